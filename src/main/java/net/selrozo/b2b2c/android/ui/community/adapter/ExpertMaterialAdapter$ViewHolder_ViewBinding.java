/*
 * Binds the views of an article row, inflated from item_grass_result, to the fields of
 * ExpertMaterialAdapter.ViewHolder, and clears them again on unbind. The holder's constructor
 * reaches this class through ButterKnife.bind. Each required lookup throws IllegalStateException,
 * naming the field, if its id is missing from the row or has the wrong view type.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ExpertMaterialAdapter$ViewHolder_ViewBinding<T extends ExpertMaterialAdapter.ViewHolder> implements
    Unbinder {

  protected T target;

  @UiThread
  public ExpertMaterialAdapter$ViewHolder_ViewBinding(T target, View returnView) {
    this.target = target;

    target.headerView = Utils
        .findRequiredViewAsType(returnView, R.id.item_grass_result_header_img, "field 'headerView'",
            ImageView.class);
    // thirdImgLayout must be a LinearLayout, because the adapter adds thumbnails or a video cover
    // to it and casts their layout params to LinearLayout.LayoutParams.
    target.thirdImgLayout = Utils
        .findRequiredViewAsType(returnView, R.id.item_grass_result_third_img, "field 'thirdImgLayout'",
            LinearLayout.class);
    target.lastLine = Utils.findRequiredView(returnView, R.id.last_line, "field 'lastLine'");
    target.nickName = Utils.findRequiredViewAsType(returnView, R.id.nickname, "field 'nickName'",
        TextView.class);
    target.createTime = Utils
        .findRequiredViewAsType(returnView, R.id.create_time, "field 'createTime'", TextView.class);
    target.tvArticleNum = Utils
        .findRequiredViewAsType(returnView, R.id.tv_article_num, "field 'tvArticleNum'",
            TextView.class);
    target.shareNum = Utils
        .findRequiredViewAsType(returnView, R.id.share_num, "field 'shareNum'", TextView.class);
    target.likeNum = Utils
        .findRequiredViewAsType(returnView, R.id.like_num, "field 'likeNum'", TextView.class);
    target.likeImage = Utils
        .findRequiredViewAsType(returnView, R.id.like_image, "field 'likeImage'", ImageView.class);
    target.bigV = Utils.findRequiredViewAsType(returnView, R.id.big_v, "field 'bigV'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(returnView, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(returnView, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // mLastLayout is a plain View here, unlike the TextView in the material row binding; the
    // adapter only changes its visibility.
    target.mLastLayout = Utils.findRequiredView(returnView, R.id.last_layout, "field 'mLastLayout'");
    // mContent reads the same id_source_textview id that the material row uses for its source
    // text; in this row the adapter puts the article title in it.
    target.mContent = Utils.findRequiredViewAsType(returnView, R.id.id_source_textview, "field 'mContent'", TextView.class);
    target.cutOffLine = Utils.findRequiredView(returnView, R.id.cut_off_line, "field 'cutOffLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.headerView = null;
    target.thirdImgLayout = null;
    target.lastLine = null;
    target.nickName = null;
    target.createTime = null;
    target.tvArticleNum = null;

    target.shareNum = null;
    target.likeNum = null;
    target.likeImage = null;
    target.bigV = null;
    target.ivMore = null;
    target.ivShare = null;
    target.mLastLayout = null;
    target.mContent = null;
    target.cutOffLine = null;

    this.target = null;
  }
}
