// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): a bottom
// dialog holding the app's custom layout above a one-column wheel; drag or tap the wheel to choose,
// returnData() reports the chosen index to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final Wheel wheel;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             int textColorCenter, int textColorOut, Typeface typeface, float lineSpacingMultiplier,
                             int contentTextSize, int dividerColor) {
        this.listener = listener;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        View custom = LayoutInflater.from(context).inflate(layoutRes, box, false);
        box.addView(custom);
        customListener.customLayout(custom);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics());
        wheel = new Wheel(context, textColorCenter, textColorOut, typeface, textSize,
                textSize * lineSpacingMultiplier, dividerColor);
        box.addView(wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPicker(List<T> options1Items) {
        wheel.items = new ArrayList<Object>(options1Items);
        wheel.selected = 0;
        wheel.requestLayout();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the wheel's current choice to the select listener. */
    public void returnData() {
        listener.onOptionsSelect(wheel.selected, 0, 0, null);
    }

    /** Three visible rows; the middle one, between the divider lines, is the choice. */
    private static class Wheel extends View {

        private static final int VISIBLE = 3;

        List<Object> items = new ArrayList<>();
        int selected;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int colorCenter, colorOut, colorDivider;
        private final float itemHeight;
        private final int touchSlop;
        private float downY, scroll;

        Wheel(Context context, int colorCenter, int colorOut, Typeface typeface, float textSize, float itemHeight,
              int colorDivider) {
            super(context);
            this.colorCenter = colorCenter;
            this.colorOut = colorOut;
            this.colorDivider = colorDivider;
            this.itemHeight = itemHeight;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight * VISIBLE));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float mid = getHeight() / 2f;
            for (int i = 0; i < items.size(); i++) {
                float y = mid + (i - selected) * itemHeight + scroll;
                if (Math.abs(y - mid) > getHeight()) {
                    continue;
                }
                paint.setColor(Math.abs(y - mid) < itemHeight / 2 ? colorCenter : colorOut);
                canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
            paint.setColor(colorDivider);
            canvas.drawLine(0, mid - itemHeight / 2, getWidth(), mid - itemHeight / 2, paint);
            canvas.drawLine(0, mid + itemHeight / 2, getWidth(), mid + itemHeight / 2, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    scroll = Math.max((selected - items.size() + 1) * itemHeight,
                            Math.min(selected * itemHeight, e.getY() - downY));
                    break;
                case MotionEvent.ACTION_UP:
                    int moved = Math.abs(e.getY() - downY) < touchSlop
                            ? Math.round((e.getY() - getHeight() / 2f) / itemHeight)
                            : -Math.round(scroll / itemHeight);
                    selected = Math.max(0, Math.min(items.size() - 1, selected + moved));
                    scroll = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    scroll = 0;
                    break;
            }
            invalidate();
            return true;
        }
    }
}
