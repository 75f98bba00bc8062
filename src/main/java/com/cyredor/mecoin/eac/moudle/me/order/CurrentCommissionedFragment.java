/*
 * Lists the user's open orders in a paged list with pull-to-refresh and load-more, and lets a row
 * be revoked after a confirm dialog. Every fetch asks the presenter for page `page` of `pagesize`
 * rows, filtered by pairID and tradType. The reply arrives in setNowCecData, which replaces the
 * list for page 1 and appends for later pages, or in requestFail. page is shared by all of these:
 * refresh, resume, a filter change and a successful revoke reset it to 1, load-more raises it, and
 * a failed load-more lowers it again. The dialog learns which row it acts on through
 * delegationPosition.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.me.order.adapter.CurrentCommissionedAdapter;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.CurrentCommissionedConstract;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.CurrentCommissionedPresenter;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Map;

public class CurrentCommissionedFragment extends BaseFragment<CurrentCommissionedPresenter> implements CurrentCommissionedConstract.View{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * 1-based number of the last page requested, which replies are checked against.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Adapter index of the row whose revoke dialog is open. It is set just before the dialog is
     * shown and read when the user confirms.
     */
    private int delegationPosition;
    private CurrentCommissionedAdapter adapter;
    private ConfirmDialog confirmDialog;
    private CurrentCommissionedPresenter presenter;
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
        return R.layout.fragment_current_commissioned;

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        presenter = new CurrentCommissionedPresenter(this,getContext());
        // Every nowcec call in this class passes 0 as the third argument and two empty strings as
        // the last two.
        presenter.nowcec(page,pagesize,0,pairID,tradType,"","");

        initRefreshlayout();
        initRecyclerview();
        initDialog();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from the first page, so rows loaded beyond page 1 are
        // dropped.
        page = 1;
        presenter.nowcec(page,pagesize,0,pairID,tradType,"","");
    }



    private void initDialog() {
        // One dialog is built here and reused for every row.
        confirmDialog = new ConfirmDialog(getContext(),"撤单","是否撤单","确定","取消");
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // The bean's CecID and its position go to the presenter, and repealSuccess then
                // reloads the list.
                presenter.cecRepeal(adapter.getData().get(delegationPosition).getCecID(),delegationPosition);

                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });

    }


    private void initRecyclerview() {

        // The adapter shows this view when its data is empty. The text is blanked, so only the
        // image appears.
        View view = getLayoutInflater().inflate(R.layout.empty_data,null);
        ImageView imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.empty_agency);
        tvEmpty.setText("");

        // The adapter starts with no rows, and setNewData later swaps in the first page.
        adapter = new CurrentCommissionedAdapter(new ArrayList<NowCecModel.CecListBean>());
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A row opens the order's detail.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // Type 0 tells the detail screen that the extra is an open-order bean, which is
                // what enables its revoke button.
                bundle.putSerializable("Model", CurrentCommissionedFragment.this.adapter.getData().get(position));
                activityUtils.startActivity(MineOrderDeatilActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // A click that isFastClick rejects is dropped, so a quick double tap cannot open
                // the dialog twice.
                if (!ActivityUtils.isFastClick()){return;}

                switch (view.getId()){
                    case R.id.tv_revoke:

                        // Only status 0 or 2 opens the dialog, which the detail screen labels 挂单中
                        // and 部分成交. Taps on rows with any other status do nothing.
                        switch(CurrentCommissionedFragment.this.adapter.getData().get(position).getStatus()){
                            case 0:
                                delegationPosition = position;
                                confirmDialog.show();

                                break;
                            case 2:
                                delegationPosition = position;
                                confirmDialog.show();
                                break;
                        }


                        break;
                }

            }
        });


    }

    private void initRefreshlayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.nowcec(page,pagesize,0,pairID,tradType,"","");            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. If the request fails, requestFail lowers it
                // again, so after page 2 fails the next load-more asks for page 2 once more.
                page++;
                presenter.nowcec(page,pagesize,0,pairID,tradType,"","");
            }
        });

    }

   //刷新数据-----------------------------------------------------------------------
    @Override
    public void setNowCecData(NowCecModel model, int requestedPage) {
        // With no bound refresh layout the reply is dropped and the list is left as it is.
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
        if (model.getCecList() != null){

            if (page == 1){
                adapter.setNewData(model.getCecList());
            }else {
                adapter.addData(model.getCecList());
            }

        }else{
            if (page == 1){
                adapter.setNewData(new ArrayList<NowCecModel.CecListBean>());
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
            // A failed first page keeps the rows already shown and only ends the refresh.
            if (page ==1){
                refreshLayout.finishRefresh();
            }else{
                refreshLayout.finishLoadMore();
                page--;
            }
        }
    }

    @Override
    public void repealSuccess(String mesage,int position){
        showToast(mesage);
        // The first page is reloaded instead of the revoked row being removed locally, so the
        // row's new status comes from the server.
        page = 1;
        presenter.nowcec(page,pagesize,0,pairID,tradType,"","");
    }

    //选择交易对，类型------------------------------
    public void setSelectData(Map<String,Object> map){

        // Both keys must hold Integers. Unboxing the cast throws NullPointerException if a key is
        // missing and ClassCastException for any other type.
        tradType = (int) map.get("TradType");
        pairID = (int)map.get("PairID");
        page =1;

        //获取数据
        presenter.nowcec(page,pagesize,0,pairID,tradType,"","");
    }


}
