/*
 * Shows a paged list of OTC order records for the status passed to newInstance, asking
 * OrderRecordPresenter for pages and showing them in a RecyclerView inside a SmartRefreshLayout.
 * The shared page counter ties the flow together: onResume and pull-to-refresh set it to 1,
 * load-more raises it, and the presenter's callbacks (setNewData, addData, noData, onFail) read it
 * to choose between finishing a refresh or a load-more and, on failure, to step it back. Tapping a
 * row opens a screen chosen by the order's status and trade type, passing either the whole record
 * or its id, UUID and coin name.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.AppeallingActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderCancleActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderCompleteActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderDeatilActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.SoldOutActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.WaitReleaseActivity;
import com.cyredor.mecoin.eac.moudle.OTC.main_adapter.OrderRecordAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.OrderRecordConstract;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.OrderRecordPresenter;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderRecordFragment extends BaseFragment<OrderRecordPresenter> implements OrderRecordConstract.View {
    private OrderRecordPresenter presenter;
    /**
     * Status filter read from the arguments in initView and sent with every page request; it stays
     * 0 when no arguments were set.
     */
    private int Status;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private OrderRecordAdapter orderRecordAdapter;
    /**
     * Pages are numbered from 1, and each request asks for 10 rows.
     */
    private int page = 1, pagesize = 10;
    private int position;

    /**
     * The status goes under the key "Status", which initView reads back.
     */
    public static OrderRecordFragment newInstance(int status) {
        OrderRecordFragment fragment = new OrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_record;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            Status = getArguments().getInt("Status");
        }

        // The presenter is created here, so onResume and both refresh listeners rely on initView
        // having run before them.
        presenter = new OrderRecordPresenter(getContext(), this);

        orderRecordAdapter = new OrderRecordAdapter(new ArrayList<OrderRecordModel.OrderListBean>());


        // The adapter shows this view whenever its list is empty; the text is left blank and only
        // the image is set.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView img_empty = emptyView.findViewById(R.id.img_empty);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        img_empty.setImageResource(R.mipmap.empty_one);
        tv_empty.setText("");
        orderRecordAdapter.setEmptyView(emptyView);

        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, the list reloads from the first page instead of keeping
        // the rows already loaded.
        page = 1;
        presenter.assetOtcdetail(page, pagesize, Status);
    }

    private void initRecyclerView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.assetOtcdetail(page, pagesize, Status);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onFail lowers it
                // again so the same page is asked for next time.
                page++;
                presenter.assetOtcdetail(page, pagesize, Status);
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(orderRecordAdapter);
        orderRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap is ignored whenever ActivityUtils.isFastClick() returns false.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Routing by status: 1, 3 and 9 open OrderCompleteActivity and 5, 6 and 10 open
                // OrderCancleActivity, each with the whole record. 8 opens AppeallingActivity, and
                // 2 and 4 split on trade type. Any other status, for example 7, opens nothing.
                switch (orderRecordAdapter.getData().get(position).getStatus()) {
                    case 1:

                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCompleteActivity.class, bundle);
                        break;
                    case 2:
                        // Trade type 1 opens WaitReleaseActivity; any other type opens
                        // SoldOutActivity with the same three fields.
                        if (orderRecordAdapter.getData().get(position).getTradType() == 1) {
                            //等待放币
                            bundle.putInt("orderId", orderRecordAdapter.getData().get(position).getOrderID());
                            bundle.putString("OrderUUID", orderRecordAdapter.getData().get(position).getOrderUUID());
                            bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                            activityUtils.startActivity(WaitReleaseActivity.class, bundle);

                        } else {
                            bundle.putInt("OrderId", orderRecordAdapter.getData().get(position).getOrderID());
                            bundle.putString("OrderUUID", orderRecordAdapter.getData().get(position).getOrderUUID());
                            bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                            activityUtils.startActivity(SoldOutActivity.class, bundle);
                        }
                        break;
                    case 3:
                        //查看详情
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCompleteActivity.class, bundle);
                        break;
                    case 4:
                        //购买可以提交凭证

                        if (orderRecordAdapter.getData().get(position).getTradType() == 1) {

                            // Trade type 1 in status 4 opens the detail screen with type 0 and the
                            // whole record; other trade types go to SoldOutActivity.
                            bundle.putInt("type", 0);
                            bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                            activityUtils.startActivity(OrderDeatilActivity.class, bundle);

                        } else {
                            bundle.putInt("OrderId", orderRecordAdapter.getData().get(position).getOrderID());
                            bundle.putString("OrderUUID", orderRecordAdapter.getData().get(position).getOrderUUID());
                            bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                            activityUtils.startActivity(SoldOutActivity.class, bundle);
                        }
                        break;
                    case 5:
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCancleActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCancleActivity.class, bundle);
                        break;
                    case 8:
                        // Status 8 sends the separate id, UUID and coin name as well as the whole
                        // record.
                        bundle.putInt("OrderId", orderRecordAdapter.getData().get(position).getOrderID());
                        bundle.putString("OrderUUID", orderRecordAdapter.getData().get(position).getOrderUUID());
                        bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());

                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(AppeallingActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCompleteActivity.class, bundle);
                        break;
                    case 10:
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderCancleActivity.class, bundle);

                        break;
                }

            }
        });
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onFail() {
        // After onDestroyView, ButterKnife's unbind sets the bound views to null, so a presenter
        // callback that arrives late must skip them.
        if (refreshLayout != null) {
            if (page == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
        // The page steps back only after a failed load-more. For example, if page 3 fails, page
        // becomes 2 and the next load-more asks for 3 again. A failed first page stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void noData() {
        // An empty first page clears the list so the empty view appears; an empty later page keeps
        // the rows already shown.
        if (page == 1) {
            orderRecordAdapter.setNewData(new ArrayList<OrderRecordModel.OrderListBean>());
        }
        if (refreshLayout == null) {
            return;
        }
        if (page == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void setNewData(List<OrderRecordModel.OrderListBean> dataBeans) {
        // Replaces the whole list and ends only a refresh, never a load-more.
        orderRecordAdapter.setNewData(dataBeans);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void addData(List<OrderRecordModel.OrderListBean> dataBeans) {
        // Appends the rows after the existing ones and ends the load-more.
        orderRecordAdapter.addData(dataBeans);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
