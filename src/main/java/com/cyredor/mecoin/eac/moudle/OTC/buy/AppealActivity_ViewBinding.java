/*
 * Wires AppealActivity's views to its fields and sends clicks on six views to onViewClicked. The
 * constructor looks each id up under the source view; ButterKnife's Utils throws an exception
 * naming the field when a required view is missing or has the wrong type. Each clickable view is
 * kept in its own field so unbind can detach its listener, and unbind nulls every view field on
 * the activity and the target itself, so a second call throws IllegalStateException.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class AppealActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null after unbind, which marks the bindings as cleared.
   */
  private AppealActivity target;

  /**
   * Clickable views are kept one per field so unbind can remove each listener; views without a
   * click handler are not kept.
   */
  private View view2131296587;

  private View view2131296588;

  private View view2131297186;

  private View view2131296645;

  private View view2131297245;

  private View view2131297223;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    // Binding from the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvTradeBuyer = Utils.findRequiredViewAsType(source, R.id.tv_trade_buyer, "field 'tvTradeBuyer'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvCointNum = Utils.findRequiredViewAsType(source, R.id.tv_coint_num, "field 'tvCointNum'", TextView.class);
    target.tvOrderUuid = Utils.findRequiredViewAsType(source, R.id.tv_order_uuid, "field 'tvOrderUuid'", TextView.class);
    // Views that are both fields and click targets are looked up once, then cast; the description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.img_copy_order_uuid, "field 'imgCopyOrderUuid' and method 'onViewClicked'");
    target.imgCopyOrderUuid = Utils.castView(view, R.id.img_copy_order_uuid, "field 'imgCopyOrderUuid'", ImageView.class);
    view2131296587 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked's own
    // isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefNum = Utils.findRequiredViewAsType(source, R.id.tv_ref_num, "field 'tvRefNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_copy_ref_num, "field 'imgCopyRefNum' and method 'onViewClicked'");
    target.imgCopyRefNum = Utils.castView(view, R.id.img_copy_ref_num, "field 'imgCopyRefNum'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appeal_reason, "field 'tvAppealReason' and method 'onViewClicked'");
    target.tvAppealReason = Utils.castView(view, R.id.tv_appeal_reason, "field 'tvAppealReason'", TextView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_o, "field 'imgUploadO' and method 'onViewClicked'");
    target.imgUploadO = Utils.castView(view, R.id.img_upload_o, "field 'imgUploadO'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_o, "field 'tvDeleteO' and method 'onViewClicked'");
    target.tvDeleteO = Utils.castView(view, R.id.tv_delete_o, "field 'tvDeleteO'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as etReason get no listener and so need no kept view.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealActivity target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvMoneyNum = null;
    target.tvTradeBuyer = null;
    target.tvUnitPrice = null;
    target.tvCointNum = null;
    target.tvOrderUuid = null;
    target.imgCopyOrderUuid = null;
    target.tvRefNum = null;
    target.imgCopyRefNum = null;
    target.tvCreatTime = null;
    target.tvAppealReason = null;
    target.imgUploadO = null;
    target.tvDeleteO = null;
    target.tvCommit = null;
    target.etReason = null;
    target.imgLeft = null;
    target.tvTradeType = null;

    // Each kept view loses its listener, so it no longer reaches the activity through the
    // anonymous listener.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
