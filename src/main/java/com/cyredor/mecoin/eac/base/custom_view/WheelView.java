/*
 * offset is the single scroll state: touch moves change it directly within 0 to (n-1)*itemHeight,
 * release picks a target index from the position plus a fling term, and a 200 ms ValueAnimator
 * slides offset to that index. onDraw places each item relative to the view's vertical centre from
 * offset alone, so drawing follows the finger and the animation while centerItem already holds the
 * chosen index.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The list is dragged (or flung) under a centre band and settles on the
 * nearest item, whose index getCenterItem returns.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private float offset; // px scrolled; offset = index * itemHeight puts that item in the centre
    private int centerItem;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Item height 40 dp and text size 16 dp, both from display density; five items give the
        // wanted height in onMeasure.
        itemHeight = (int) (40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        linePaint.setStrokeWidth(density);
    }

    public void addData(String item) {
        items.add(item);
        invalidate();
    }

    public void setCenterItem(int index) {
        if (settleAnimator != null) {
            // Cancelling stops a running settle from overwriting the new offset.
            settleAnimator.cancel();
        }
        // Clamping uses the current items, so data should be added first: with no items the index
        // becomes 0.
        centerItem = clampIndex(index);
        offset = centerItem * itemHeight;
        invalidate();
    }

    public int getCenterItem() {
        return centerItem;
    }

    private int clampIndex(int index) {
        // For an empty list min gives -1 and max lifts it to 0.
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float max = Math.max(0, items.size() - 1) * itemHeight;
                // A finger moving up lowers y, so offset grows and later items move toward the
                // centre.
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), max));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // a fling carries the wheel on for a fifth of a second of its speed
                float target = offset - velocityTracker.getYVelocity() * 0.2f;
                velocityTracker.recycle();
                velocityTracker = null;
                // Example at density 3 (itemHeight 120): offset 240 and an upward fling of -1200
                // px/s give target 240 + 240 = 480, index 4; the index is clamped even though
                // target is not.
                settle(clampIndex(Math.round(target / itemHeight)));
                break;
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    private void settle(int index) {
        // Set before the animation, so getCenterItem reports the new index while the wheel is
        // still moving.
        centerItem = index;
        settleAnimator = ValueAnimator.ofFloat(offset, index * itemHeight);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // Shifts the baseline so the text's vertical middle sits on y.
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - offset;
            // Skips items lying more than one item height outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Highlighting uses the drawn position, so during a drag whichever item is within half
            // a row of the centre takes the first colour.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(center ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(items.get(i), getWidth() / 2f, y + baseline, textPaint);
        }
    }
}
