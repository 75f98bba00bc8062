/*
 * Landscape chart screen for one trading pair. It fills the same quote header as the portrait
 * detail, builds one ChartOneDayFragment page per chart period and links the pager to the tab
 * strip. Tapping the close icon or the pair name finishes the activity.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.viewpager.NoTouchScrollViewpager;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.SimpleFragmentPagerAdapter;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏走势图:币对行情头部,按周期切换的 ChartOneDayFragment 页面;extra "data" 为 MarketListModel2.CoinlistBean
 */
public class StockDetailLandActivity extends BaseActivity {
    /** 周期标签与 cec/kline 的 DimType */
    private static final String[] TITLES = {"分时", "5分", "15分", "1小时", "1天", "1周"};
    /**
     * Parallel to TITLES by index: tab i shows TITLES[i] and loads DIM_TYPES[i], so "1小时" uses
     * "1h"; the loop runs to TITLES.length, so this array must be at least as long.
     */
    private static final String[] DIM_TYPES = {"km", "5m", "15m", "1h", "1d", "1w"};

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.view_pager)
    NoTouchScrollViewpager viewPager;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_coin_name)
    TextView tvCoinName;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.tv_last_price_cn)
    TextView tvLastPriceCn;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_daycoin)
    TextView tvDaycoin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_detail_land;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The pair comes from the "data" extra that the portrait detail puts in its bundle.
        MarketListModel2.CoinlistBean data = (MarketListModel2.CoinlistBean) getIntent().getSerializableExtra("data");
        tvCoinName.setText(data.getPairname());
        // Uses the portrait screen's header logic, including the minus-sign color rule.
        StockDetailActivity.showQuote(data, tvNowPrice, tvLastPriceCn, tvIncrease, tvHigh, tvLow, tvDaycoin);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // Six pages, each a separate chart fragment for the same pair id with its own period.
            fragments.add(ChartOneDayFragment.newInstance(data.getPairid(), DIM_TYPES[i]));
            titles.add(TITLES[i]);
        }
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * 关闭按钮与币对名称都回到竖屏详情
     */
    @OnClick({R.id.img_close, R.id.tv_coin_name})
    public void onViewClicked(View view) {
        finish();
    }
}
