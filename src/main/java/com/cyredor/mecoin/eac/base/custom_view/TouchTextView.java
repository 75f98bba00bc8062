/*
 * TextView that dims to 60% opacity while a finger is down and returns to full opacity on release
 * or cancel.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView used as a button: it fades while pressed.
 */
public class TouchTextView extends TextView {

    public TouchTextView(Context context) {
        super(context);
    }

    public TouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        // Passing the event on to TextView keeps its own click and press handling working.
        return super.onTouchEvent(event);
    }
}
