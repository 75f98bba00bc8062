/*
 * Draws a rounded track, a filled part from the left whose width is the progress share of the view
 * width, and the whole-number percentage centred on top.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar showing the percentage in its middle (the APK download).
 */
public class RxProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RxProgressBar(Context context) {
        this(context, null);
    }

    public RxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Progress from 0 to 100. */
    public void setProgress(float progress) {
        // Values outside 0 to 100 are clamped, so 120 draws as a full bar and 100%.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives both the track and the fill semicircular ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = getWidth() * progress / 100;
        paint.setColor(Color.parseColor("#5476F8"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.parseColor("#333333"));
        // The cast truncates, so 45.8 shows as 45%; the y offset centres the text vertically.
        canvas.drawText((int) progress + "%", getWidth() / 2f, radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
