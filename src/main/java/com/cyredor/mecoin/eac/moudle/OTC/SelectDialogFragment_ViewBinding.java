/*
 * Binds the views of the SelectDialogFragment layout into the fragment's fields and sends clicks
 * on the reset and confirm text views to its onViewClicked. The constructor looks up each view by
 * id in the given source view. It keeps the two clickable views so their listeners can be removed
 * later. unbind clears every bound field and both listeners. target becomes null on the first
 * call, so a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class SelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private SelectDialogFragment target;

  /**
   * The reset view, kept only so unbind can detach its click listener.
   */
  private View view2131297345;

  /**
   * The confirm view, kept for the same reason as the reset view.
   */
  private View view2131297374;

  @UiThread
  public SelectDialogFragment_ViewBinding(final SelectDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is not of the requested class.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rbOrdinary = Utils.findRequiredViewAsType(source, R.id.rb_ordinary, "field 'rbOrdinary'", RadioButton.class);
    target.rbStaple = Utils.findRequiredViewAsType(source, R.id.rb_staple, "field 'rbStaple'", RadioButton.class);
    target.rgTradeType = Utils.findRequiredViewAsType(source, R.id.rg_trade_type, "field 'rgTradeType'", RadioGroup.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbBankCard = Utils.findRequiredViewAsType(source, R.id.rb_bank_card, "field 'rbBankCard'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rbCny = Utils.findRequiredViewAsType(source, R.id.rb_cny, "field 'rbCny'", RadioButton.class);
    target.rbDollar = Utils.findRequiredViewAsType(source, R.id.rb_dollar, "field 'rbDollar'", RadioButton.class);
    target.rgLegalTender = Utils.findRequiredViewAsType(source, R.id.rg_legal_tender, "field 'rgLegalTender'", RadioGroup.class);
    target.rbChina = Utils.findRequiredViewAsType(source, R.id.rb_china, "field 'rbChina'", RadioButton.class);
    target.rbOtherRegions = Utils.findRequiredViewAsType(source, R.id.rb_other_regions, "field 'rbOtherRegions'", RadioButton.class);
    target.rgCountry = Utils.findRequiredViewAsType(source, R.id.rg_country, "field 'rgCountry'", RadioGroup.class);
    // Looked up as a plain View first, so the same reference fills the field, is stored for unbind
    // and takes the listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131297345 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Reset and confirm share one handler, which receives the clicked view so it can tell the
        // two apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rgPayType2 = Utils.findRequiredViewAsType(source, R.id.rg_pay_type2, "field 'rgPayType2'", RadioGroup.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialogFragment target = this.target;
    // Rejects a second unbind instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later call hits the guard above.
    this.target = null;

    target.etMoney = null;
    target.rbOrdinary = null;
    target.rbStaple = null;
    target.rgTradeType = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rbBankCard = null;
    target.rgPayType = null;
    target.rbCny = null;
    target.rbDollar = null;
    target.rgLegalTender = null;
    target.rbChina = null;
    target.rbOtherRegions = null;
    target.rgCountry = null;
    target.tvReset = null;
    target.tvSure = null;
    target.rgPayType2 = null;
    target.llBottom = null;

    // Removing the listeners drops the reference to target that each anonymous listener captured.
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
  }
}
