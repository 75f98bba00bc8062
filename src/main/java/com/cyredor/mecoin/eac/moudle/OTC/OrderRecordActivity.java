/*
 * Lists OTC order records in a RecyclerView with pull-to-refresh and load-more, and opens a screen
 * matched to each order's status when a row is tapped. onResume and refresh set page to 1,
 * load-more increments it, and each calls presenter.assetOtcdetail(page, pagesize, Status). The
 * presenter answers through the view callbacks setNewData, addData, noData and onFail. noData and
 * onFail use the current page to decide which indicator to finish, so page is the state that ties
 * each response to its request.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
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

public class OrderRecordActivity extends BaseActivity<OrderRecordPresenter> implements OrderRecordConstract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 1-based number of the page last requested.
     */
    private int page=1;
    /**
     * Every request asks for 10 rows.
     */
    private int pagesize=10;
    private OrderRecordAdapter orderRecordAdapter;
    private OrderRecordPresenter presenter;
    /**
     * From the intent extra "Status", default 0, sent unchanged with every request.
     */
    private int Status;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_record;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        Status = getIntent().getIntExtra("Status", 0);
        // onResume and both listeners call through this field, so it must be set before any of
        // them fire.
        presenter=new OrderRecordPresenter(this,this);
        // BaseQuickAdapter shows the empty view while its data list is empty, which is the case
        // until the first response arrives.
        orderRecordAdapter=new OrderRecordAdapter(new ArrayList<OrderRecordModel.OrderListBean>());
        View emptyView=getLayoutInflater().inflate(R.layout.empty_data,null);
        ImageView img_empty=(ImageView) emptyView.findViewById(R.id.img_empty);
        TextView tv_empty=(TextView) emptyView.findViewById(R.id.tv_empty);
        img_empty.setImageResource(R.mipmap.empty_message);
        // The empty view's text is cleared, so only the image is shown.
        tv_empty.setText("");
        orderRecordAdapter.setEmptyView(emptyView);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        // Every return to the screen reloads from page 1, which drops any pages loaded by
        // load-more.
        page=1;
        presenter.assetOtcdetail(page,pagesize,Status);
        super.onResume();
    }
    private void initRecyclerView(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset before the request, so the response goes through the page-1
                // path.
                page=1;
                presenter.assetOtcdetail(page,pagesize,Status);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. On failure onFail steps it back, so
                // page 2 that fails on 3 returns to 2 and the next load-more asks for 3 again.
                page++;
                presenter.assetOtcdetail(page,pagesize,Status);
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(orderRecordAdapter);
        orderRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored when ActivityUtils.isFastClick() returns false.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Bundle bundle=new Bundle();
                // The tapped row's status picks the screen. 1, 3 and 9 open OrderCompleteActivity
                // with the whole row. 5, 6 and 10 open OrderCancleActivity with the whole row. 8
                // opens AppeallingActivity. 2 and 4 branch on trade type. Any other status, such
                // as 7, does nothing.
                switch (orderRecordAdapter.getData().get(position).getStatus()){
                case 1:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCompleteActivity.class,bundle);
                    break;
                case 2:
                    if (orderRecordAdapter.getData().get(position).getTradType()==1){
                        // The id key must match what the target screen reads: "orderId" here, but
                        // "OrderId" for SoldOutActivity.
                        bundle.putInt("orderId",orderRecordAdapter.getData().get(position).getOrderID());
                        bundle.putString("OrderUUID",orderRecordAdapter.getData().get(position).getOrderUUID());
                        bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                        activityUtils.startActivity(WaitReleaseActivity.class,bundle);
                    }else {
                        bundle.putInt("OrderId",orderRecordAdapter.getData().get(position).getOrderID());
                        bundle.putString("OrderUUID",orderRecordAdapter.getData().get(position).getOrderUUID());
                        bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                        activityUtils.startActivity(SoldOutActivity.class,bundle);
                    }
                    break;
                case 3:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCompleteActivity.class,bundle);
                    break;
                case 4:
                    if (orderRecordAdapter.getData().get(position).getTradType()==1){
                        // Trade type 1 opens OrderDeatilActivity with type 0 and the whole row.
                        // Any other trade type opens SoldOutActivity with id, UUID and coin name.
                        bundle.putInt("type",0);
                        bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                        activityUtils.startActivity(OrderDeatilActivity.class,bundle);
                    }else {
                        bundle.putInt("OrderId",orderRecordAdapter.getData().get(position).getOrderID());
                        bundle.putString("OrderUUID",orderRecordAdapter.getData().get(position).getOrderUUID());
                        bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                        activityUtils.startActivity(SoldOutActivity.class,bundle);
                    }
                    break;
                case 5:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCancleActivity.class,bundle);
                    break;
                case 6:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCancleActivity.class,bundle);
                    break;
                case 8:
                    bundle.putInt("OrderId",orderRecordAdapter.getData().get(position).getOrderID());
                    bundle.putString("OrderUUID",orderRecordAdapter.getData().get(position).getOrderUUID());
                    bundle.putString("CoinName", orderRecordAdapter.getData().get(position).getCoinName());
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(AppeallingActivity.class,bundle);
                    break;
                case 9:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCompleteActivity.class,bundle);
                    break;
                case 10:
                    bundle.putSerializable("OrderRecordModel", (Serializable) orderRecordAdapter.getData().get(position));
                    activityUtils.startActivity(OrderCancleActivity.class,bundle);
                    break;
            }
            }
        });
    }

    /**
     * Finishes whichever indicator the failed request started, with failure. After a failed
     * load-more, page is stepped back so it again names the last page that loaded.
     */
    @Override
    public void onFail() {
        // Does nothing when refreshLayout is null.
        if (refreshLayout!=null){
            if (page==1){
                refreshLayout.finishRefresh(false);
            }else {
                refreshLayout.finishLoadMore(false);
                page--;
            }
        }
    }

    @Override
    public void noData() {
        if (page==1){
            refreshLayout.finishRefresh(true);
        }else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void setNewData(List<OrderRecordModel.OrderListBean> orderList) {
        // The adapter gets the new rows, and only the refresh indicator is finished.
        orderRecordAdapter.setNewData(orderList);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void addData(List<OrderRecordModel.OrderListBean> orderList) {
        // Appends a page to the adapter, then ends the load-more indicator.
        orderRecordAdapter.addData(orderList);
        refreshLayout.finishLoadMore(true);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
