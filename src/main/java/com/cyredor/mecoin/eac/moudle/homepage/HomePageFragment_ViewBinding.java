/*
 * Fills HomePageFragment's view fields from a root view by id. Clicks on four rows are forwarded
 * to the fragment's one onViewClicked, which has to tell them apart by view id. Each lookup fails
 * at once, with a message naming the field, when the layout lacks the id or the view has another
 * type. unbind clears the fields, then removes the four listeners through the references saved
 * here, and it may run only once.
 */
package com.cyredor.mecoin.eac.moudle.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.VerticalTextview;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds HomePageFragment's views and its help-link click handlers by resource id, and clears them
 * again in unbind.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; its null state is what makes a second unbind throw.
   */
  private HomePageFragment target;

  /**
   * One saved view per click binding. These outlive the nulled fragment fields, so unbind can
   * still reach the views.
   */
  private View llOtherClickView;
  private View llNewerHelpClickView;
  private View llCommonQuestionClickView;
  private View llTradeQuestionClickView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The banner, scrolling text, toolbar and lists are bound only as fields, with no click
    // handling attached here.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.verticalTextview = Utils.findRequiredViewAsType(source, R.id.verticalTextview, "field 'verticalTextview'", VerticalTextview.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcUpDown = Utils.findRequiredViewAsType(source, R.id.rc_up_down, "field 'rcUpDown'", RecyclerView.class);
    // The four row bindings share one handler, so the fragment's onViewClicked must switch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    llOtherClickView = view;
    // DebouncingOnClickListener drops a repeat click that comes right after the first before it
    // forwards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newer_help, "field 'llNewerHelp' and method 'onViewClicked'");
    target.llNewerHelp = Utils.castView(view, R.id.ll_newer_help, "field 'llNewerHelp'", LinearLayout.class);
    llNewerHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_question, "field 'llCommonQuestion' and method 'onViewClicked'");
    target.llCommonQuestion = Utils.castView(view, R.id.ll_common_question, "field 'llCommonQuestion'", LinearLayout.class);
    llCommonQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_question, "field 'llTradeQuestion' and method 'onViewClicked'");
    target.llTradeQuestion = Utils.castView(view, R.id.ll_trade_question, "field 'llTradeQuestion'", LinearLayout.class);
    llTradeQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // vFirst and vSecond are plain Views, so they need no cast.
    target.vFirst = Utils.findRequiredView(source, R.id.v_first, "field 'vFirst'");
    target.vSecond = Utils.findRequiredView(source, R.id.v_second, "field 'vSecond'");
    target.llUpDown1 = Utils.findRequiredViewAsType(source, R.id.ll_up_down1, "field 'llUpDown1'", LinearLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", RelativeLayout.class);
    target.rcNewOnline = Utils.findRequiredViewAsType(source, R.id.rc_new_online, "field 'rcNewOnline'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails on the check above.
    this.target = null;

    target.xbanner = null;
    target.verticalTextview = null;
    target.toolbar = null;
    target.rcUpDown = null;
    target.llOther = null;
    target.llNewerHelp = null;
    target.llCommonQuestion = null;
    target.llTradeQuestion = null;
    target.recyclerview = null;
    target.vFirst = null;
    target.vSecond = null;
    target.llUpDown1 = null;
    target.llNotice = null;
    target.llRecommend = null;
    target.rcNewOnline = null;

    // The listeners are removed through the saved references, because the fragment's matching
    // fields were just set to null.
    llOtherClickView.setOnClickListener(null);
    llOtherClickView = null;
    llNewerHelpClickView.setOnClickListener(null);
    llNewerHelpClickView = null;
    llCommonQuestionClickView.setOnClickListener(null);
    llCommonQuestionClickView = null;
    llTradeQuestionClickView.setOnClickListener(null);
    llTradeQuestionClickView = null;
  }
}
