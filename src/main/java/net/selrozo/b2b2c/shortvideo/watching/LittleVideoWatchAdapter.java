/*
 * Adapter for a list of short-video articles in which each row fills the list's full height and
 * plays one video. onCreateHolder inflates the item layout, and the holder's constructor binds its
 * view fields through ButterKnife. onHolder then fills those views from a LittleVideoArticleBean:
 * thumbnail and player, author, follow state, tag, first linked goods, counters and verified
 * badge. Taps on the bottom controls go to one optional OnBottomLayoutItemClickListener, which
 * receives the bind-time position and values from the bean. A share tap also raises the bean's
 * share count in place.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleGoodsBean;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;

public class LittleVideoWatchAdapter extends BaseRecAdapter<LittleVideoArticleBean, LittleVideoWatchAdapter.VideoViewHolder> {

    /**
     * Optional; while it is null, every click handler set in onHolder does nothing.
     */
    private OnBottomLayoutItemClickListener mListener;

    public LittleVideoWatchAdapter(List<LittleVideoArticleBean> dataList) {
        super(dataList);
    }

    @Override
    public void onHolder(final LittleVideoWatchAdapter.VideoViewHolder holder, final LittleVideoArticleBean bean, final int position) {
        // Forces each row to fill the list's height, so one video takes the whole screen.
        holder.itemView.getLayoutParams().height  = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(context)
                .load(CommonUtil.getZipUrl(bean.getVideoImage()))
                .into(holder.mFullView.thumbImageView);
        holder.mFullView.setUp(bean.getVideoUrl(),0);
        // Only the row at position 0 starts playback here; every row has its player set up.
        if(position==0){
            holder.mFullView.startVideo();
        }
        Glide.with(context).load(CommonUtil.getZipUrl(bean.getAuthorAvatarUrl())).into(holder.mCivStars);
        holder.mTvStarsName.setText(bean.getAuthorName());
        // An isSub value of 1 selects the attention icon, and any other value selects the
        // no-attention icon.
        holder.mIvAttentions.setImageDrawable(context.getResources().getDrawable(
                bean.getIsSub() == 1 ? R.drawable.icon_little_video_attention : R.drawable.icon_little_video_no_attention));
        holder.mTvGoodsDetails.setText(bean.getTitle());
        // The tag row is hidden when the flag name is null or empty.
        holder.mLlBq.setVisibility(TextUtils.isEmpty(bean.getFlagName()) ? View.GONE : View.VISIBLE);
        holder.mTvBq.setText(bean.getFlagName());
        List<LittleGoodsBean> goodsCommonList = bean.getGoodsCommonList();
        // Only the first goods entry is shown. With a null or empty list, the goods views are
        // cleared.
        if (goodsCommonList != null && goodsCommonList.size() > 0) {
            LittleGoodsBean goodsBean = goodsCommonList.get(0);
            Glide.with(context).load(CommonUtil.getZipUrl(goodsBean.getImageSrc()))
                    .transform(new BitmapTransformation[]{new CenterCrop(), new GlideRoundTransform(context, 4)})
                    .into(holder.mIvGoodsIcon);
            holder.mTvGoodsName.setText(goodsBean.getGoodsName());
            // Builds the price text by concatenation, for example a minimum price of 25 shows
            // "¥25".
            holder.mTvGoodsPrice.setText("¥"+goodsBean.getAppPriceMin());
        } else {
            holder.mIvGoodsIcon.setImageDrawable(null);
            holder.mTvGoodsName.setText("");
            holder.mTvGoodsPrice.setText("");
        }
        holder.mIvLike.setImageDrawable(context.getResources().getDrawable(
                bean.getIsLike()==1 ? R.drawable.icon_little_video_play_like:R.drawable.icon_little_video_play_unlike));
        // Counts above zero show as numbers; zero or a negative count shows a fixed Chinese label
        // instead.
        holder.mTvLike.setText(bean.getLikeNum() > 0 ? bean.getLikeNum() + "" : "赞");
        holder.mTvComment.setText(bean.getCommentNum() > 0 ? bean.getCommentNum() + "" : "评论");
        holder.mTvShare.setText(bean.getShareNum() > 0 ? bean.getShareNum() + "" : "分享");
        // The badge is shown only when getBigV() returns 1.
        holder.mIvBigV.setVisibility(bean.getBigV() == 1 ? View.VISIBLE : View.GONE);

        holder.mLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.writeClick(position);
                }
            }
        });

        holder.mRlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.likeClick(position, bean.getArticleId());
                }
            }
        });

        holder.mRlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.commentClick(position, bean);
                }
            }
        });

        holder.mRlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    int shareNum = bean.getShareNum();
                    bean.setShareNum(shareNum + 1);
                    holder.mTvShare.setText(bean.getShareNum() + "");
                    mListener.shareClick(bean);
                }
            }
        });

        holder.mIvAttentions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.attentionClick(position, bean.getMemberId());
                }
            }
        });
    }

    @Override
    public VideoViewHolder onCreateHolder() {
        return new VideoViewHolder(getViewByRes(R.layout.item_little_video_layout));
    }

    /**
     * The fields stay package-private so the binding class can assign them directly.
     */
    public class VideoViewHolder extends BaseRecViewHolder {

        XPVideoPlayer mFullView;
        LinearLayout mLlComment;
        ImageView mIvShare;
        TextView mTvShare;
        RelativeLayout mRlShare;
        ImageView mIvComment;
        TextView mTvComment;
        RelativeLayout mRlComment;
        ImageView mIvLike;
        TextView mTvLike;
        RelativeLayout mRlLike;
        ImageView mIvGoodsIcon;
        TextView mTvGoodsName;
        TextView mTvGoodsPrice;
        RelativeLayout mRlGoodsContent;
        TextView mTvBq;
        LinearLayout mLlBq;
        TextView mTvGoodsDetails;
        CircleImageView mCivStars;
        TextView mTvStarsName;
        ImageView mIvAttentions;
        ImageView mIvBigV;

        VideoViewHolder(View view) {
            super(view);
            // This must run before onHolder reads any field, because it fills every view field or
            // throws on a missing id.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The click handlers read the field when a tap happens, so a new listener also takes effect
     * for rows that are already bound.
     */
    public void setOnBottomLayoutItemClickListener(OnBottomLayoutItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Positions are those captured at bind time. The article and member ids come straight from the
     * bean, and share and comment taps pass the bean itself.
     */
    public interface OnBottomLayoutItemClickListener {
        void writeClick(int position);
        void likeClick(int position, int articleId);
        void commentClick(int position, LittleVideoArticleBean articleBean);
        void shareClick(LittleVideoArticleBean articleBean);
        void attentionClick(int position, int memberId);
    }

}
