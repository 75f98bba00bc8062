/*
 * Bottom sheet where the user picks one of four fixed reasons with image radio buttons and then
 * confirms. onCreate inflates the layout, wires the four images to a shared handler, and docks a
 * transparent full-width window at the bottom. The handler records the chosen index and reason
 * text and redraws the icons. The close text acts as confirm: it shows a toast until a reason is
 * picked, then passes the reason string to the SingleBottomDialogInter listener and dismisses.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.utils.ToastUtil;

/**
 * 带有单选按钮的dialog
 */
public class RadiubuttonBottomDialog extends Dialog {

    /**
     * Only the context is stored here; the layout is built in onCreate.
     */
    public RadiubuttonBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The view fields stay null until onCreate runs.
     */
    TextView tvClose;
    TextView tvName1;
    ImageView imgRb1;
    TextView tvName2;
    ImageView imgRb2;
    TextView tvName3;
    ImageView imgRb3;
    TextView tvName4;
    ImageView imgRb4;
    /**
     * check 0 means nothing is chosen yet, and 1 to 4 match imgRb1 to imgRb4; reason holds the
     * text of the current choice.
     */
    private int check = 0;
    private String reason;

    private Context context;

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_radiu_button_bottom, null);
        setContentView(view);

        tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvName1 = (TextView) view.findViewById(R.id.tv_name1);
        imgRb1 = (ImageView) view.findViewById(R.id.img_rb1);
        tvName2 = (TextView) view.findViewById(R.id.tv_name2);
        imgRb2 = (ImageView) view.findViewById(R.id.img_rb2);
        tvName3 = (TextView) view.findViewById(R.id.tv_name3);
        imgRb3 = (ImageView) view.findViewById(R.id.img_rb3);
        tvName4 = (TextView) view.findViewById(R.id.tv_name4);
        imgRb4 = (ImageView) view.findViewById(R.id.img_rb4);

        // This shared handler is replaced by the anonymous listener set on tvClose below, because
        // a view keeps only its last OnClickListener.
        tvClose.setOnClickListener(new clickListener());
        // Only the four images react to taps; the name labels get no handlers here.
        imgRb1.setOnClickListener(new clickListener());
        imgRb2.setOnClickListener(new clickListener());
        imgRb3.setOnClickListener(new clickListener());
        imgRb4.setOnClickListener(new clickListener());
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with no image tapped, check is still 0 and only the toast appears;
                // after tapping imgRb3, check is 3 and the third reason text is passed on.
                if (check == 0) {
                    ToastUtil.showMessage(context, "请选择一个申请原因");
                } else {
                    // The listener is called without a null check, so it must be set before the
                    // user confirms with a reason chosen.
                    singleConfirmDialogInter.setData(RadiubuttonBottomDialog.this.reason);
                    dismiss();
                }
            }
        });

        DisplayMetrics dm;
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        dm = context.getResources().getDisplayMetrics();
        // Full screen width with bottom gravity makes the window span the bottom edge.
        params.width = dm.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each case sets its index and reason, ticks its own image and resets the other three
            // to circle, so exactly one image is ticked after any tap. Tapping the ticked image
            // again keeps it selected.
            switch (v.getId()) {
                case R.id.img_rb1:
                    check = 1;
                    reason = "付款后卖家未放行";
                    imgRb1.setImageResource(R.mipmap.img_pigeon);
                    imgRb4.setImageResource(R.drawable.circle);
                    imgRb3.setImageResource(R.drawable.circle);
                    imgRb2.setImageResource(R.drawable.circle);
                    break;
                case R.id.img_rb2:
                    check = 2;
                    reason = "对方欺诈性交易";
                    imgRb2.setImageResource(R.mipmap.img_pigeon);
                    imgRb3.setImageResource(R.drawable.circle);
                    imgRb4.setImageResource(R.drawable.circle);
                    imgRb1.setImageResource(R.drawable.circle);
                    break;
                case R.id.img_rb3:
                    check = 3;
                    reason = "未收到买家款项";
                    imgRb3.setImageResource(R.mipmap.img_pigeon);
                    imgRb4.setImageResource(R.drawable.circle);
                    imgRb2.setImageResource(R.drawable.circle);
                    imgRb1.setImageResource(R.drawable.circle);
                    break;
                case R.id.img_rb4:
                    check = 4;
                    reason = "其他";
                    imgRb4.setImageResource(R.mipmap.img_pigeon);
                    imgRb3.setImageResource(R.drawable.circle);
                    imgRb2.setImageResource(R.drawable.circle);
                    imgRb1.setImageResource(R.drawable.circle);
                    break;
                default:
                    break;

            }
        }
    }


    private SingleBottomDialogInter singleConfirmDialogInter;//一个按钮的dialog交接口

    public interface SingleBottomDialogInter {

        void setData(String reason);
    }

    /**
     * A later call replaces the listener set earlier.
     */
    public void setSingleConfirmDialogInter(SingleBottomDialogInter singleConfirmDialogInter) {
        this.singleConfirmDialogInter = singleConfirmDialogInter;
    }

}
