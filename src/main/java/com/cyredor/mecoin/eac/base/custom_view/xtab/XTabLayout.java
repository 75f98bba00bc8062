/*
 * strip, a horizontal LinearLayout inside the scroll view, holds one TextView per Tab; selectTab
 * is the one path for every selection, whether from a tab click, addTab, setupWithViewPager or a
 * pager page change. It recolours the tabs, notifies listeners, scrolls the chosen tab toward the
 * centre and, when a pager is attached, moves the pager to the tab's position. dispatchDraw then
 * paints the indicator under selectedTab.
 */
package com.cyredor.mecoin.eac.base.custom_view.xtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs that scrolls sideways when it is wider than the screen. The selected tab
 * takes the selected text colour and an indicator line below it, as wide as the tab or as
 * setSelectedTabIndicatorWidth says. The first tab added is selected.
 */
public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    /**
     * Indicator thickness, 2 dp.
     */
    private final int indicatorHeight;
    private int indicatorWidth;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#333333");
    private Tab selectedTab;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Pages without a matching tab are ignored.
            if (position < tabs.size()) {
                selectTab(tabs.get(position));
            }
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport plus weight 1 on each tab spreads the tabs across the width when they fit;
        // wider rows scroll.
        setFillViewport(true);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(selectedColor);
        strip = new LinearLayout(context);
        addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        // The position is the index in tabs and must match the pager's page index when one is
        // attached.
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The first tab added becomes selected, which fires the listeners and, with a pager
        // attached, moves its page.
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            tab.view.setTextColor(normalColor);
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        for (Tab tab : tabs) {
            // The indicator keeps its own colour; change it with setSelectedTabIndicatorColor.
            tab.view.setTextColor(tab == selectedTab ? selectedColor : normalColor);
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Width of the indicator in px, centred under the tab; 0 makes it as wide as the tab.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Replaces the tabs with one per page, titled by the adapter's getPageTitle, and keeps the
     * selected tab and the pager's current page in step.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaches from the previous pager so its page changes no longer select tabs here.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        // Detached while the tabs are added: selecting the first one leaves the pager's page alone.
        viewPager = null;
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
        }
        viewPager = pager;
        // With no adapter there are no tabs and no page listener is added.
        if (adapter == null) {
            return;
        }
        // Selects the tab for the pager's current page when that is not already the selected first
        // tab.
        if (pager.getCurrentItem() < tabs.size() && tabs.get(pager.getCurrentItem()) != selectedTab) {
            selectTab(tabs.get(pager.getCurrentItem()));
        }
        // Added last, so building the tabs above triggers no page callbacks here.
        pager.addOnPageChangeListener(pageListener);
    }

    private void selectTab(Tab tab) {
        if (tab == selectedTab) {
            // Reselecting fires only onTabReselected; colours and scroll stay as they are.
            for (OnTabSelectedListener l : listeners) {
                l.onTabReselected(tab);
            }
        } else {
            Tab old = selectedTab;
            selectedTab = tab;
            if (old != null) {
                old.view.setTextColor(normalColor);
                for (OnTabSelectedListener l : listeners) {
                    l.onTabUnselected(old);
                }
            }
            tab.view.setTextColor(selectedColor);
            for (OnTabSelectedListener l : listeners) {
                l.onTabSelected(tab);
            }
            // Centres the tab: in a 1080 px wide view, a tab at left 900 and 200 wide scrolls to
            // 900 - (1080 - 200) / 2 = 460.
            smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
            invalidate();
        }
        // The check ends the round trip: when setCurrentItem's page change calls selectTab again,
        // the page already equals tab.position.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the indicator lies over the tabs.
        super.dispatchDraw(canvas);
        if (selectedTab == null) {
            return;
        }
        View v = selectedTab.view;
        int width = indicatorWidth > 0 ? indicatorWidth : v.getWidth();
        // Centres the indicator under the tab: tab left 200, width 240 and indicator 60 give 200 +
        // 90 = 290, plus the strip's own left.
        int left = strip.getLeft() + v.getLeft() + (v.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }

    /**
     * Wraps the TextView shown in the strip; the private constructor leaves newTab as the way to
     * create one, and position stays -1 until addTab.
     */
    public final class Tab {
        private final TextView view;
        private int position = -1;

        private Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 12 dp side padding on a centred 14 sp label.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setTextColor(normalColor);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(Tab.this);
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }
}
