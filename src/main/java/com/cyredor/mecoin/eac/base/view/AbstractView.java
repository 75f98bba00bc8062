/*
 * Callbacks every MVP view gives its presenter: toasts, a no-network notice and night mode.
 */
package com.cyredor.mecoin.eac.base.view;

/**
 * Description:MVP中View的基类接口
 */
public interface AbstractView {

    void showToast(String msg);

    void showToastW(String msg);

    void noNet();

    void useNightMode(boolean isNight);
}
