/*
 * Asks for a fund password plus a confirmation tick before reporting confirm to the caller. The
 * constructor only stores the texts. onCreate inflates the layout, fills in the title, button and
 * confirmation texts, and gives the confirm button, cancel button, tick image and confirmation
 * text each their own instance of one click handler. Tapping the tick image or its text flips a
 * shared check flag and reports the new state through change. confirm fires only when the password
 * is not empty and the flag is set, and it receives an MD5 hash of the trimmed input.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.MD5;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.utils.ToastUtil;

public class PayPwdDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private String title;
    private String confirmButtonText;
    private String cancleButtonText;
    private String needSureText;

    /**
     * Color resource ids recorded by setBtnColor; btn1Color is for the cancel button and btn2Color
     * for the confirm button, and 0 means never set.
     */
    @ColorRes
    public int btn1Color;
    @ColorRes
    public int btn2Color;


    public PayPwdDialog(Context context,
                        String title,
                        String confirmButtonText,
                        String cancleButtonText,
                        String needSureText) {
        super(context);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirmButtonText;
        this.cancleButtonText = cancleButtonText;
        this.needSureText = needSureText;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The text views are bound in init, which runs from onCreate, so this must be called after the
     * dialog has been created (for example after show()), or the setTextColor calls hit null
     * views. An argument of 0 leaves that button's color and field unchanged. Returns this for
     * chaining.
     */
    public PayPwdDialog setBtnColor(@ColorRes int btn1, @ColorRes int btn2) {
        if (btn1 != 0) {
            btn1Color = btn1;
            tvCancel.setTextColor(context.getResources().getColor(btn1Color));
        }
        if (btn2 != 0) {
            btn2Color = btn2;
            tvConfirm.setTextColor(context.getResources().getColor(btn2Color));
        }

        return PayPwdDialog.this;
    }

    /**
     * The tick state starts false for each new dialog and is flipped by taps on the tick image or
     * the confirmation text.
     */
    private boolean check = false;
    private ImageView checkImageView;
    private TextView tvTitle;

    private EditText et_pay_pwd;
    private TextView tv_need_sure;
    private TextView tvConfirm;
    private TextView tvCancel;

    private void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_pay_pwd, null);
        setContentView(view);

        checkImageView = (ImageView) view.findViewById(R.id.img_sure);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        et_pay_pwd = (EditText) view.findViewById(R.id.et_pay_pwd);
        tv_need_sure = (TextView) view.findViewById(R.id.tv_need_sure);
        tvConfirm = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancle);

        tvTitle.setText(title);
        tvConfirm.setText(confirmButtonText);
        tvCancel.setText(cancleButtonText);
        tv_need_sure.setText(needSureText);


        tvConfirm.setOnClickListener(new clickListener());
        tvCancel.setOnClickListener(new clickListener());
        checkImageView.setOnClickListener(new clickListener());
        tv_need_sure.setOnClickListener(new clickListener());


        DisplayMetrics dm;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        dm = context.getResources().getDisplayMetrics();
        // Only the width is set, five sixths of the screen (900 px on a 1080 px screen); the
        // height comes from the layout.
        params.width = 5 * dm.widthPixels / 6;
        window.setAttributes(params);

    }

    /**
     * The listener may stay null; every callback site checks for null before calling it.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {

        public void cancle();

        public void confirm(String password);

        /**
         * Receives the new tick state after every toggle.
         */
        public void change(boolean isHuiShou);
    }

    /**
     * One handler type serves all four clickable views and branches on the view id; any other id
     * does nothing.
     */
    private class clickListener implements View.OnClickListener {

        public void onClick(View v) {
            int id = v.getId();
            if (id != R.id.img_sure) {
                if (id != R.id.tv_cancle) {
                    if (id != R.id.tv_need_sure) {
                        if (id == R.id.tv_sure) {
                            // The emptiness test uses the untrimmed text, so input of only spaces
                            // passes here and is then trimmed to "" before hashing.
                            if (TextUtils.isEmpty(et_pay_pwd.getText())) {
                                ToastUtil.showMessage(context, "请输入资金密码");
                            } else if (!check) {
                                ToastUtil.showMessage(context, "请确认已收款");
                            } else if (clickListenerInterface != null) {
                                // The dialog stays open after confirm or cancel; dismissing it is
                                // left to the listener.
                                clickListenerInterface.confirm(MD5.getStringMD5(et_pay_pwd.getText().toString().trim()));
                            }
                        }
                    } else {
                        // Same toggle as the tick-image branch below, so tapping the text or the
                        // image flips the same flag and icon.
                        check = !check;
                        if (check) {
                            // img_pigeon marks the ticked state and circle the unticked one.
                            checkImageView.setImageResource(R.mipmap.img_pigeon);
                        } else {
                            checkImageView.setImageResource(R.drawable.circle);
                        }

                        if (PayPwdDialog.this.clickListenerInterface != null) {
                            PayPwdDialog.this.clickListenerInterface.change(check);
                        }

                    }
                } else if (PayPwdDialog.this.clickListenerInterface != null) {
                    PayPwdDialog.this.clickListenerInterface.cancle();
                }
            } else {
                check = !check;
                if (check) {
                    checkImageView.setImageResource(R.mipmap.img_pigeon);
                } else {
                    checkImageView.setImageResource(R.drawable.circle);
                }

                if (PayPwdDialog.this.clickListenerInterface != null) {
                    PayPwdDialog.this.clickListenerInterface.change(check);
                }

            }

        }
    }
}
