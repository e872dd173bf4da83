/*
 * Looks up each view of a tag list row by id in the row's view and stores it in the matching field
 * of the holder, then clears those fields again on unbind. The constructor does all lookups once
 * per holder. unbind works only once: it empties every field and drops the holder, so a second
 * call throws.
 */
package net.selrozo.b2b2c.android.ui.tag.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class TagMainAdapter$MyViewHolder_ViewBinding<T extends TagMainAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TagMainAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or the view has
    // another type. isLikeLayout below is kept as a plain View, so any view type fits there.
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
