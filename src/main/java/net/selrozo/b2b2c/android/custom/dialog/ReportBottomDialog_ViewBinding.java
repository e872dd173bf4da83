/*
 * Extends the base bottom-dialog binding to fill the report sheet's recycler view, image and close
 * label. None of these views gets a click listener here.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog_ViewBinding;

public class ReportBottomDialog_ViewBinding<T extends ReportBottomDialog> extends BaseAnimationBottomDialog_ViewBinding<T> {
  public ReportBottomDialog_ViewBinding(T target, View source) {
    super(target, source);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tvOut, "field 'tvOut'", ImageView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is read into a local before super.unbind runs, so the three fields can still be
    // cleared through it afterwards.
    super.unbind();

    target.xrv = null;
    target.tvOut = null;
    target.tvClose = null;
  }
}
