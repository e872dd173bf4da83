/*
 * Binds the seven view fields of ProductionAdapter's item holder to views found in one inflated
 * item layout, and clears them again. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name, and the constructor fills every field. unbind must run at
 * most once.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class ProductionAdapter$InnerViewHolder_ViewBinding<T extends ProductionAdapter.InnerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If an id is absent, or its view has another type, construction
   * fails, and the quoted field name appears in the message.
   */
  public ProductionAdapter$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isLikeImg = Utils.findRequiredViewAsType(source, R.id.is_like, "field 'isLikeImg'", ImageView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.isLikeLayout = Utils.findRequiredView(source, R.id.is_like_layout, "field 'isLikeLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.content = null;
    target.image = null;
    target.name = null;
    target.isLikeImg = null;
    target.likeNum = null;
    target.isLikeLayout = null;

    this.target = null;
  }
}
