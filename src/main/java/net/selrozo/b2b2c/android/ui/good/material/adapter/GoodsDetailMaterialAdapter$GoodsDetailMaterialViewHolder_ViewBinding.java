/*
 * Fills a GoodsDetailMaterialViewHolder's three view fields from its item view and can clear them
 * again; ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package net.selrozo.b2b2c.android.ui.good.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodsDetailMaterialAdapter$GoodsDetailMaterialViewHolder_ViewBinding<T extends GoodsDetailMaterialAdapter.GoodsDetailMaterialViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailMaterialAdapter$GoodsDetailMaterialViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view there has another type.
    target.mIvMaterial = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'mIvMaterial'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMaterial = null;
    target.mIvPlay = null;
    target.rl_main = null;

    this.target = null;
  }
}
