// Stand-in for klinelib's TimeLineView (com.vinsonguo.klinelib.chart.TimeLineView): draws the
// price line of the points it is given (in time order), scaled between their lowest and highest
// price, with those two prices written at the left edge.
package com.vinsonguo.klinelib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the price line and its high and low labels are drawn here. klinelib's view is built from
 * chart components with axes, a volume chart and a touch highlight.
 */
public class TimeLineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Double> prices = new ArrayList<>();

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xff3f7fe0);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        textPaint.setColor(0xff999999);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** Replaces the points with these prices, oldest first, and redraws. */
    public void initData(List<Double> closePrices) {
        prices.clear();
        prices.addAll(closePrices);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (prices.isEmpty()) {
            return;
        }
        double min = Collections.min(prices);
        double max = Collections.max(prices);
        double range = max > min ? max - min : 1;
        float textHeight = textPaint.getTextSize();
        float top = textHeight, height = getHeight() - 2 * textHeight;
        float step = prices.size() > 1 ? getWidth() / (float) (prices.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < prices.size(); i++) {
            float x = i * step;
            float y = top + (float) ((max - prices.get(i)) / range) * height;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        canvas.drawText(String.valueOf(max), 0, textHeight * 0.8f, textPaint);
        canvas.drawText(String.valueOf(min), 0, getHeight() - textHeight * 0.2f, textPaint);
    }
}
