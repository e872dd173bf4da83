/*
 * Binds the three views of a recharge amount cell, the root LinearLayout and the top and bottom
 * TextViews, into a RechargeValueListAdapter holder and nulls them again on unbind. Each lookup
 * throws if its id is missing from the layout, and a second unbind throws IllegalStateException.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RechargeValueListAdapter$MyViewHolder_ViewBinding<T extends RechargeValueListAdapter.MyViewHolder> implements Unbinder {

  protected T target;

  public RechargeValueListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.value_root_view, "field 'rootView'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.tvTop = null;
    target.tvBottom = null;

    this.target = null;
  }
}
