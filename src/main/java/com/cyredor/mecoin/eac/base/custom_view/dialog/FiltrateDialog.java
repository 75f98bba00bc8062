/*
 * Shows a trade filter panel anchored to the right edge of the screen. It holds an amount field
 * and radio groups for trade type, payment method, currency and region. onCreate inflates the
 * layout, binds the widgets to package-visible fields and installs a decimal filter on the amount
 * field. show() then resizes the window after the base call has attached it. A caller can store a
 * cancel/confirm listener through setClicklistener.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.DecimalDigitsInputFilter;

/**
 * 筛选交易
 */

public class FiltrateDialog extends Dialog {

    private Context context;

    /**
     * The full-screen style is passed to the base Dialog; show() later narrows the window to two
     * thirds of the screen width.
     */
    public FiltrateDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }


    /**
     * These widget fields stay null until onCreate runs, which happens on the first show() or
     * create() call, so reading them earlier yields null.
     */
    EditText etMoney;
    RadioButton rbOrdinary;
    RadioButton rbStaple;
    RadioGroup rgTradeType;
    RadioButton rbAlipay;
    RadioButton rbWechat;
    RadioButton rbBankCard;
    RadioGroup rgPayType;
    RadioButton rbCny;
    RadioButton rbDollar;
    RadioGroup rgLegalTender;
    RadioButton rbChina;
    RadioButton rbOtherRegions;
    RadioGroup rgCountry;
    TextView tvReset;
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_select, null);
        etMoney = (EditText) view.findViewById(R.id.et_money);
        rbOrdinary = (RadioButton) view.findViewById(R.id.rb_ordinary);
        rbStaple = (RadioButton) view.findViewById(R.id.rb_staple);
        rgTradeType = (RadioGroup) view.findViewById(R.id.rg_trade_type);
        rbAlipay = (RadioButton) view.findViewById(R.id.rb_alipay);
        rbWechat = (RadioButton) view.findViewById(R.id.rb_wechat);
        rbBankCard = (RadioButton) view.findViewById(R.id.rb_bank_card);
        rgPayType = (RadioGroup) view.findViewById(R.id.rg_pay_type);
        rbCny = (RadioButton) view.findViewById(R.id.rb_cny);
        rbDollar = (RadioButton) view.findViewById(R.id.rb_dollar);
        rgLegalTender = (RadioGroup) view.findViewById(R.id.rg_legal_tender);
        rbChina = (RadioButton) view.findViewById(R.id.rb_china);
        rbOtherRegions = (RadioButton) view.findViewById(R.id.rb_other_regions);
        rgCountry = (RadioGroup) view.findViewById(R.id.rg_country);
        tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);

        setContentView(view);
        //设置输入框小数位数
        etMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(8)});

    }

    /**
     * 设置弹窗从右边划出
     */
    @Override
    public void show() {
        super.show();
        //设置宽高，要设置在show的后面
        Window window = this.getWindow();
        // getAttributes returns the window's own attributes object, so the gravity written into it
        // is carried by the setLayout call below.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Integer math, multiplying before dividing: a 1080 px wide screen gives 1080 * 2 / 3 =
        // 720 px wide, and the height is the full screen height in pixels.
        layoutParams.width = dm.widthPixels * 2 / 3;
        layoutParams.height = dm.heightPixels;
        // This must come after super.show(), as the comment above notes, because the size is
        // applied to the window once it is shown.
        window.setLayout(layoutParams.width, layoutParams.height);
    }

    private ClickListenerInterface clickListenerInterface;

    /**
     * Callback pair for the panel's two actions; it is held in clickListenerInterface.
     */
    public interface ClickListenerInterface {

        public void cancle();

        public void confirm();
    }

    /**
     * A later call replaces the listener set earlier.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
