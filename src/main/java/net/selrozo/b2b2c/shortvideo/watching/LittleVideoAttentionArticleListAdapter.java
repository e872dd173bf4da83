/*
 * Binds short-video article beans into cards for a two-column grid. Each card shows a cover sized
 * from the bean's cover dimensions, the author's avatar and name, the title, a VIP badge and a
 * like count. Tapping the like icon sends a like request through a new CommunityPresenter. On
 * success it flips the bean's like flag and count, then redraws the card only if it still shows
 * that same bean. Tapping the card opens LittleVideoWatchActivity with the article id.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;

public class LittleVideoAttentionArticleListAdapter extends BaseLittleVideoArticleListAdapter<LittleVideoArticleBean> {
    private Context mContext;

    //每列条目宽度
    private  int mWidth;

    /**
     * Column width is the screen width minus 30 dp, halved. For example, a 1080 px screen at 3x
     * density gives (1080 - 90) / 2 = 495 px.
     */
    public LittleVideoAttentionArticleListAdapter(Context mContext) {
        this.mContext = mContext;
        mWidth = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(30))/2;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_little_video_list_layout, null);
        LittleVideoShowListViewHolder viewHolder = new LittleVideoShowListViewHolder(inflate);
        return viewHolder;
    }



    /**
     * Sets every view and both click listeners on each call, since recycled holders keep the
     * values and listeners of the bean they showed before.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final LittleVideoArticleBean littleVideoArticleBean) {
        if(viewHolder instanceof LittleVideoShowListViewHolder){
            final LittleVideoShowListViewHolder holder= (LittleVideoShowListViewHolder) viewHolder;
            //图片
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mIvArticlePic.getLayoutParams();
            int bannerImageHeight = littleVideoArticleBean.getBannerImageHeight();
            int bannerImageWidth = littleVideoArticleBean.getBannerImageWidth();
            layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
            // Square, landscape or unknown-size covers get a square cell, while taller covers keep
            // their ratio up to 1.3 times the width. For example, 600 x 900 gives a ratio of 1.5,
            // capped to 1.3, so the height is 495 * 1.3 = 643 px after truncation.
            if(bannerImageHeight<=0||bannerImageWidth<=0||bannerImageHeight<=bannerImageWidth){
                layoutParams.height=mWidth;
            }else {
                layoutParams.height=(int) (mWidth*Math.min(bannerImageHeight*1F/bannerImageWidth,1.3F));
            }
            holder.mIvArticlePic.setLayoutParams(layoutParams);
            Glide.with(mContext)
                    .load(CommonUtil.getZipUrl(littleVideoArticleBean.getBannerImage()))
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic)
                    .into(holder.mIvArticlePic);


            Glide.with(mContext).load(CommonUtil.getZipUrl(littleVideoArticleBean.getAuthorAvatarUrl())).error(R.drawable.default_head).into(holder.mCivUserHead);

            // The badge shows only when getBigV() is exactly 1.
            holder.mIvUserVip.setVisibility(littleVideoArticleBean.getBigV() ==1? View.VISIBLE:View.GONE);

            holder.mTvUserName.setText(littleVideoArticleBean.getAuthorName());
            holder.mTvContent.setText(littleVideoArticleBean.getTitle());

            int likeNum = littleVideoArticleBean.getLikeNum();
            // A count of zero shows the word 赞 instead of a number.
            holder.mTvLikeNum.setText(likeNum==0? "赞":likeNum+"");
            holder.mIvLike.setImageDrawable(mContext.getResources().getDrawable(littleVideoArticleBean.getIsLike()==1?R.drawable.icon_video_like:R.drawable.icon_video_unlike));

            holder.mIvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new presenter is made per tap. Its callbacks capture this holder and bean,
                    // and by the time the response arrives the holder may show a different
                    // position.
                    CommunityPresenter communityPresenter = new CommunityPresenter(new AddArticleLikeView() {
                        @Override
                        public void addArticleLikeSuccess(AddArticleLikeBean addArticleLikeBean) {
                            int isLike = littleVideoArticleBean.getIsLike();
                            int likeNum = littleVideoArticleBean.getLikeNum();
                            // Liking adds one, while unliking subtracts one and floors at 0, so a
                            // count of 0 with isLike 1 stays 0 rather than becoming -1. The bean
                            // is updated before the position check, so the data stays current even
                            // when the card is no longer on screen.
                            littleVideoArticleBean.setLikeNum(isLike==0?++likeNum:--likeNum<=0?0:likeNum);
                            littleVideoArticleBean.setIsLike(isLike==0?1:0);
                            int pos = getRealPosition(holder);
                            // Skips the redraw when the holder is detached, when getRealPosition
                            // falls outside the data, or when the holder now shows a different
                            // bean after recycling.
                            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || pos < 0 || pos >= getData().size()
                                    || getData().get(pos) != littleVideoArticleBean) {
                                return;
                            }
                            holder.mTvLikeNum.setText(littleVideoArticleBean.getLikeNum() <=0?"赞":littleVideoArticleBean.getLikeNum()+"");
                            holder.mIvLike.setImageDrawable(mContext.getResources().getDrawable(littleVideoArticleBean.getIsLike()==1?R.drawable.icon_video_like:R.drawable.icon_video_unlike));
                        }
                        @Override
                        public void addArticleLikeFail(String msg) {
                            // On failure the bean and card stay unchanged and only a short toast
                            // appears.
                            TToast.showShort(mContext, "点赞失败，请稍后重试");
                        }
                    });
                    communityPresenter.addArticleLike(mContext, MyShopApplication.getInstance().getToken(), littleVideoArticleBean.getArticleId());
                }
            });

            holder.mRlArticleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, LittleVideoWatchActivity.class);
                    intent.putExtra("articleId",littleVideoArticleBean.getArticleId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holds the card's views. They are assigned by
     * LittleVideoAttentionArticleListAdapter$LittleVideoShowListViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    public class  LittleVideoShowListViewHolder extends RecyclerView.ViewHolder{

     @BindView(R.id.iv_article_pic)
     ImageView mIvArticlePic;
     @BindView(R.id.tv_content)
     TextView mTvContent;
     @BindView(R.id.civ_user_head)
     CircleImageView mCivUserHead;
     @BindView(R.id.iv_user_vip)
     ImageView mIvUserVip;
     @BindView(R.id.rl_left_layout)
     RelativeLayout mRlLeftLayout;
     @BindView(R.id.tv_user_name)
     TextView mTvUserName;
     @BindView(R.id.tv_like_num)
     TextView mTvLikeNum;
     @BindView(R.id.iv_like)
     ImageView mIvLike;
     @BindView(R.id.ll_item_bg)
     LinearLayout mLlItemBg;
     @BindView(R.id.iv_start_play)
     ImageView mIvStartPlay;
     @BindView(R.id.rl_article_item)
     FrameLayout mRlArticleItem;

     LittleVideoShowListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
