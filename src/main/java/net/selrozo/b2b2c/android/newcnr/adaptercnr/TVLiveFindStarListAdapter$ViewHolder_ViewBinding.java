/*
 * Connects each field of a TVLiveFindStarListAdapter.ViewHolder to its view in an inflated
 * star-list row, and later releases them. The constructor looks up fourteen views by resource id
 * in source and assigns them to the holder. unbind sets the same fields back to null and drops the
 * holder. The binding is one-shot: after unbind it holds no target, and a second unbind fails.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class TVLiveFindStarListAdapter$ViewHolder_ViewBinding<T extends TVLiveFindStarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TVLiveFindStarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent from source
    // or the view has another type. The quoted field name goes into that message, so a layout
    // change that drops or retypes one of these views fails here, at row creation, rather than at
    // first use.
    target.itemTvFdStarHeadImg = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_head_img, "field 'itemTvFdStarHeadImg'", CircleImageView.class);
    target.itemTvFdStarVipImg = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_vip_img, "field 'itemTvFdStarVipImg'", ImageView.class);
    target.itemTvFdStarNameText = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_name_text, "field 'itemTvFdStarNameText'", TextView.class);
    target.itemTvFdStarVipText = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_vip_text, "field 'itemTvFdStarVipText'", TextView.class);
    target.tvLvAttentionImg = Utils.findRequiredViewAsType(source, R.id.tv_lv_attention_img, "field 'tvLvAttentionImg'", ImageView.class);
    target.tvLvAttentionText = Utils.findRequiredViewAsType(source, R.id.tv_lv_attention_text, "field 'tvLvAttentionText'", TextView.class);
    target.tvLvAttentionLayout = Utils.findRequiredViewAsType(source, R.id.tv_lv_attention_layout, "field 'tvLvAttentionLayout'", LinearLayout.class);
    target.itemTvFdStarImg1 = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_img1, "field 'itemTvFdStarImg1'", ImageView.class);
    target.itemTvFdStarImg2 = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_img2, "field 'itemTvFdStarImg2'", ImageView.class);
    target.itemTvFdStarImg3 = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_img3, "field 'itemTvFdStarImg3'", ImageView.class);
    target.itemTvFdStarFansNum = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_fans_num, "field 'itemTvFdStarFansNum'", TextView.class);
    target.itemTvFdStarUploadNum = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_upload_num, "field 'itemTvFdStarUploadNum'", TextView.class);
    target.itemTvFdStarZanNum = Utils.findRequiredViewAsType(source, R.id.item_tv_fd_star_zan_num, "field 'itemTvFdStarZanNum'", TextView.class);
    target.itemIvFindStarLl = Utils.findRequiredViewAsType(source, R.id.item_iv_find_star_ll, "field 'itemIvFindStarLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. target is cleared at the end of this method, so only the
    // first call gets past this check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.itemTvFdStarHeadImg = null;
    target.itemTvFdStarVipImg = null;
    target.itemTvFdStarNameText = null;
    target.itemTvFdStarVipText = null;
    target.tvLvAttentionImg = null;
    target.tvLvAttentionText = null;
    target.tvLvAttentionLayout = null;
    target.itemTvFdStarImg1 = null;
    target.itemTvFdStarImg2 = null;
    target.itemTvFdStarImg3 = null;
    target.itemTvFdStarFansNum = null;
    target.itemTvFdStarUploadNum = null;
    target.itemTvFdStarZanNum = null;
    target.itemIvFindStarLl = null;

    // Dropping the reference releases the holder and its views from this binding and makes any
    // later unbind hit the guard above.
    this.target = null;
  }
}
