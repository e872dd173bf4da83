/*
 * Fills the view fields of a LittleVideoWatchAdapter.VideoViewHolder from its inflated item view,
 * and later clears them again. ButterKnife.bind in the holder's constructor finds this class by
 * name, and the constructor then looks up each view by resource id and assigns it to the matching
 * field. findRequiredViewAsType throws if an id is missing from the layout or has the wrong view
 * type, and the quoted field text appears in that error. unbind() reverses the work and may be
 * called only once per binding.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class LittleVideoWatchAdapter$VideoViewHolder_ViewBinding<T extends LittleVideoWatchAdapter.VideoViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled here; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * source must be the root view inflated from the item layout, because every id below is looked
   * up under it. Once this constructor returns, all 22 holder fields are non-null.
   */
  public LittleVideoWatchAdapter$VideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The player view comes from this package; the other fields use standard widgets or
    // CircleImageView.
    target.mFullView = Utils.findRequiredViewAsType(source, R.id.full_view, "field 'mFullView'", XPVideoPlayer.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mRlComment'", RelativeLayout.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mRlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
    target.mIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'mIvGoodsIcon'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mRlGoodsContent = Utils.findRequiredViewAsType(source, R.id.rl_goods_content, "field 'mRlGoodsContent'", RelativeLayout.class);
    target.mTvBq = Utils.findRequiredViewAsType(source, R.id.tv_bq, "field 'mTvBq'", TextView.class);
    target.mLlBq = Utils.findRequiredViewAsType(source, R.id.ll_bq, "field 'mLlBq'", LinearLayout.class);
    target.mTvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'mTvGoodsDetails'", TextView.class);
    target.mCivStars = Utils.findRequiredViewAsType(source, R.id.civ_stars, "field 'mCivStars'", CircleImageView.class);
    target.mTvStarsName = Utils.findRequiredViewAsType(source, R.id.tv_stars_name, "field 'mTvStarsName'", TextView.class);
    target.mIvAttentions = Utils.findRequiredViewAsType(source, R.id.iv_attentions, "field 'mIvAttentions'", ImageView.class);
    target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.iv_bigV, "field 'mIvBigV'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFullView = null;
    target.mLlComment = null;
    target.mIvShare = null;
    target.mTvShare = null;
    target.mRlShare = null;
    target.mIvComment = null;
    target.mTvComment = null;
    target.mRlComment = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mRlLike = null;
    target.mIvGoodsIcon = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mRlGoodsContent = null;
    target.mTvBq = null;
    target.mLlBq = null;
    target.mTvGoodsDetails = null;
    target.mCivStars = null;
    target.mTvStarsName = null;
    target.mIvAttentions = null;
    target.mIvBigV = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
