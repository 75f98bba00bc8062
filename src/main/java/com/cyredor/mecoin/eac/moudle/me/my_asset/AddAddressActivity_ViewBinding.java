/*
 * Wires an AddAddressActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. Four of those views also get debounced click
 * listeners, and every listener calls target.onViewClicked(v) with the clicked view. unbind
 * reverses this: it nulls the activity's view fields, then detaches and drops the four clicked
 * views. It works once per binding, because a second call finds target null and throws.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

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

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private AddAddressActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; each is set in the
   * constructor right after its castView call.
   */
  private View view2131297374;

  private View view2131297156;

  private View view2131296583;

  private View view2131296639;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window, which must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast into the field, kept for
    // unbind, then given a listener.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Utils.findRequiredView throws when the id is absent, so a layout missing any of these views
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.img_to_scaner, "field 'imgToScaner' and method 'onViewClicked'");
    target.imgToScaner = Utils.castView(view, R.id.img_to_scaner, "field 'imgToScaner'", ImageView.class);
    view2131296639 = view;
    // The debouncing listener drops clicks that arrive too soon after another, then passes the
    // view so the shared onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIsNew = Utils.findRequiredViewAsType(source, R.id.tv_is_new, "field 'tvIsNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind reaches this guard because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard even if a later line throws.
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.etAddress = null;
    target.imgToScaner = null;
    target.etRemark = null;
    target.tvSure = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.tvCoinName = null;
    target.imgLeft = null;
    target.imgClear = null;
    target.tvIsNew = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from these views.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
