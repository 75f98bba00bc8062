/*
 * Shows a list of OTC listings for one trade type and one coin, loaded through DealListPresenter
 * in pages of 20. Paging state lives in page. Refresh, resume and selectData reset it to 1, and
 * load-more increments it. The presenter callbacks complete, noData and addDataFaile read page to
 * decide whether to replace or append the list, and which refresh or load-more animation to
 * finish. Tapping an item's buy button runs a series of checks before BuyActivity opens with the
 * listing, and tapping the name opens TraderActivity.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.LinearLayoutManagerIndexout;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.DealListAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.DealListConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.DealListPresenter;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.DialogUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyListFragment extends BaseFragment<DealListPresenter> implements DealListConstract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * type, tradType and coinType come from the arguments set by newInstance. They stay null or 0
     * when there are no arguments.
     */
    private String type;
    private int tradType, coinType;
    /**
     * page is 1-based, and pageSize 20 is sent with every request.
     */
    int pageSize = 20, page = 1;
    private List<OtcListModel.ListBean> modelList;
    private DealListAdapter dealListAdapter;
    private DealListPresenter presenter;
    private View emptyView;
    private ImageView img;
    private TextView tv;


    /**
     * The bundle keys, including the capitalised "TradType", must match the keys read in initView;
     * otherwise the values fall back to their defaults.
     */
    public static BuyListFragment newInstance(String type, int tradType, int coinType) {
        BuyListFragment fragment = new BuyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("TradType", tradType);
        bundle.putInt("coinType", coinType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deallist;

    }

    /**
     * Always 1 here; it is sent to BuyActivity as "from".
     */
    private int fromType = 1;
    @Override
    protected void initEventAndData() {



    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            tradType = getArguments().getInt("TradType");
            coinType = getArguments().getInt("coinType");
        }
        // The list is created before initRecyclerView, so the adapter starts on an empty list and
        // shows the empty view.
        modelList = new ArrayList<>();
        // initRecyclerView has to come after the argument reads, because the adapter takes
        // tradType when it is constructed.
        initRecyclerView();
        initRefreshlayout();

        presenter = new DealListPresenter(getContext(), this);
    }




    private void initRecyclerView() {
        dealListAdapter = new DealListAdapter(modelList,tradType,getContext());
        // Inflated with no parent. The adapter shows it while its data is empty, and noNet later
        // changes its image.
        emptyView = View.inflate(getContext(), R.layout.empty_data, null);
        img = emptyView.findViewById(R.id.img_empty);
        tv = emptyView.findViewById(R.id.tv_empty);

        img.setImageResource(R.mipmap.empty_one);
        tv.setVisibility(View.GONE);
        dealListAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManagerIndexout(getContext()));
        recyclerView.setAdapter(dealListAdapter);

        dealListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler continues only when ActivityUtils.isFastClick() returns true;
                // otherwise the tap is ignored.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.tv_buy:   //购买 or 出售
                        // Read before the login check. A null value means no stored profile, and
                        // the verification cases below treat that as unverified.
                        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo");
                        // The checks run in a fixed order: login, own listing, disabled account
                        // (status 6), then the seller's verification rule. The first check that
                        // fails shows its message and stops.
                        if (!PreferencesUtils.getBoolean(getContext(), "islogin")) {
                            showToast("请先登录");
                            return;
                        }


                        if (dealListAdapter.getData().get(position).getIsSelf() == 1) {
                            showToast("无法跟自己交易");
                            return;
                        }

                        //用户已被禁用的状态下
                        if (infoBean != null && infoBean.getStatus() == 6) {
                            showToast("用户已被禁用");
                            return;
                        }


                        //buyer_type
                        switch (dealListAdapter.getData().get(position).getBuyerType()) {
                            // The buyer type sets the minimum status: 0 needs none, 1 needs at
                            // least 1, 2 needs at least 2. For example, buyer type 2 with status 1
                            // shows the verification dialog and does not navigate. Any other buyer
                            // type value does nothing.
                            case 0:     //无认证要求

                                toNext(position);


                                break;
                            case 1:     //需实名认证
                                if (infoBean == null || infoBean.getStatus() < 1) {

                                    DialogUtils.needVertifyDialog(getActivity(), "商家要求需通过身份认证",activityUtils);
                                    return;
                                }
                                toNext(position);
                                break;
                            case 2:     //高级认证
                                if (infoBean == null || infoBean.getStatus() < 2) {
                                    DialogUtils.needVertifyDialog(getActivity(), "商家要求需通过高级认证",activityUtils);
                                    return;
                                }
                                toNext(position);
                                break;
                        }


                        break;
                    case R.id.tv_name:  //进入商家详情
                        Bundle bundle = new Bundle();
                        // The seller's UID is the only value TraderActivity receives.
                        bundle.putInt("UID", dealListAdapter.getData().get(position).getUID());
                        activityUtils.startActivity(TraderActivity.class, bundle);
                        break;
                }
            }
        });
    }

    public void toNext(int position){

        Bundle bundle1 = new Bundle();
        // BuyActivity receives the listing itself as a Serializable extra under "ListBean", along
        // with fromType, the display type and the trade type.
        bundle1.putInt("from",fromType);
        bundle1.putString("type", type);
        bundle1.putInt("tradType",tradType);
        bundle1.putSerializable("ListBean", (Serializable) dealListAdapter.getData().get(position));

        activityUtils.startActivity(BuyActivity.class, bundle1);
    }

    private void initRefreshlayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes complete() treat the answer as a first
                // page. The list is cleared first, so the old rows disappear while the request
                // runs.
                page = 1;
                modelList.clear();
                dealListAdapter.notifyDataSetChanged();
                presenter.getOtcList(tradType,coinType,page,pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callbacks know this is a later page; for
                // example, from page 2 it requests page 3.
                page++;
                presenter.getOtcList(tradType,coinType,page,pageSize);
            }
        });
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so complete() replaces the list.
        page = 1;
        presenter.getOtcList(tradType,coinType,page,pageSize);
    }


    @Override
    public void addDataFaile() {
        if (null != refreshLayout) {
            // On failure, the matching animation is stopped. For a later page the increment is
            // undone, so after a failed request for page 3, page is 2 again and the next load-more
            // retries page 3.
            if (page == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                page--;
            }
        }

    }

    @Override
    public void complete(OtcListModel model) {
        // Leaves the list untouched when the response arrives while refreshLayout is null.
        if (refreshLayout == null) {
            return;
        }
        if (page == 1) {
            // The first page replaces the shown data, and modelList is pointed at the new list, so
            // later clears and appends act on what is displayed.
            modelList = model.getList();
            dealListAdapter.setNewData(model.getList());
            refreshLayout.finishRefresh(true);
        } else {
            // modelList is the adapter's list, so addData adds the page to both.
            dealListAdapter.addData(model.getList());
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void noData() {
        if (null != refreshLayout) {
            // An empty first page clears the list so the empty view shows. An empty later page
            // only stops the load-more animation and, unlike addDataFaile, leaves page advanced.
            if (page == 1) {
                modelList.clear();
                dealListAdapter.setNewData(modelList);
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishLoadMore(true);
            }
        }
    }

    public void selectData(){
        // Reloads from the first page without clearing first, so the old rows stay until
        // complete() or noData() replaces them.
        page = 1;
        presenter.getOtcList(tradType,coinType,page,pageSize);
    }

    @Override
    public void noNet() {
        super.noNet();

        // The empty view, which shows while the list has no rows, now uses the no-network image.
        img.setImageResource(R.mipmap.no_net);
    }


}
