/*
 * Shows an RxProgressBar and a cancel button in a dialog five sixths of the screen wide. The
 * constructor builds the layout at once, so getRound_flikerbar can hand the bar to the caller
 * straight after construction. Tapping cancel notifies the registered listener and then dismisses
 * the dialog.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.cyredor.mecoin.eac.R;

public class ProgressBarDailog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;


    public ProgressBarDailog(Context context) {
        super(context);
        this.context = context;
        // init runs in the constructor rather than in onCreate, so the progress bar reference is
        // valid before show().
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Button bt_cancle;
    private RxProgressBar round_flikerbar;

    public RxProgressBar getRound_flikerbar() {
        return round_flikerbar;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_progress_bar, null);
        setContentView(view);

        bt_cancle = (Button) view.findViewById(R.id.bt_cancle);
        round_flikerbar = (RxProgressBar) view.findViewById(R.id.round_flikerbar);

        bt_cancle.setOnClickListener(new clickListener());
        // Only outside touches are disabled; the back key can still cancel the dialog because
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);//点击空白不消失

        DisplayMetrics dm;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        dm = context.getResources().getDisplayMetrics();
        // Width is five sixths of the screen width, e.g. 5 * 1080 / 6 = 900 px; the height comes
        // from the layout.
        params.width = 5 * dm.widthPixels / 6;
        window.setAttributes(params);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {

        public void cancle();


    }

    private class clickListener implements View.OnClickListener {

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.bt_cancle) {
                // dismiss() sits inside the null check, so without a listener a tap on cancel does
                // nothing and the dialog stays open.
                if (clickListenerInterface != null) {
                    clickListenerInterface.cancle();
                    dismiss();
                }
            }
        }
    }


}
