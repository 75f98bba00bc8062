package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;

/**
 * Dialog for confirming a trade, with an option line the user can tick. Its views are built in
 * onCreate, not in the constructor.
 */
public class ConfirmTradeDialog extends Dialog {

    private Context context;
    private String content, content1, confirmButtonText, cancleButtonText, title;
    private ClickListenerInterface clickListenerInterface;
    private ImageView checkImageView;
    private boolean check = false;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tv_content1;
    private TextView tvCancel;
    private TextView tvConfirm;
    public @ColorRes
    int btn1Color, btn2Color;

    public interface ClickListenerInterface {

        void confirm();

        void cancle();

        void change(boolean check);
    }

    public ConfirmTradeDialog(Context context, String title, String content, String confirmButtonText, String cancleButtonText, String content1) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.content1 = content1;
        this.confirmButtonText = confirmButtonText;
        this.cancleButtonText = cancleButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * tvCancel and tvConfirm are assigned only in init, which runs in onCreate, so call this after
     * show(). A color id of 0 keeps the layout color.
     */
    public ConfirmTradeDialog setBtnColor(@ColorRes int btn1Color, @ColorRes int btn2Color) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_confirm_order, null);

        setContentView(view);
        checkImageView = (ImageView) view.findViewById(R.id.img_sure);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tv_content1 = (TextView) view.findViewById(R.id.tv_content1);
        tvConfirm = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancle);
         tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirmButtonText);
        tvCancel.setText(cancleButtonText);
        tv_content1.setText(content1);
        // Separate listener instances share the outer check flag, so the text and the image toggle
        // one state.
        tvConfirm.setOnClickListener(new clickListener());
        tvCancel.setOnClickListener(new clickListener());
        checkImageView.setOnClickListener(new clickListener());
        tv_content1.setOnClickListener(new clickListener());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Five sixths of the screen width with integer division. For example, 720 px gives 600 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6; // Width for the pixel
        dialogWindow.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Confirm and cancel only report the tap and leave dismissal to the listener. A listener must
     * be registered before the first click.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sure:
                    clickListenerInterface.confirm();
                    break;
                // The option text acts as a larger tap target for the same toggle as the image
                // below.
                case R.id.tv_content1:
                    check = !check;
                    if (check) {
                        checkImageView.setImageResource(R.mipmap.img_pigeon);
                    } else {
                        checkImageView.setImageResource(R.drawable.circle);
                    }
                    // The icon already matches the new value when the listener is told.
                    clickListenerInterface.change(check);
                    break;
                case R.id.img_sure:
                    check = !check;
                    if (check) {
                        checkImageView.setImageResource(R.mipmap.img_pigeon);
                    } else {
                        checkImageView.setImageResource(R.drawable.circle);
                    }
                    clickListenerInterface.change(check);

                    break;
                case R.id.tv_cancle:
                    clickListenerInterface.cancle();

                    break;
            }
        }
    }
}
