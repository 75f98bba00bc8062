/*
 * Shows the user's orders in two tabs: current orders and history. The presenter's `pairinfo()`
 * loads the trading pairs, which `setPairinfo` stores for the pair picker. Choosing a pair or a
 * side updates `pairID` or `tradType`, and `setSelectData` pushes both values to the two fragments
 * together. Both filters start at 0, meaning all.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.SimpleFragmentPagerAdapter;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.OrderManageConstract;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.OrderManagePresenter;
import com.cyredor.mecoin.eac.net.bean.PairInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 委托管理: the user's current and past spot orders in two tabs, both filtered by the pair
 * (utils/pairinfo, PairID 0 = all) and the side (TradType 0 all, 1 buy, 2 sell).
 */
public class OrderManageActivity extends BaseActivity<OrderManagePresenter> implements OrderManageConstract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_pair)
    TextView tvPair;
    @BindView(R.id.tv_trad_type)
    TextView tvTradType;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * The index of each entry is the `TradType` value sent to the fragments: 0 all, 1 buy, 2 sell.
     */
    private static final String[] TRAD_TYPES = {"全部", "买入", "卖出"};

    private OrderManagePresenter presenter;
    private CurrentCommissionedFragment currentCommissionedFragment;
    private HistoricalRecordFragment historicalRecordFragment;
    /**
     * Empty until `setPairinfo` runs; before that the pair picker offers only "全部交易对".
     */
    private List<PairInfoModel.ListBean> pairList = new ArrayList<>();
    private int pairID = 0;
    private int tradType = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvToolbarTitle.setText("委托管理");
        currentCommissionedFragment = new CurrentCommissionedFragment();
        historicalRecordFragment = new HistoricalRecordFragment();
        // Tab 0 is current orders and tab 1 is history, matching the order of the titles.
        vpOrder.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{currentCommissionedFragment, historicalRecordFragment}, new String[]{"当前委托", "历史委托"}));
        tablayout.setupWithViewPager(vpOrder);

        presenter = new OrderManagePresenter(this, this);
        // Pairs are requested once, when the screen is created.
        presenter.pairinfo();
    }

    @OnClick({R.id.img_left, R.id.tv_pair, R.id.tv_trad_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_pair:
                // The titles array is one longer than the pair list, and entry 0 means all pairs.
                // Choice `which` maps to `pairList[which - 1]`; for example, with pairs [A, B],
                // which = 2 picks B's id.
                String[] titles = new String[pairList.size() + 1];
                titles[0] = "全部交易对";
                for (int i = 0; i < pairList.size(); i++) {
                    titles[i + 1] = pairList.get(i).getCoinTitle();
                }
                choose(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pairID = which == 0 ? 0 : pairList.get(which - 1).getId();
                        tvPair.setText(titles[which] + " ▾");
                        setSelectData();
                    }
                });
                break;
            case R.id.tv_trad_type:
                choose(TRAD_TYPES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tradType = which;
                        tvTradType.setText(TRAD_TYPES[which] + " ▾");
                        setSelectData();
                    }
                });
                break;
        }
    }

    /**
     * Tapping an item closes the dialog and calls the listener with the item's index.
     */
    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setItems(items, listener).show();
    }

    private void setSelectData() {
        // A new map is built each time and the same instance goes to both fragments. Both keys are
        // always present, so one filter change also resends the other filter's value.
        Map<String, Object> map = new HashMap<>();
        map.put("TradType", tradType);
        map.put("PairID", pairID);
        currentCommissionedFragment.setSelectData(map);
        historicalRecordFragment.setSelectData(map);
    }

    @Override
    public void setPairinfo(PairInfoModel data) {
        // The list is replaced, but nothing is redrawn now; the picker rebuilds its titles from
        // `pairList` on each tap.
        pairList = data.getList();
    }
}
