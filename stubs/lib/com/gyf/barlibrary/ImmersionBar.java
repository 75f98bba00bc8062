// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): lays the screen under a
// transparent status bar, pads the title bar (or sizes a placeholder view) by the status bar's
// height, sets dark status-bar text and the keyboard mode; plus the bar-height queries.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private static final Object PADDED = new Object();

    private final Activity activity;
    private final Window window;
    private final View root;
    private int titleBarId;
    private View statusBarView;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity, Window window, View root) {
        this.activity = activity;
        this.window = window;
        this.root = root;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow(), activity.getWindow().getDecorView());
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Window window = fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                ? ((DialogFragment) fragment).getDialog().getWindow() : activity.getWindow();
        return new ImmersionBar(activity, window, fragment.getView());
    }

    /** The view with this id (a toolbar) grows by the status bar's height and pads its content below it. */
    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    /** This placeholder view is sized to the status bar's height. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    /** Dark status-bar text; where the system cannot draw it, the bar is tinted black at {@code alpha}. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        int statusBarHeight = getStatusBarHeight(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            int barColor = Color.TRANSPARENT;
            if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (darkFont) {
                barColor = Color.argb((int) (darkFontAlpha * 255), 0, 0, 0);
            }
            window.setStatusBarColor(barColor);
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (titleBarId != 0) {
            View titleBar = root.findViewById(titleBarId);
            if (titleBar.getTag() != PADDED) {
                titleBar.setTag(PADDED);
                ViewGroup.LayoutParams params = titleBar.getLayoutParams();
                if (params.height > 0) {
                    params.height += statusBarHeight;
                }
                titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                        titleBar.getPaddingRight(), titleBar.getPaddingBottom());
                titleBar.setLayoutParams(params);
            }
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return systemDimen(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        return systemDimen(activity, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
    }

    /** True when the display is larger than the area given to apps, i.e. on-screen navigation keys take space. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    private static int systemDimen(Activity activity, String name) {
        Resources res = activity.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
