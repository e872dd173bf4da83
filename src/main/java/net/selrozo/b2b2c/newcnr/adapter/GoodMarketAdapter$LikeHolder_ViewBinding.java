/*
 * Wires the five view fields of a LikeHolder to views found by id in its item layout, and clears
 * them again on unbind. Each lookup requires the view to exist with the given type. If it does
 * not, the lookup throws, and the quoted field name goes into that error message.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodMarketAdapter$LikeHolder_ViewBinding<T extends GoodMarketAdapter.LikeHolder> implements Unbinder {
  protected T target;

  public GoodMarketAdapter$LikeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.app_price = Utils.findRequiredViewAsType(source, R.id.app_price, "field 'app_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImg = null;
    target.title = null;
    target.desc = null;
    target.tv_price = null;
    target.app_price = null;

    this.target = null;
  }
}
