/*
 * Binds the certification center screen's views to the activity's fields and sends clicks on ten
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under the source view, casts it to the field's type and stores it on the target.
 * Each clickable view is also kept in a private field of this object so that its listener can be
 * removed later. unbind reverses everything and may run only once: it clears the target reference,
 * nulls every bound field on the activity and detaches each stored listener.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class CertificationCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, and unbind treats null as
   * the sign that the bindings are already cleared.
   */
  private CertificationCenterActivity target;

  /**
   * Keeps the phone status row so unbind can remove its click listener; each of the other View
   * fields below does the same for one clickable view.
   */
  private View view2131296774;

  private View view2131296742;

  private View view2131296779;

  private View view2131296788;

  private View view2131296727;

  private View view2131296624;

  private View view2131297209;

  private View view2131296622;

  private View view2131296625;

  private View view2131297208;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * layout the activity has already set; like the other constructor it is meant for the UI thread.
   */
  @UiThread
  public CertificationCenterActivity_ViewBinding(CertificationCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationCenterActivity_ViewBinding(final CertificationCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type, and the quoted
    // text names the field in the error, so a layout edit that drops or retypes any of these views
    // fails at bind time instead of leaving a null field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status, "field 'tvPhoneStatus'", TextView.class);
    // A clickable view is first found as a plain View and then cast, because the same instance is
    // stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_phone_status, "field 'llPhoneStatus' and method 'onViewClicked'");
    target.llPhoneStatus = Utils.castView(view, R.id.ll_phone_status, "field 'llPhoneStatus'", LinearLayout.class);
    view2131296774 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same onViewClicked with the clicked view, so the
        // activity must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvEmailStatus = Utils.findRequiredViewAsType(source, R.id.tv_email_status, "field 'tvEmailStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email_status, "field 'llEmailStatus' and method 'onViewClicked'");
    target.llEmailStatus = Utils.castView(view, R.id.ll_email_status, "field 'llEmailStatus'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_name_status, "field 'tvRealNameStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_real_name_status, "field 'llRealNameStatus' and method 'onViewClicked'");
    target.llRealNameStatus = Utils.castView(view, R.id.ll_real_name_status, "field 'llRealNameStatus'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSerniorStatus = Utils.findRequiredViewAsType(source, R.id.tv_sernior_status, "field 'tvSerniorStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sernior_status, "field 'llSerniorStatus' and method 'onViewClicked'");
    target.llSerniorStatus = Utils.castView(view, R.id.ll_sernior_status, "field 'llSerniorStatus'", LinearLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_status, "field 'llBusinessStatus' and method 'onViewClicked'");
    target.llBusinessStatus = Utils.castView(view, R.id.ll_business_status, "field 'llBusinessStatus'", LinearLayout.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgRightPhone gets a click listener, whereas imgRightSernior and imgRightBusiness further
    // down are bound only as fields, so taps on those two never reach onViewClicked through this
    // binding.
    view = Utils.findRequiredView(source, R.id.img_right_phone, "field 'imgRightPhone' and method 'onViewClicked'");
    target.imgRightPhone = Utils.castView(view, R.id.img_right_phone, "field 'imgRightPhone'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener, unlike llPhoneStatus above.
    target.llPhoneStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_phone_status2, "field 'llPhoneStatus2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_right_email, "field 'imgRightEmail' and method 'onViewClicked'");
    target.imgRightEmail = Utils.castView(view, R.id.img_right_email, "field 'imgRightEmail'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
    target.llEmailStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_email_status2, "field 'llEmailStatus2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_right_real_name, "field 'imgRightRealName' and method 'onViewClicked'");
    target.imgRightRealName = Utils.castView(view, R.id.img_right_real_name, "field 'imgRightRealName'", ImageView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.llRealNameStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_real_name_status2, "field 'llRealNameStatus2'", LinearLayout.class);
    target.imgRightSernior = Utils.findRequiredViewAsType(source, R.id.img_right_sernior, "field 'imgRightSernior'", ImageView.class);
    target.imgRightBusiness = Utils.findRequiredViewAsType(source, R.id.img_right_business, "field 'imgRightBusiness'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_email, "field 'tvChangeEmail' and method 'onViewClicked'");
    target.tvChangeEmail = Utils.castView(view, R.id.tv_change_email, "field 'tvChangeEmail'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is reset so its views can still be cleared
    // below; a second unbind finds null and throws IllegalStateException.
    CertificationCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so any code touching them
    // after unbind sees null.
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvPhoneStatus = null;
    target.llPhoneStatus = null;
    target.tvEmailStatus = null;
    target.llEmailStatus = null;
    target.tvRealNameStatus = null;
    target.llRealNameStatus = null;
    target.tvSerniorStatus = null;
    target.llSerniorStatus = null;
    target.tvBusinessStatus = null;
    target.llBusinessStatus = null;
    target.imgRightPhone = null;
    target.tvPhone = null;
    target.tvChangePhone = null;
    target.llPhoneStatus2 = null;
    target.imgRightEmail = null;
    target.tvEmailAddress = null;
    target.llEmailStatus2 = null;
    target.imgRightRealName = null;
    target.tvName = null;
    target.tvIdNumber = null;
    target.llRealNameStatus2 = null;
    target.imgRightSernior = null;
    target.imgRightBusiness = null;
    target.imgLeft = null;
    target.tvChangeEmail = null;

    // Every stored listener captures the target, so detaching it removes the view's path back to
    // the activity; the view field is then cleared as well.
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
