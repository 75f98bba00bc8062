/*
 * Provides a dialog with a title, an optional message and at most one button, built through the
 * nested Builder. The Builder stores the title, message, button text and click listener, each
 * settable from a string or a resource id. create inflates widget_face_dialog, fills its views
 * from those values, and returns a new dialog styled with DefaultDialog. Each create call makes a
 * separate dialog from the Builder's current values.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.sernior.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns this so calls can be chained, as showMessageDialog in
     * FaceLivenessExpActivity does.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String negative;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置对话框显示的内容
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置对话框显示的内容
         */
        public Builder setMessage(int message) {
            // The resource overloads resolve their text when called, through the builder's
            // context, and cast it to String.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * 设置对话框标题
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * 设置对话框标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置按钮文本和事件
         */
        public Builder setNegativeButton(int negative, DialogInterface.OnClickListener listener) {
            this.negative = (String) context.getText(negative);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 设置按钮文本和事件
         */
        public Builder setNegativeButton(String negative, DialogInterface.OnClickListener listener) {
            this.negative = negative;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DefaultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);

            // With no button text the button is hidden and any listener is dropped. With text but
            // no listener the button shows, but clicking it runs nothing set here.
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(negative);

                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener gets the dialog being built and BUTTON_NEGATIVE, so it
                            // can dismiss that dialog.
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // no button text set: hide the button
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }

            // When no message was set, the message view keeps the layout's own text.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
