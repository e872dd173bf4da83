/*
 * Binds the eight views of the top timer holder: the day, year-month and week labels, the hour,
 * minute and second texts, and the two LinearLayouts that the adapter switches between. The
 * constructor resolves each view by id and type from the item view. unbind nulls them all and
 * drops the target, so calling unbind twice throws IllegalStateException.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class FaddishAdapter$FaddishTopTimeHolder_ViewBinding<T extends FaddishAdapter.FaddishTopTimeHolder> implements Unbinder {
  protected T target;

  public FaddishAdapter$FaddishTopTimeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.faddishDayTime = Utils.findRequiredViewAsType(source, R.id.faddish_day_time, "field 'faddishDayTime'", TextView.class);
    target.faddishYearMonth = Utils.findRequiredViewAsType(source, R.id.faddish_year_month, "field 'faddishYearMonth'", TextView.class);
    target.faddishWeek = Utils.findRequiredViewAsType(source, R.id.faddish_week, "field 'faddishWeek'", TextView.class);
    // readyRobShopping and theEndTime are the two containers the adapter shows one at a time. Both
    // must be present as LinearLayouts, or construction fails.
    target.readyRobShopping = Utils.findRequiredViewAsType(source, R.id.ready_rob_shopping, "field 'readyRobShopping'", LinearLayout.class);
    target.faddishHourTime = Utils.findRequiredViewAsType(source, R.id.faddish_hour_time, "field 'faddishHourTime'", TextView.class);
    target.faddishMinuteTime = Utils.findRequiredViewAsType(source, R.id.faddish_minute_time, "field 'faddishMinuteTime'", TextView.class);
    target.faddishSecsTime = Utils.findRequiredViewAsType(source, R.id.faddish_secs_time, "field 'faddishSecsTime'", TextView.class);
    target.theEndTime = Utils.findRequiredViewAsType(source, R.id.the_end_time, "field 'theEndTime'", LinearLayout.class);
  }

  /**
   * After unbind the holder's view fields are null, so any later adapter write through them would
   * throw NullPointerException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faddishDayTime = null;
    target.faddishYearMonth = null;
    target.faddishWeek = null;
    target.readyRobShopping = null;
    target.faddishHourTime = null;
    target.faddishMinuteTime = null;
    target.faddishSecsTime = null;
    target.theEndTime = null;

    this.target = null;
  }
}
