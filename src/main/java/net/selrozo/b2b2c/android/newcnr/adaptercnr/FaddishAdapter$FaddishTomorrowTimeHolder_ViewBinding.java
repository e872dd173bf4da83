/*
 * Binds the three countdown text views of the tomorrow-timer holder by id and type, and clears
 * them on unbind. A second unbind throws because the target has already been dropped. The adapter
 * writes hours, minutes and seconds into these views once per second.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class FaddishAdapter$FaddishTomorrowTimeHolder_ViewBinding<T extends FaddishAdapter.FaddishTomorrowTimeHolder> implements Unbinder {
  protected T target;

  /**
   * Construction fails if any of the three ids is absent from source or is not a TextView.
   */
  public FaddishAdapter$FaddishTomorrowTimeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.faddishTomorrowHourTime = Utils.findRequiredViewAsType(source, R.id.faddish_tomorrow_hour_time, "field 'faddishTomorrowHourTime'", TextView.class);
    target.faddishTomorrowMinuteTime = Utils.findRequiredViewAsType(source, R.id.faddish_tomorrow_minute_time, "field 'faddishTomorrowMinuteTime'", TextView.class);
    target.faddishTomorrowSecsTime = Utils.findRequiredViewAsType(source, R.id.faddish_tomorrow_secs_time, "field 'faddishTomorrowSecsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faddishTomorrowHourTime = null;
    target.faddishTomorrowMinuteTime = null;
    target.faddishTomorrowSecsTime = null;

    this.target = null;
  }
}
