/*
 * Looks up the fragment's recycler list and its empty-state layout, logo, title and body in the
 * root view and stores them in the fragment's fields, with no click handlers. Each lookup fails if
 * the id is missing or the type is wrong. unbind nulls those fields and drops the target.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class MineDepositFragment_ViewBinding<T extends MineDepositFragment> implements Unbinder {
  protected T target;

  public MineDepositFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mine_pre_recycler = Utils.findRequiredViewAsType(source, R.id.mine_pre_recycler, "field 'mine_pre_recycler'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields on
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_pre_recycler = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;

    // Dropping the target arms the guard above and stops the binding from holding on to the
    // fragment.
    this.target = null;
  }
}
