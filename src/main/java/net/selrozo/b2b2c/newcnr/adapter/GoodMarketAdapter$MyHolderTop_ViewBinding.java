/*
 * Fills the eight view fields of a MyHolderTop from its item layout by resource id, and nulls them
 * all in unbind, dropping the holder reference last. The view passed in must hold every listed id,
 * since each lookup is required and fails with an exception naming the field.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodMarketAdapter$MyHolderTop_ViewBinding<T extends GoodMarketAdapter.MyHolderTop> implements Unbinder {
  protected T target;

  public GoodMarketAdapter$MyHolderTop_ViewBinding(T target, View source) {
    this.target = target;

    target.replay_img = Utils.findRequiredViewAsType(source, R.id.replay_img, "field 'replay_img'", ImageView.class);
    // rr_view is fetched as a plain View with no type check, so any view class carrying that id is
    // accepted.
    target.rrView = Utils.findRequiredView(source, R.id.rr_view, "field 'rrView'");
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.index_icon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'index_icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.app_price = Utils.findRequiredViewAsType(source, R.id.app_price, "field 'app_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice: after the first unbind target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replay_img = null;
    target.rrView = null;
    target.goodsImg = null;
    target.index_icon = null;
    target.title = null;
    target.desc = null;
    target.tv_price = null;
    target.app_price = null;

    this.target = null;
  }
}
