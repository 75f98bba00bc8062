/*
 * Checks that a WheelView holding five entries, laid out inside a FrameLayout, reports the index
 * it comes to rest on after a drag. The test sends raw touch events to onTouchEvent by hand. It
 * then runs the main looper forward one second so that work the view posts on release has finished
 * before getCenterItem is read.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the views need no app state
public class WheelViewTest {

    @Test
    public void getCenterItemGivesTheIndexTheWheelSettledOn() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        parent.addView(wheel);
        for (String coin : new String[]{"BTC", "ETH", "USDT", "LTC", "EOS"}) {
            wheel.addData(coin);
        }
        wheel.setCenterItem(0);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        // Treats the measured height as five rows, so the drag below can be expressed in item
        // heights.
        float itemHeight = wheel.getMeasuredHeight() / 5f;

        // drag the list up by 2.4 items, hold still, let go: the wheel settles on item 2
        float y = 200, to = y - 2.4f * itemHeight;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 150, to, 0));
        // Repeats the same position 400 ms later, so the gesture ends with no recent movement
        // before ACTION_UP.
        wheel.onTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 150, to, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 150, to, 0));
        // Advances Robolectric's main looper by one second of virtual time, so runnables or
        // animations posted on release run before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Starting from item 0, a drag of 2.4 item heights is expected to come to rest on the
        // nearest whole item, 2, not 3.
        assertEquals(2, wheel.getCenterItem());
    }
}
