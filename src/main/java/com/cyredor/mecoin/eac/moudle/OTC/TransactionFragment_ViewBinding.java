/*
 * Binds TransactionFragment's toolbar images, radio buttons, container, status bar view and radio
 * group into its fields, and sends clicks on the left and right images to its onViewClicked. The
 * two clickable images are kept in fields so unbind can remove their listeners after clearing
 * every bound field. target becomes null on the first unbind, so a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  private View view2131296604;

  private View view2131296620;

  @UiThread
  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference fills imgLeft, is stored for unbind and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296604 = view;
    // The debouncing listener suppresses rapid repeat clicks before onViewClicked, which also
    // applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Bound without a type check because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.rbBuy = null;
    target.rbSale = null;
    target.imgRight = null;
    target.toolbar = null;
    target.flContainer = null;
    target.view = null;
    target.rg = null;

    // Detaching the listeners drops the reference to target that each anonymous listener captured.
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
