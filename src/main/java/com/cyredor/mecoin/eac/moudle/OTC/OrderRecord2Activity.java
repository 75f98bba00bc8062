/*
 * Shows order records as four tabs, each holding an OrderRecordFragment built with its own number
 * code, paged in a ViewPager and linked to an XTabLayout. initView reads the launching intent's
 * "position" extra to pick the tab shown first, builds the title and fragment lists, and wires
 * them through BuyListAdapter. The left toolbar image closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.BuyListAdapter;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderRecord2Activity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    private BuyListAdapter pageAdapter;
    private List<String> list_title;
    private List<Fragment> list_fragment;
    private int Status;
    /**
     * Index of the tab shown first, from the intent extra "position", or 0 when the extra is
     * absent.
     */
    private int position;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_record2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvToolbarTitle.setText("订单记录");
        position = getIntent().getIntExtra("position", 0);
        Status = getIntent().getIntExtra("Status", 0);
        // Titles and fragments are added in the same order, so the title at index i belongs with
        // the fragment at index i.
        list_title = new ArrayList<>();
        list_title.add("待付款");
        list_title.add("待放行");
        list_title.add("申诉中");
        list_title.add("完成/取消");


        list_fragment = new ArrayList<>();
        // Each fragment gets its own code: tab 0 uses 4, tab 1 uses 2, tab 2 uses 8 and tab 3 uses
        // 9. Reordering these lines without reordering the titles mislabels the tabs.
        OrderRecordFragment fragmentWaitPay = OrderRecordFragment.newInstance(4);
        OrderRecordFragment fragmentWaitRelease = OrderRecordFragment.newInstance(2);
        OrderRecordFragment fragmentAppealing = OrderRecordFragment.newInstance(8);
        OrderRecordFragment fragmentDone = OrderRecordFragment.newInstance(9);


        list_fragment.add(fragmentWaitPay);
        list_fragment.add(fragmentWaitRelease);
        list_fragment.add(fragmentAppealing);
        list_fragment.add(fragmentDone);

        pageAdapter = new BuyListAdapter(getSupportFragmentManager(), list_fragment, list_title);
        vpOrder.setAdapter(pageAdapter);
        // The page is chosen on the pager before the tab layout is linked to it.
        vpOrder.setCurrentItem(position);
        tablayout.setupWithViewPager(vpOrder);
        // The indicator width is 50 dp passed through CommonUtil.dp2px.
        tablayout.setSelectedTabIndicatorWidth(CommonUtil.dp2px(this, 50.0f));
        // The left toolbar image acts as the back button.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
