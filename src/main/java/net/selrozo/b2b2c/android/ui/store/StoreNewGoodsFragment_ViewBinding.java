/*
 * Assigns the three views StoreNewGoodsFragment uses from its inflated layout and clears them on
 * unbind; ButterKnife.bind in the fragment creates this binding.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;

public class StoreNewGoodsFragment_ViewBinding<T extends StoreNewGoodsFragment> implements Unbinder {
  protected T target;

  public StoreNewGoodsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivListEmpty = Utils.findRequiredViewAsType(source, R.id.ivListEmpty, "field 'ivListEmpty'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.storeGoodsListViewID = Utils.findRequiredViewAsType(source, R.id.storeGoodsListViewID, "field 'storeGoodsListViewID'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivListEmpty = null;
    target.llNoData = null;
    target.storeGoodsListViewID = null;

    this.target = null;
  }
}
