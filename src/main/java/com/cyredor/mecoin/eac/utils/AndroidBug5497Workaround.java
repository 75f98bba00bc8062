/*
 * On every global layout, sets the height of the first child of the activity's content frame to
 * the bottom edge of the window's visible frame, so the content shrinks when the soft keyboard
 * covers part of the window. The helper object stays reachable through the listener it registers.
 * assistActivity must be called after the content view is set, so that the child exists.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Description:全屏/沉浸式下adjustResize失效(Android bug 5497)的处理: 内容高度跟随可见区域
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the visible frame's bottom rather than its height, so space above the frame stays
        // included; for example, bottom 1200 sets the child to 1200 px.
        int usableHeightNow = r.bottom;
        // Updating only when the value changes prevents a layout loop, because requestLayout
        // triggers this listener again.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
