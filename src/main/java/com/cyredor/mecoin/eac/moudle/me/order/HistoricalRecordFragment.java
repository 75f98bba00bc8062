/*
 * Lists the user's past orders in a paged list with pull-to-refresh and load-more, 20 rows per
 * page, filtered by pairID and tradType. It uses the same layout as the open-orders list. Each
 * request goes through the presenter's nowcechitory, and replies come back in setHositoryCecData
 * or requestFail. The page field is shared between them: refresh, resume and a filter change reset
 * it to 1, load-more raises it, and a failed load-more lowers it again. A tapped row opens the
 * detail screen as type 1, which has no revoke action.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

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
import com.cyredor.mecoin.eac.moudle.me.order.adapter.HistoryRecordAdapter;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.HistoricalRecordConstract;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.HistoricalRecordPresenter;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;

import java.util.ArrayList;
import java.util.Map;

public class HistoricalRecordFragment extends BaseFragment<HistoricalRecordPresenter> implements HistoricalRecordConstract.View{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;


    /**
     * 1-based number of the last page requested. A reply is applied only if it asks for this page.
     */
    private int page = 1;
    private int pageSize = 20;

    private HistoryRecordAdapter adapter;
    private HistoricalRecordPresenter presenter;
    /**
     * Filter values sent with every request. They stay 0 until setSelectData supplies others.
     */
    private int tradType = 0;
    private int pairID = 0;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).keyboardEnable(true).init();

    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_current_commissioned;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        presenter = new HistoricalRecordPresenter(this,getContext());

        initRefreshlayout();
        initRecyclerview();

        // The first page is requested only after the listeners and the adapter exist. The third
        // argument is 0 in every nowcechitory call in this class.
        presenter.nowcechitory(page,pageSize,0,pairID,tradType);

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from page 1, discarding pages added by load-more.
        page = 1;
        presenter.nowcechitory(page,pageSize,0,pairID,tradType);
    }

    private void initRecyclerview() {

        View view = getLayoutInflater().inflate(R.layout.empty_data,null);
        ImageView imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.empty_agency);
        tvEmpty.setText("");

        // The adapter starts empty, and setNewData swaps in the first page.
        adapter = new HistoryRecordAdapter(new ArrayList<HistoryModel.CecHistoryListBean>());
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A row opens the order's detail.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Type 1 makes the detail screen read the extra as a history bean and hide its
                // revoke button.
                bundle.putInt("type", 1);
                bundle.putSerializable("Model", HistoricalRecordFragment.this.adapter.getData().get(position));
                activityUtils.startActivity(MineOrderDeatilActivity.class, bundle);
            }
        });

    }

    private void initRefreshlayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.nowcechitory(page,pageSize,0,pairID,tradType);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. requestFail lowers it if the request fails,
                // so the same page is asked for on the next load-more.
                page++;
                presenter.nowcechitory(page,pageSize,0,pairID,tradType);
            }
        });

    }

    //绑定数据ButterKnife------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder returned by ButterKnife.bind is kept so that onDestroyView can release the
        // same bindings.
        unbinder = ButterKnife.bind(this,view);  //这里绑定了
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //刷新数据-------------------------------------------
    public void setSelectData(Map<String,Object> map){

        // Both keys must hold Integers. Unboxing the cast throws NullPointerException if a key is
        // missing and ClassCastException for any other type.
        tradType = (int)map.get("TradType");
        pairID = (int)map.get("PairID");

        //获取数据
        page =1;
        presenter.nowcechitory(page,pageSize,0,pairID,tradType);
    }

    @Override
    public void setHositoryCecData(HistoryModel model, int requestedPage) {
        // With no bound refresh layout the reply is dropped.
        if (refreshLayout == null) {
            return;
        }
        // A reply for a page that the list has left since (a resume or a new filter reloaded
        // page 1 meanwhile) only ends its load-more.
        if (requestedPage != page) {
            refreshLayout.finishLoadMore();
            return;
        }
        // A null list clears the rows only on page 1. On a later page the rows already shown are
        // kept.
        if (model.getCecHistoryList() != null){

            if (page == 1){
                adapter.setNewData(model.getCecHistoryList());
            }else {
                adapter.addData(model.getCecHistoryList());
            }

        }else{
            if (page == 1){
                adapter.setNewData(new ArrayList<HistoryModel.CecHistoryListBean>());
            }
        }

        // Only the indicator that matches the current page is stopped.
        if (page == 1){
            refreshLayout.finishRefresh();
        }else{
            refreshLayout.finishLoadMore();;
        }
    }

    @Override
    public void requestFail() {
        if (refreshLayout != null){
            // A failed first page leaves the current rows as they are. A failed later page also
            // lowers page again.
            if (page ==1){
                refreshLayout.finishRefresh();
            }else{
                refreshLayout.finishLoadMore();
                page--;
            }
        }
    }
}
