/*
 * The next runnable drives the marquee: each run advances currentId, shows the line at currentId
 * modulo the list size through TextSwitcher.setText, and posts itself again after stillTime.
 * startAutoScroll and stopAutoScroll add and remove that runnable on a Handler of the constructing
 * thread, setTextList resets the position, and the first setText(float, int, int) call installs
 * this view as the factory that makes the two line views.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One-line vertical marquee: the lines of setTextList take turns, each scrolling up into view
 * and staying for the still time. A click reports the index of the line on screen.
 */
public class VerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {

    private final ArrayList<String> textList = new ArrayList<>();
    private final Handler handler = new Handler();
    private float textSize = 14;
    private int padding;
    private int textColor;
    private long stillTime = 3000;
    /**
     * -1 means no line has been shown since the last list change; clicks are ignored until the
     * next tick.
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                currentId++;
                // TextSwitcher.setText writes into the child views the factory made, so
                // setText(float, int, int) must have run first.
                setText(textList.get(currentId % textList.size()));
            }
            // Reposted even when the list is empty, so a list set later starts showing without
            // another startAutoScroll.
            handler.postDelayed(this, stillTime);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text size in sp, padding in px. Creates the two line views on the first call and restyles
     * them on later ones.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // setFactory creates the child views, so it runs only on the first call; later calls
        // restyle the existing ones.
        if (getChildCount() == 0) {
            setFactory(this);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                style((TextView) getChildAt(i));
            }
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        // The new line starts one own height below and slides up into place while the old one
        // moves from place to one height above; animDuration is in milliseconds.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // The next tick shows index 0 of the new list.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing first keeps repeated starts from running two loops that would advance twice per
        // interval.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        style(t);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    // Example: three lines and currentId 7 report position 1.
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
    }
}
