/*
 * Shows little-video articles as cards in a RecyclerView, each with a cover image sized from half
 * the usable screen width, the author's avatar, name and badge, the title, and a like count with a
 * like icon. setVideoList replaces the list and addVideoList appends to it; both redraw every
 * card. Tapping the like icon sends a like request through a CommunityPresenter. On success the
 * article's like state and count are flipped in the bean, and the card is refreshed only if the
 * holder still shows that same bean. Tapping the card opens LittleVideoWatchActivity with the
 * article id.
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

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;

public class LittleVideoShowListAdapter extends RecyclerView.Adapter<LittleVideoShowListAdapter.LittleVideoShowListViewHolder> {

    /**
     * Starts empty and is never set to null by either setter. setVideoList keeps the caller's list
     * by reference, so later calls to addVideoList add to that same list object.
     */
    List<LittleVideoArticleBean> mAdvertorialArticleList = new ArrayList<>();
    private int mWidth;
    private Context mContext;

    public LittleVideoShowListAdapter(Context context) {
        this.mContext = context;
        // Card width is the screen width minus 30dp, halved. For example, a 1080px screen at 3x
        // density gives (1080 - 90) / 2 = 495px. It is computed once, so later changes to the
        // screen width are not picked up.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
    }

    @Override
    public LittleVideoShowListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(mContext, R.layout.item_little_video_list_layout, null);
        return new LittleVideoShowListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LittleVideoShowListViewHolder holder, int position) {

        final LittleVideoArticleBean littleVideoArticleBean = mAdvertorialArticleList.get(position);

        // The cast requires the cover image's parent in item_little_video_list_layout to be a
        // LinearLayout; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                holder.mIvArticlePic.getLayoutParams();
        int imageHeight = littleVideoArticleBean.getBannerImageHeight();
        int imageWidth = littleVideoArticleBean.getBannerImageWidth();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 如果有真实宽高，则根据真实宽高计算高度
        if (imageHeight > 0 && imageWidth > 0 && (imageHeight > imageWidth)) {
            // 图片比例
            float imageRatio = (float) imageHeight * 1.0f / (float) imageWidth;
            // The ratio is capped at 1.3. For example, an image 1200 high and 800 wide gives 1.5,
            // which is capped to 1.3; with mWidth 495 the height becomes 643.
            if (imageRatio > 1.3f) {
                imageRatio = 1.3f;
            }
            layoutParams.height = (int) (mWidth * imageRatio);
        } else {
            layoutParams.height = mWidth;
        }
        holder.mIvArticlePic.setLayoutParams(layoutParams);

        // The cover shows the default picture both while loading and on failure. The avatar below
        // sets only an error image, so it stays blank while loading.
        Glide.with(mContext)
                .load(CommonUtil.getZipUrl(littleVideoArticleBean.getBannerImage()))
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(holder.mIvArticlePic);
        Glide.with(mContext)
                .load(CommonUtil.getZipUrl(littleVideoArticleBean.getAuthorAvatarUrl()))
                .error(R.drawable.default_head)
                .into(holder.mCivUserHead);

        // A bigV value of exactly 1 shows the badge; any other value hides it.
        holder.mIvUserVip.setVisibility(littleVideoArticleBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvUserName.setText(littleVideoArticleBean.getAuthorName());
        holder.mTvContent.setText(littleVideoArticleBean.getTitle());

        int likeNum = littleVideoArticleBean.getLikeNum();
        // Zero likes shows the word "赞" instead of a count.
        holder.mTvLikeNum.setText(likeNum == 0 ? "赞" : likeNum + "");

        holder.mIvLike.setImageDrawable(mContext.getResources().getDrawable(
                littleVideoArticleBean.getIsLike() == 1 ? R.drawable.icon_video_like : R.drawable.icon_video_unlike
        ));

        // The listener is set again on every bind and captures this position's bean, so a recycled
        // holder always acts on the article it currently shows.
        holder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new presenter is created for each tap. Its callback closes over the bean and
                // holder from this bind.
                CommunityPresenter communityPresenter = new CommunityPresenter(new AddArticleLikeView() {

                    @Override
                    public void addArticleLikeSuccess(AddArticleLikeBean bean) {

                        int isLiked = littleVideoArticleBean.getIsLike();
                        int likeNum = littleVideoArticleBean.getLikeNum();

                        // The toggle reads the bean's state when the response arrives. If unliked,
                        // the count goes up by one; if liked, it goes down by one but never below
                        // zero. For example, liked with 1 like becomes unliked with 0.
                        littleVideoArticleBean.setLikeNum(isLiked == 0 ? (likeNum + 1) : (likeNum - 1 > 0 ? likeNum - 1 : 0));
                        littleVideoArticleBean.setIsLike(isLiked == 0 ? 1 : 0);
                        int pos = holder.getAdapterPosition();
                        // By the time the response arrives, the holder may be recycled or
                        // detached. The bean is updated either way, but the views are touched only
                        // if the holder still has a valid position that shows this same bean
                        // instance.
                        if (pos == RecyclerView.NO_POSITION || pos >= mAdvertorialArticleList.size()
                                || mAdvertorialArticleList.get(pos) != littleVideoArticleBean) {
                            return;
                        }

                        holder.mTvLikeNum.setText(littleVideoArticleBean.getLikeNum() <= 0 ? "赞" :
                                littleVideoArticleBean.getLikeNum() + "");

                        holder.mIvLike.setImageDrawable(mContext.getResources().getDrawable(
                                littleVideoArticleBean.getIsLike() == 1 ? R.drawable.icon_video_like : R.drawable.icon_video_unlike
                        ));

                    }

                    @Override
                    public void addArticleLikeFail(String errorMessage) {
                        // On failure the bean and views are left as they were; only a toast is
                        // shown.
                        TToast.showShort(mContext, "点赞失败，请稍后重试");

                    }
                });
                // Sends the application's current token with the article id. The result comes back
                // through the callback above.
                communityPresenter.addArticleLike(mContext,
                        MyShopApplication.getInstance().getToken(), littleVideoArticleBean.getArticleId());

            }
        });


        holder.mRlArticleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LittleVideoWatchActivity.class);
                intent.putExtra("articleId", littleVideoArticleBean.getArticleId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list. The null check also covers direct writes to the
        // package-private field.
        if (mAdvertorialArticleList == null || mAdvertorialArticleList.size() <= 0) {
            return 0;
        }
        return mAdvertorialArticleList.size();
    }

    /**
     * set小视频文章
     *
     * @param videoList article
     */
    public void setVideoList(List<LittleVideoArticleBean> videoList) {

        // Null becomes a new empty list, so getItemCount and addVideoList never see null. A
        // non-null list is kept as given, not copied.
        mAdvertorialArticleList = videoList == null ? new ArrayList<LittleVideoArticleBean>() : videoList;
        notifyDataSetChanged();
    }

    public void addVideoList(List<LittleVideoArticleBean> videoList) {

        // A null argument adds nothing but still triggers a full redraw.
        videoList = videoList == null ? new ArrayList<LittleVideoArticleBean>() : videoList;
        mAdvertorialArticleList.addAll(videoList);
        notifyDataSetChanged();
    }


    /**
     * The view fields are filled by ButterKnife.bind in the constructor through
     * LittleVideoShowListAdapter$LittleVideoShowListViewHolder_ViewBinding. Field names and ids
     * must stay in step with that class.
     */
    public class LittleVideoShowListViewHolder extends RecyclerView.ViewHolder {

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
            // The Unbinder returned here is not kept, so the holder's bindings are never cleared.
            ButterKnife.bind(this, view);
        }
    }

}
