/*
 * Binds the activity's recycler view and overlay frame by ID after the base binding runs, failing
 * with a message naming the field if either view is missing or of the wrong type; unbind clears
 * both references after the base class unbinds.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TodayFaddishActivity_ViewBinding<T extends TodayFaddishActivity> extends BaseActivity_ViewBinding<T> {
  public TodayFaddishActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.todayFaddishRecyclerview = Utils.findRequiredViewAsType(source, R.id.today_faddish_recyclerview, "field 'todayFaddishRecyclerview'", RecyclerView.class);
    target.faddishTodayFrame = Utils.findRequiredViewAsType(source, R.id.faddish_today_frame, "field 'faddishTodayFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TodayFaddishActivity target = (TodayFaddishActivity) this.target;
    super.unbind();

    target.todayFaddishRecyclerview = null;
    target.faddishTodayFrame = null;
  }
}
