/*
 * Finds PhotoActivity's one image by id, stores it in the img field and sends its clicks through a
 * debouncing listener to onViewClicked; unbind clears both and works only once.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds PhotoActivity's image and its click handler, and clears them again in unbind.
 */
public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  /**
   * Kept so that unbind can remove the listener.
   */
  private View imgClickView;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Given only the activity, the lookup searches its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no img id;
    // castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    imgClickView.setOnClickListener(null);
    imgClickView = null;
  }
}
