/*
 * Connects UploadCardActivity's fields to the views in its layout by resource id. It attaches
 * debounced click listeners that forward to onViewClicked for the back button, both card images
 * and the commit button. Those four views are also kept in their own fields so unbind can detach
 * their listeners. unbind nulls the activity's view fields and may run only once.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class UploadCardActivity_ViewBinding implements Unbinder {
    private UploadCardActivity target;

    /**
     * These hold only the clickable views, because unbind must reach them to remove listeners
     * after the target's fields are nulled.
     */
    private View imgLeftView;
    private View imgUploadFontView;
    private View imgUploadBackView;
    private View tvCommitView;

    @UiThread
    public UploadCardActivity_ViewBinding(UploadCardActivity target) {
        // With no explicit source, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadCardActivity_ViewBinding(final UploadCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        imgLeftView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not launch
        // the camera or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are looked up and cast in one call; a wrong view type
        // fails here rather than at first use.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.img_upload_font, "field 'imgUploadFont' and method 'onViewClicked'");
        target.imgUploadFont = Utils.castView(view, R.id.img_upload_font, "field 'imgUploadFont'", ImageView.class);
        imgUploadFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_upload_back, "field 'imgUploadBack' and method 'onViewClicked'");
        target.imgUploadBack = Utils.castView(view, R.id.img_upload_back, "field 'imgUploadBack'", ImageView.class);
        imgUploadBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadCardActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.tvToolbarTitle = null;
        target.imgToolbarRight = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.imgUploadFont = null;
        target.imgUploadBack = null;
        target.tvCommit = null;
        target.root = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call back into the activity.
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        imgUploadFontView.setOnClickListener(null);
        imgUploadFontView = null;
        imgUploadBackView.setOnClickListener(null);
        imgUploadBackView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
