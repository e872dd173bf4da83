/*
 * Attaches a MyTryVoucherListFragment's views to its fields: a list typed as RXRecyclerView and
 * the same empty-state widgets as the try list. The constructor fails on any missing or mistyped
 * id. unbind nulls the six fields and then this.target.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.RXRecyclerView;

public class MyTryVoucherListFragment_ViewBinding<T extends MyTryVoucherListFragment> implements Unbinder {
  protected T target;

  public MyTryVoucherListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // In this layout the id rvRefund must resolve to an RXRecyclerView, not to the XRecyclerView
    // bound under the same id for the try list.
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", RXRecyclerView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, since the final step below clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefund = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;

    this.target = null;
  }
}
