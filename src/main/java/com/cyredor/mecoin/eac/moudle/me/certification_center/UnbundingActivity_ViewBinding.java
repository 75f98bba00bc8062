/*
 * Connects an UnbundingActivity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields. It also attaches a debounced click listener to the toolbar_right
 * and tv_apply views, which forwards each click to the activity's onViewClicked. unbind must be
 * called once afterwards to null those fields and detach both listeners; a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class UnbundingActivity_ViewBinding implements Unbinder {
  private UnbundingActivity target;

  /**
   * Kept only so unbind can detach the toolbar_right listener; view2131297187 plays the same role
   * for tv_apply.
   */
  private View view2131297156;

  private View view2131297187;

  @UiThread
  public UnbundingActivity_ViewBinding(UnbundingActivity target) {
    // The window's decor view is the search root, so every id must already be in the activity's
    // content view, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbundingActivity_ViewBinding(final UnbundingActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also kept
    // for the listener and later unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297156 = view;
    // The debouncing base class ignores repeat clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbundingActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvApply = null;
    target.imgLeft = null;

    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
  }
}
