/*
 * Fills a two-column RecyclerView with video article cards. Each card shows a cover sized to the
 * video's shape, the author's avatar, name and badge, the title, and a like count. The list is
 * replaced or extended from outside, and each change forces a full refresh. Binding a card adds
 * two tap handlers. The like handler asks a CommunityPresenter to toggle the like, then updates
 * the bean and, while the card still shows that bean, its views. The card handler opens
 * VideoArticlePlayerActivity with the article id and cover image.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class VideoArticleAdapter extends RecyclerView.Adapter<VideoArticleAdapter.VideoArticleViewHolder> {

    private Context context;
    /**
     * Pixel width of one column, set once in the constructor and used as the base for every
     * cover's height.
     */
    private int mWidth;
    private List<VideoArticleItemBean> videoArticleList;

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every item.
     */
    public void setVideoArticleList(List<VideoArticleItemBean> videoArticleList) {
        this.videoArticleList = videoArticleList;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the list that is already held, so setVideoArticleList must run first. On a null
     * list, addAll throws NullPointerException.
     */
    public void addVideoArticleList(List<VideoArticleItemBean> videoArticleList) {
        this.videoArticleList.addAll(videoArticleList);
        this.notifyDataSetChanged();
    }

    /**
     * Example: on a screen 1080 px wide where 44 dp comes to 132 px, each column is (1080 - 132) /
     * 2 = 474 px.
     */
    public VideoArticleAdapter(Context context) {
        this.context = context;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44)) / 2;
    }

    @Override
    public VideoArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the root gets no layout params from the RecyclerView.
        View view = View.inflate(context, R.layout.item_goods_video_list_layout, null);
        return new VideoArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoArticleViewHolder holder, int position) {
        final VideoArticleItemBean videoArticleItemBean = videoArticleList.get(position);
        ViewGroup.LayoutParams layoutParams = holder.mRrVideoBg.getLayoutParams();
        int videoWidth = videoArticleItemBean.getVideoWidth();
        int videoHeight = videoArticleItemBean.getVideoHeight();
        // The height-to-width ratio is held between 0.8 and 1.8. For a 1080×1920 video the ratio
        // is 1.78, so the cover is 474 × 1.78 ≈ 843 px tall. For a 720×1920 video the ratio is
        // 2.67, clamped to 1.8, so the cover is 853 px tall. A missing or zero size gives the 1.2
        // ratio instead: 568 px.
        if (videoWidth > 0 && videoHeight > 0) {
            float rate = videoHeight * 1.0f / videoWidth;
            if (rate > 1.8f) {
                rate = 1.8f;
            } else if (rate < 0.8f) {
                rate = 0.8f;
            }
            layoutParams.height = (int) (mWidth * rate);
        } else {
            layoutParams.height = (int) (mWidth * 1.2F);
        }
        holder.mRrVideoBg.setLayoutParams(layoutParams);
        // Both images load through CommonUtil.getZipUrl. The cover shows the default material
        // image while loading and on error, and the avatar falls back to the default head image on
        // error.
        Glide.with(context).load(CommonUtil.getZipUrl(videoArticleItemBean.getVideoImage())).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic)
                .into(holder.mIvVideoBg);
        Glide.with(context).load(CommonUtil.getZipUrl(videoArticleItemBean.getAuthorAvatarUrl())).error(R.drawable.default_head).into(holder.mCivUserHead);
        // The badge shows only when bigV equals 1. Any other value hides it.
        holder.mIvUserVip.setVisibility(videoArticleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvUserName.setText(videoArticleItemBean.getAuthorName());
        holder.mTvVideoTitle.setText(videoArticleItemBean.getTitle());
        int likeNum = videoArticleItemBean.getLikeNum();
        // Zero likes show the text "赞" instead of a number. The like callback writes the same text
        // when the count drops to 0.
        holder.mTvLikeNum.setText(likeNum == 0 ? "赞" : (likeNum + ""));
        // A likeFlag of 0 shows the white icon, and any other value shows the selected one.
        holder.mIvLike.setImageDrawable(context.getResources().getDrawable(videoArticleItemBean.getLikeFlag() == 0 ? R.drawable.icon_article_like_white : R.drawable.icon_article_like_selected));
        holder.ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "community_likeButton");
                // A new presenter is made for each tap. On success, the count is taken from the
                // bean, and the views change only while this holder still shows that bean.
                CommunityPresenter presenter = new CommunityPresenter(new AddArticleLikeView() {
                    @Override
                    public void addArticleLikeSuccess(AddArticleLikeBean addArticleLikeBean) {
                        String likeText = "赞";
                        int like = videoArticleItemBean.getLikeNum();
                        // The holder may have been recycled for another item by the time the reply
                        // arrives. bound is true only when the holder's current position still
                        // holds this same bean object.
                        int pos = holder.getAdapterPosition();
                        boolean bound = pos != RecyclerView.NO_POSITION && videoArticleList != null
                                && pos < videoArticleList.size() && videoArticleList.get(pos) == videoArticleItemBean;
                        // A bean with likeFlag 1 treats the success as an unlike. If its count
                        // is already 0, it reports failure and changes nothing.
                        if (videoArticleItemBean.getLikeFlag() == 1) {
                            if (like == 0) {
                                TToast.showShort(context, "操作失败，请稍后重试");
                                return;
                            }
                            like--;
                            videoArticleItemBean.setLikeFlag(0);
                            if (bound) {
                                holder.mIvLike.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_article_like_white));
                            }
                        } else {
                            like++;
                            videoArticleItemBean.setLikeFlag(1);
                            if (bound) {
                                holder.mIvLike.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_article_like_selected));
                            }
                        }
                        videoArticleItemBean.setLikeNum(like);
                        if (bound) {
                            holder.mTvLikeNum.setText(like != 0 ? (like + "") : likeText);
                        }
                    }

                    @Override
                    public void addArticleLikeFail(String msg) {
                        TToast.showShort(context, "操作失败");
                    }
                });
                // Sends the current user's token and the article id. The request does not say like
                // or unlike; the success handler decides that from the bean's likeFlag.
                presenter.addArticleLike(context, MyShopApplication.getInstance().getToken(), videoArticleItemBean.getArticleId());
            }
        });

        holder.mRlVideoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "community_goCommunityDetails");
                // The player screen gets the article id and the cover image, under the keys
                // articleId and videoImage.
                Intent intent = new Intent(context, VideoArticlePlayerActivity.class);
                intent.putExtra("articleId", videoArticleItemBean.getArticleId());
                intent.putExtra("videoImage", videoArticleItemBean.getVideoImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts 0 for a null or empty list, so the RecyclerView shows nothing before
        // setVideoArticleList is called.
        return videoArticleList != null && videoArticleList.size() > 0 ? videoArticleList.size() : 0;
    }

    /**
     * Holds the views of one card. ButterKnife fills its fields through the generated
     * VideoArticleAdapter$VideoArticleViewHolder_ViewBinding.
     */
    class VideoArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_bg)
        ImageView mIvVideoBg;
        @BindView(R.id.tv_video_title)
        TextView mTvVideoTitle;
        @BindView(R.id.civ_user_head)
        CircleImageView mCivUserHead;
        @BindView(R.id.iv_user_vip)
        ImageView mIvUserVip;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_like_num)
        TextView mTvLikeNum;
        @BindView(R.id.iv_like)
        ImageView mIvLike;
        @BindView(R.id.iv_start_play)
        ImageView mIvStartPlay;
        @BindView(R.id.rr_video_bg)
        RelativeLayout mRrVideoBg;
        @BindView(R.id.rl_video_item)
        FrameLayout mRlVideoItem;
        @BindView(R.id.ll_like)
        LinearLayout ll_like;

        public VideoArticleViewHolder(View itemView) {
            super(itemView);
            // Every @BindView field must be present in item_goods_video_list_layout, because the
            // binding throws on any missing id.
            ButterKnife.bind(this, itemView);
        }
    }
}
