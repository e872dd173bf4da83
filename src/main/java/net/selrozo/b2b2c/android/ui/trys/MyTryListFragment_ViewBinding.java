/*
 * Attaches a MyTryListFragment's views to its fields. The constructor finds the list and the
 * empty-state widgets (logo, title, body, button and their container) in the inflated source view.
 * unbind later nulls every one of them. The constructor throws if any id is missing or has the
 * wrong type, so the layout must contain all six.
 */
package net.selrozo.b2b2c.android.ui.trys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class MyTryListFragment_ViewBinding<T extends MyTryListFragment> implements Unbinder {
  protected T target;

  public MyTryListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", XRecyclerView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is refused, because the last step below leaves this.target null.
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
