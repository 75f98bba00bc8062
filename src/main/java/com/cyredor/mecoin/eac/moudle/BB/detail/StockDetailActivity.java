/*
 * Shows one trading pair's detail screen. It reads the pair from the launching intent, fills the
 * quote header, and sets up a two-page pager with the one-day chart and the coin intro. It also
 * sets up three lists for the buy side, the sell side and recent deals, then asks
 * StockDeatilPresenter for data, which comes back through the View callbacks. The coin intro is
 * requested once in initView, while the order book and deals are requested again on every
 * onResume. The pair object is shared state: its ocid drives the watch-list button, the add and
 * remove callbacks update it, and the same object goes to the landscape chart and trade screens.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.SimpleFragmentPagerAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.StockBuyAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.StockDealAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.StockSaleAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.StockDeatilConstract;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.StockDeatilPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinInfoModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.StockDealModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 币对详情:行情头部、走势图与币种简介、盘口、最新成交、加减自选、买入卖出;
 * extra "data" 为 MarketListModel2.CoinlistBean(ocid 不为 0 即已在自选),"CoinID" 为所在行情标签的币种
 */
public class StockDetailActivity extends BaseActivity<StockDeatilPresenter> implements StockDeatilConstract.View {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_last_price_cn)
    TextView tvLastPriceCn;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_daycoin)
    TextView tvDaycoin;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rc_buy)
    RecyclerView rcBuy;
    @BindView(R.id.rc_sale)
    RecyclerView rcSale;
    @BindView(R.id.rc_deal)
    RecyclerView rcDeal;

    /**
     * Created first in initView; the requests at the end of initView and in onResume go through
     * it.
     */
    private StockDeatilPresenter presenter;
    /**
     * Read from the "data" extra; the watch-list callbacks rewrite its ocid, so showCollect and
     * any screen opened later see the current state.
     */
    private MarketListModel2.CoinlistBean data;
    private StockBuyAdapter buyAdapter;
    private StockSaleAdapter saleAdapter;
    private StockDealAdapter dealAdapter;
    private StoackIntroFragment introFragment;
    /**
     * Last coin info from the presenter, kept so showIntro can fill the intro page once that
     * page's view exists, whichever of the two arrives first.
     */
    private CoinInfoModel coinInfoModel;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the toolbar clear of the status bar and asks for dark status-bar text.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail;
    }

    /** The pair's figures in the header: price and change green for a rise (or no sign), red for a fall. */
    static void showQuote(MarketListModel2.CoinlistBean data, TextView nowPrice, TextView lastPriceCn, TextView increase,
                          TextView high, TextView low, TextView daycoin) {
        // Static and package-visible so StockDetailLandActivity fills its header with the same
        // rules.
        nowPrice.setText(data.getNewprice());
        // The yuan value gets a prefix: rmb "6.52" shows as "≈ ¥ 6.52".
        lastPriceCn.setText("≈ ¥ " + data.getRmb());
        // The change gets a percent sign: increase "-1.25" shows as "-1.25%".
        increase.setText(data.getIncrease() + "%");
        // Only a leading minus picks color_e3: "-1.25" gives color_e3, while "2.30" or "0.00"
        // gives color_22A668; the price and the change get the same color.
        int color = nowPrice.getResources().getColor(data.getIncrease().startsWith("-") ? R.color.color_e3 : R.color.color_22A668);
        nowPrice.setTextColor(color);
        increase.setTextColor(color);
        high.setText(data.getHeighprice());
        low.setText(data.getLowprice());
        daycoin.setText(data.getDaycoin());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view and the context are both this activity; results come back through the
        // StockDeatilConstract.View methods below.
        presenter = new StockDeatilPresenter(this, this);
        // The launcher must supply this extra, because every later step in this method reads from
        // it.
        data = (MarketListModel2.CoinlistBean) getIntent().getSerializableExtra("data");
        tvToolbarTitle.setText(data.getPairname());
        showQuote(data, tvNowPrice, tvLastPriceCn, tvIncrease, tvHigh, tvLow, tvDaycoin);
        // The button text follows the ocid that came with the intent.
        showCollect();

        List<Fragment> fragments = new ArrayList<>();
        // Page 0 is this pair's chart with dimension "km", the same code the landscape screen uses
        // for its 分时 tab.
        fragments.add(ChartOneDayFragment.newInstance(data.getPairid(), "km"));
        // Kept in a field because showIntro reads this fragment's view directly.
        introFragment = StoackIntroFragment.newInstance();
        fragments.add(introFragment);
        List<String> titles = new ArrayList<>();
        titles.add("分时");
        titles.add("简介");
        // Titles pair with the fragments by index: 分时 for the chart and 简介 for the intro.
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tablayout.setupWithViewPager(viewPager);
        // Each page change retries showIntro, which covers coin info that arrived before the intro
        // page's view was created; going back to page 0 only rewrites the same fields.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIntro();
            }
        });

        // The adapters start empty; setHandicapData and setRtDealData replace their rows when the
        // presenter answers.
        buyAdapter = new StockBuyAdapter(new ArrayList<HandicapModel.BuyListBean>());
        saleAdapter = new StockSaleAdapter(new ArrayList<HandicapModel.SellListBean>());
        dealAdapter = new StockDealAdapter(new ArrayList<StockDealModel.DealListBean>());
        initList(rcBuy, buyAdapter);
        initList(rcSale, saleAdapter);
        initList(rcDeal, dealAdapter);

        // Requests coin info by the base symbol, the part of the pair name before the first "/":
        // "ABC/USDT" sends "ABC", and a name with no "/" is sent whole.
        presenter.coininfobyname(data.getPairname().split("/")[0]);
    }

    private void initList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not run its own scroll inside a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order book and the latest deals are requested on every resume, so returning from the
        // trade or landscape screen refreshes them.
        presenter.handicap(data.getPairid());
        presenter.rtdeal(data.getPairid());
    }

    /**
     * 标题栏右侧:已在自选显示"取消自选",否则"加自选"
     */
    private void showCollect() {
        toolbarRight.setText(data.getOcid() != 0 ? "取消自选" : "加自选");
    }

    @OnClick({R.id.img_left, R.id.toolbar_right, R.id.tv_land, R.id.tv_buy, R.id.tv_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.toolbar_right:
                // This check comes before the login test, so a tap rejected here shows no toast
                // either.
                if (!ActivityUtils.isFastClick()) return;
                // When the "islogin" preference is false, the tap only shows a toast and sends no
                // request.
                if (!PreferencesUtils.getBoolean(this, "islogin")) {
                    showToast("请先登录");
                } else if (data.getOcid() != 0) {
                    presenter.removecolpair(data.getOcid());
                } else {
                    presenter.addcolpair(data.getPairid());
                }
                break;
            case R.id.tv_land:
                Bundle bundle = new Bundle();
                // The landscape chart gets the same pair object under the same "data" key.
                bundle.putSerializable("data", data);
                activityUtils.startActivity(StockDetailLandActivity.class, bundle);
                break;
            case R.id.tv_buy:
            case R.id.tv_sale:
                Bundle trade = new Bundle();
                trade.putSerializable("data", data);
                // TradType tells MarketBuyActivity the side: 1 for tv_buy and 2 for tv_sale.
                trade.putInt("TradType", view.getId() == R.id.tv_buy ? 1 : 2);
                activityUtils.startActivity(MarketBuyActivity.class, trade);
                break;
        }
    }

    @Override
    public void setRtDealData(StockDealModel stockDealModel) {
        // Each answer replaces all deal rows; nothing is appended.
        dealAdapter.setNewData(stockDealModel.getDealList());
    }

    @Override
    public void setHandicapData(HandicapModel handicapModel) {
        // The buy and sell sides of the order book go to separate adapters, and each call replaces
        // the earlier rows.
        buyAdapter.setNewData(handicapModel.getBuyList());
        saleAdapter.setNewData(handicapModel.getSellList());
    }

    @Override
    public void setCoinInfoData(CoinInfoModel coinInfoModel) {
        this.coinInfoModel = coinInfoModel;
        // Fills the intro now if its view already exists; otherwise the next page change does it.
        showIntro();
    }

    /**
     * 填入简介页(StoackIntroFragment)的各项;简介页的视图要等翻页时才一定已建好
     */
    private void showIntro() {
        View intro = introFragment.getView();
        // Returns without writing anything when either is missing; each call rewrites all seven
        // fields, so repeated calls are harmless.
        if (coinInfoModel == null || intro == null) return;
        ((TextView) intro.findViewById(R.id.tv_issue_date)).setText(coinInfoModel.getIssueDateForApp());
        ((TextView) intro.findViewById(R.id.tv_issue_count)).setText(CommonUtil.doubleTrans2(coinInfoModel.getIssueCount()));
        ((TextView) intro.findViewById(R.id.tv_circulate_count)).setText(CommonUtil.doubleTrans2(coinInfoModel.getCirculateCount()));
        ((TextView) intro.findViewById(R.id.tv_crowd_price)).setText(CommonUtil.doubleTrans2(coinInfoModel.getCrowdPrice()));
        ((TextView) intro.findViewById(R.id.tv_white_paper)).setText(coinInfoModel.getWhitePaper());
        ((TextView) intro.findViewById(R.id.tv_official_website)).setText(coinInfoModel.getOfficialWebsite());
        ((TextView) intro.findViewById(R.id.tv_intro)).setText(coinInfoModel.getCoinIntroZH());
    }

    @Override
    public void addcolpairSuccess(String Data) {
        // The returned string is the new watch-list id: "57" sets ocid 57 and the button switches
        // to 取消自选; parseInt throws NumberFormatException on a non-numeric string.
        data.setOcid(Integer.parseInt(Data));
        showCollect();
    }

    @Override
    public void addcolpairFiled(String Data) {
        // The presenter's failure text is shown unchanged.
        showToast(Data);
    }

    @Override
    public void removecolpairSuccess() {
        // Zero marks the pair as not in the watch list, so the button reads 加自选 again.
        data.setOcid(0);
        showCollect();
    }
}
