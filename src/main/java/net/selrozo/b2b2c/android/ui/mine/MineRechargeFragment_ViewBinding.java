/*
 * Attaches a MineRechargeFragment's list and empty-state views from a root view and releases them
 * on unbind. It is a stand-alone Unbinder with no base binding.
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

public class MineRechargeFragment_ViewBinding<T extends net.selrozo.b2b2c.android.ui.mine.MineRechargeFragment> implements Unbinder {
  protected T target;

  public MineRechargeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // All five fields are required: a missing id or a view of another class makes the constructor
    // throw, so the fragment's layout must define every one.
    target.mine_pre_recycler = Utils.findRequiredViewAsType(source, R.id.mine_pre_recycler, "field 'mine_pre_recycler'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call clears the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mine_pre_recycler = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;

    this.target = null;
  }
}
