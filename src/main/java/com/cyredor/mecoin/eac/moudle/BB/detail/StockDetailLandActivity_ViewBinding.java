/*
 * Connects a landscape stock-detail activity to its layout. The constructor finds each required
 * view by ID under a root view, casts it, and stores it in the activity's fields. It also attaches
 * debounced click listeners to the close icon and the coin-name text, and both listeners call the
 * activity's onViewClicked with the tapped view. The two clickable views are also kept here so
 * that unbind can detach their listeners. Unbind then clears every field the constructor set, and
 * it may run only once.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.viewpager.NoTouchScrollViewpager;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

public class StockDetailLandActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings have
     * already been released.
     */
    private StockDetailLandActivity target;

    /**
     * These two views are kept only so that unbind can remove the click listeners attached to
     * them.
     */
    private View imgCloseView;
    private View tvCoinNameView;

    @UiThread
    public StockDetailLandActivity_ViewBinding(StockDetailLandActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockDetailLandActivity_ViewBinding(final StockDetailLandActivity target, View source) {
        this.target = target;

        View view;
        // The field and the click handler share one view, so it is looked up once and reused for
        // both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing base class drops a click that arrives before an earlier one has been
        // released, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoTouchScrollViewpager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_coin_name, "field 'tvCoinName' and method 'onViewClicked'");
        target.tvCoinName = Utils.castView(view, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
        tvCoinNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
        target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
        target.tvLastPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_last_price_cn, "field 'tvLastPriceCn'", TextView.class);
        target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
        target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
        target.tvDaycoin = Utils.findRequiredViewAsType(source, R.id.tv_daycoin, "field 'tvDaycoin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailLandActivity target = this.target;
        // A second call finds target already null and throws, instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClose = null;
        target.viewPager = null;
        target.tablayout = null;
        target.tvCoinName = null;
        target.tvNowPrice = null;
        target.tvIncrease = null;
        target.tvLastPriceCn = null;
        target.tvHigh = null;
        target.tvLow = null;
        target.tvDaycoin = null;

        // The listeners capture target, so removing them stops these views from holding a
        // reference to the activity after unbind.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        tvCoinNameView.setOnClickListener(null);
        tvCoinNameView = null;
    }
}
