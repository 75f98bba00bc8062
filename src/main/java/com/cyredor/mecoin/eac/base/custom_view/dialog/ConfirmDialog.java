package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;

/**
 * Two-button confirmation dialog. Its views are built in the constructor, so setBtnColor works
 * right after construction.
 */
public class ConfirmDialog extends Dialog {

    private Context context;
    private String content;
    private String confirmButtonText, cancleButtonText, title;
    private ClickListenerInterface clickListenerInterface;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;
    public @ColorRes
    int btn1Color, btn2Color;

    public interface ClickListenerInterface {

        void confirm();

        void cancle();
    }

    public ConfirmDialog(Context context, String title, String content, String confirmButtonText, String cancleButtonText) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmButtonText = confirmButtonText;
        this.cancleButtonText = cancleButtonText;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A color id of 0 leaves that button's layout color as it is.
     */
    public ConfirmDialog setBtnColor(@ColorRes int btn1Color, @ColorRes int btn2Color) {
        if (btn1Color != 0) {
            this.btn1Color = btn1Color;
            tvCancel.setTextColor(context.getResources().getColor(btn1Color));
        }
        if (btn2Color != 0) {
            this.btn2Color = btn2Color;
            tvConfirm.setTextColor(context.getResources().getColor(btn2Color));
        }
        return this;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_to_vertify, null);

        setContentView(view);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvConfirm = (TextView) view.findViewById(R.id.tv_to_vertify);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancle);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirmButtonText);
        tvCancel.setText(cancleButtonText);
        tvConfirm.setOnClickListener(new clickListener());
        tvCancel.setOnClickListener(new clickListener());
        // Touches outside the window do not close the dialog. The back key still can, and then
        // neither callback runs.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Five sixths of the screen width, truncated. For example, 1080 px gives 900 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6; // Width for the pixel
        dialogWindow.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_to_vertify:
                    // The dialog dismisses itself only after the callback, and only when a
                    // listener is set. With no listener, both buttons do nothing.
                    if (clickListenerInterface != null) {
                        clickListenerInterface.confirm();
                        dismiss();
                    }

                    break;
                case R.id.tv_cancle:
                    if (clickListenerInterface != null) {
                        clickListenerInterface.cancle();
                        dismiss();
                    }
                    break;
            }
        }
    }
}
