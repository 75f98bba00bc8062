/*
 * Sets the fragment's time-line chart field from the view with id chart under the given source
 * view, and clears it again in unbind. After unbind, target is null, so a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.vinsonguo.klinelib.chart.TimeLineView;

public class ChartOneDayFragment_ViewBinding implements Unbinder {
  private ChartOneDayFragment target;

  @UiThread
  public ChartOneDayFragment_ViewBinding(ChartOneDayFragment target, View source) {
    this.target = target;

    target.mTimeLineView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mTimeLineView'", TimeLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartOneDayFragment target = this.target;
    // A binding is single-use; this check turns a repeated unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLineView = null;
  }
}
