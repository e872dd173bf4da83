/*
 * Binds a MineMyRedPacFragment's fields to views under a root view with ButterKnife's lookup
 * helpers. unbind later clears them. The constructor fills the refresh container, the list and the
 * four empty-state views. unbind nulls those fields and the stored target, so each binding can be
 * unbound once.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;

public class MineMyRedPacFragment_ViewBinding<T extends MineMyRedPacFragment> implements Unbinder {
  protected T target;

  public MineMyRedPacFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, so the
    // layout must hold all six ids.
    target.redPackageRefresh = Utils.findRequiredViewAsType(source, R.id.red_pack_refresh, "field 'redPackageRefresh'", XRefreshView.class);
    target.mine_pre_recycler = Utils.findRequiredViewAsType(source, R.id.mine_pre_recycler, "field 'mine_pre_recycler'", MyListView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redPackageRefresh = null;
    target.mine_pre_recycler = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;

    // Clearing the target is what makes a second unbind throw above.
    this.target = null;
  }
}
