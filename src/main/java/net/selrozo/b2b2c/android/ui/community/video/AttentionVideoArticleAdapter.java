/*
 * Feeds a vertical list in which position 0 is always a header of followed authors and every later
 * position is one video article card. The item count is the article count plus one, so article
 * data is read at position minus one. The host supplies data through updateHeaderList(), which
 * redraws only the header, and updateArticleList(), which redraws everything. Each card loads an
 * avatar and a cover with Glide and sizes the cover from the video's aspect ratio after layout. It
 * toggles likes through a presenter callback and opens the player screen from several tap targets.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.AttentionHeaderAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.widget.NestingHorizontalRecyclerView;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * Two view types share one list: a header holder at position 0 and a normal article holder at all
 * other positions. The header is always present, even when there are no articles.
 */
public class AttentionVideoArticleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * These view type codes are returned by getItemViewType() and checked again in
     * onCreateViewHolder(), so the two methods must agree on them.
     */
    private static final int HEADER_ITEM = 0;
    private static final int NORMAL_ITEM = HEADER_ITEM + 1;
    /**
     * Both lists start empty rather than null. The update methods can still replace them with
     * null, and the null checks in onBindViewHolder() and getItemCount() cover that case.
     */
    private List<AuthorBean> authorList = new ArrayList<>();
    private List<VideoArticleItemBean> articleList = new ArrayList<>();

    public AttentionVideoArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with a null parent, so any layout params from their root XML
        // elements are not applied against the RecyclerView.
        if (viewType == HEADER_ITEM) {
            View view = View.inflate(context, R.layout.item_attention_header_layout, null);
            return new AttentionHeaderViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_attention_video_normal_layout, null);
            return new AttentionVideoArticleNormalViewHolder(view);
        }
    }

    /**
     * A header holder is filled from authorList and the method returns early. Any other holder is
     * cast to the article holder and filled from articleList.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttentionHeaderViewHolder) {
            AttentionHeaderViewHolder attentionHeaderViewHolder = (AttentionHeaderViewHolder) holder;
            // When there are no authors, the title and the horizontal list are hidden, but the
            // header row itself still takes position 0.
            if (authorList != null && authorList.size() > 0) {
                attentionHeaderViewHolder.mTv_user.setVisibility(View.VISIBLE);
                attentionHeaderViewHolder.mRv_attention_user.setVisibility(View.VISIBLE);
                // A new layout manager and a new AttentionHeaderAdapter are created on every
                // header bind. Each updateHeaderList() call therefore replaces the inner adapter
                // instead of reusing the old one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                attentionHeaderViewHolder.mRv_attention_user.setLayoutManager(linearLayoutManager);
                AttentionHeaderAdapter attentionHeaderAdapter = new AttentionHeaderAdapter(context);
                attentionHeaderViewHolder.mRv_attention_user.setAdapter(attentionHeaderAdapter);
                attentionHeaderAdapter.updateAuthorList(authorList);
            } else {
                attentionHeaderViewHolder.mTv_user.setVisibility(View.GONE);
                attentionHeaderViewHolder.mRv_attention_user.setVisibility(View.GONE);
            }
            return;
        }
        if (holder instanceof AttentionVideoArticleNormalViewHolder) {
            final AttentionVideoArticleNormalViewHolder normalHolder = (AttentionVideoArticleNormalViewHolder) holder;
            // Position 0 is the header, so the article at adapter position n is element n - 1. For
            // example, position 1 shows element 0. getItemCount() keeps positions within size + 1.
            final VideoArticleItemBean videoArticleItemBean = articleList.get(position - 1);
            Glide.with(context)
                    .load(videoArticleItemBean.getAuthorAvatarUrl())
                    .error(R.drawable.default_head)
                    .into(normalHolder.mCivUserHead);
            // The VIP badge and the signature row both depend on getBigV() == 1. The signature
            // text is set only in that case, so a hidden row can keep older text from a recycled
            // holder.
            normalHolder.mIvUserVip.setVisibility(videoArticleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
            normalHolder.mTvUserName.setText(videoArticleItemBean.getAuthorName());
            normalHolder.mLlUserRz.setVisibility(videoArticleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
            if (videoArticleItemBean.getBigV() == 1) {
                normalHolder.mTvUserRz.setText(videoArticleItemBean.getSignature());
            }
            // This keeps the characters from index 5 up to index 16, not including 16. For text
            // laid out as yyyy-MM-dd HH:mm:ss, that leaves MM-dd HH:mm. A string shorter than 16
            // characters throws StringIndexOutOfBoundsException.
            normalHolder.mTvDate.setText(videoArticleItemBean.getAddTime().substring(5, 16));
            String url = videoArticleItemBean.getVideoImage();
            Glide.with(context)
                    .load(CommonUtil.getZipUrl(url))
                    .fitCenter()
                    .placeholder(R.drawable.shape_player_bg)
                    .error(R.drawable.shape_player_bg)
                    .into(normalHolder.mIvOnePic);
            // Sizing is posted so that it runs after layout. Before that, fl_out_layout.getWidth()
            // could still be 0 and would give a zero-sized cover. The cast assumes the cover's
            // parent is a FrameLayout.
            normalHolder.mRlOnePic.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) normalHolder.mRlOnePic.getLayoutParams();
                    int videoWidth = videoArticleItemBean.getVideoWidth();
                    int videoHeight = videoArticleItemBean.getVideoHeight();
                    // This is the width-to-height ratio in float. With a height of 0 the division
                    // gives Infinity, or NaN if the width is also 0. NaN fails both comparisons
                    // below and falls to the last branch.
                    float wPercentHToHPercentW = (videoWidth * 1.0f / videoHeight);
                    // For landscape video, the width is fixed at two thirds of the outer frame and
                    // the height follows the ratio. For example, 1920x1080 with a 900 px frame
                    // gives a width of 600 and a height of (int)(600 * 0.5625) = 337.
                    if (wPercentHToHPercentW > 1.1) {//宽大于高
                        layoutParams.width = (int) (normalHolder.fl_out_layout.getWidth() * 2.0f / 3);
                        layoutParams.height = (int) (layoutParams.width * (videoHeight * 1.0f / videoWidth));
                    } else if (wPercentHToHPercentW < 0.9) {
                        layoutParams.height = (int) (normalHolder.fl_out_layout.getWidth() * 2.0f / 3);
                        layoutParams.width = (int) (layoutParams.height * (wPercentHToHPercentW));
                    } else {
                        layoutParams.height = (int) (normalHolder.fl_out_layout.getWidth() * 2.0f / 3);
                        layoutParams.width = (int) (layoutParams.height * (wPercentHToHPercentW));
                    }

                    normalHolder.mRlOnePic.setLayoutParams(layoutParams);
                }
            });
            normalHolder.mTvArticleTitle.setText(videoArticleItemBean.getTitle());
            normalHolder.mTvArticleContent.setText(videoArticleItemBean.getContent());
            normalHolder.mIvLike.setImageDrawable(context.getResources().getDrawable(videoArticleItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));
            // Appending "" turns the count into a String. setText(int) would otherwise treat the
            // number as a string resource id and fail at runtime.
            normalHolder.mTvLike.setText(videoArticleItemBean.getLikeNum() + "");
            normalHolder.mTvReply.setText(videoArticleItemBean.getCommentNum() + "");
            normalHolder.mTvShare.setText(videoArticleItemBean.getShareNum() + "");
            //点赞
            normalHolder.mLlLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag and the count are read at tap time and captured. The success
                    // callback toggles from these values, not from whatever the item holds when
                    // the response arrives.
                    final int cIsLike = videoArticleItemBean.getLikeFlag();
                    final int cLikeNum = videoArticleItemBean.getLikeNum();
                    // Each tap builds a new presenter and a new callback. Two quick taps send two
                    // requests, and each success applies its own toggle to the shared item.
                    CommunityPresenter addArcticleLikePresenter = new CommunityPresenter(new AddArticleLikeView() {
                        @Override
                        public void addArticleLikeSuccess(AddArticleLikeBean addArticleLikeBean) {
                            // The flag flips and the count moves with it. For example, flag 0 and
                            // count 5 become flag 1 and count 6, while flag 1 and count 6 become
                            // flag 0 and count 5.
                            videoArticleItemBean.setLikeFlag(cIsLike == 1 ? 0 : 1);
                            int likeNum;
                            if (videoArticleItemBean.getLikeFlag() == 1) {
                                likeNum = cLikeNum + 1;
                            } else {
                                likeNum = cLikeNum - 1;
                            }
                            videoArticleItemBean.setLikeNum(likeNum);
                            // The holder's views are updated directly instead of calling
                            // notifyItemChanged(). If the holder has been recycled to another
                            // position by then, the new text lands on that row, while the item
                            // bean still holds the right values.
                            normalHolder.mTvLike.setText(likeNum + "");
                            normalHolder.mIvLike.setImageDrawable(context.getResources().getDrawable(videoArticleItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));
                        }

                        @Override
                        public void addArticleLikeFail(String error) {
                            // On failure the item and the views stay as they were, so no rollback
                            // is needed.
                            TToast.showShort(context, "操作失败");
                        }
                    });
                    addArcticleLikePresenter.addArticleLike(context, MyShopApplication.getInstance().getToken(), videoArticleItemBean.getArticleId());
                }
            });

            //评论
            normalHolder.mLlReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the comment entry passes the cover URL as "videoImage". The share entry
                    // and the card body pass just "articleId".
                    Intent intent = new Intent(context, VideoArticlePlayerActivity.class);
                    intent.putExtra("articleId", videoArticleItemBean.getArticleId());
                    intent.putExtra("videoImage", videoArticleItemBean.getVideoImage());
                    context.startActivity(intent);
                }
            });

            //分享
            normalHolder.mLlShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoArticlePlayerActivity.class);
                    intent.putExtra("articleId", videoArticleItemBean.getArticleId());
                    context.startActivity(intent);
                }
            });

            normalHolder.mLlJumpDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoArticlePlayerActivity.class);
                    intent.putExtra("articleId", videoArticleItemBean.getArticleId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * The extra 1 counts the header. A null or empty article list still yields one row, so the
     * header always shows and articleList.get() is never reached.
     */
    @Override
    public int getItemCount() {
        if (articleList != null && articleList.size() > 0) {
            return articleList.size() + 1;
        }
        return 1;
    }

    /**
     * This holder looks up its views by hand with findViewById and uses no binder, so its fields
     * are null if the layout lacks those ids.
     */
    class AttentionHeaderViewHolder extends RecyclerView.ViewHolder {

        public NestingHorizontalRecyclerView mRv_attention_user;
        public LinearLayout ll_header_layout;
        public TextView mTv_user;

        public AttentionHeaderViewHolder(View view) {
            super(view);
            mRv_attention_user = (NestingHorizontalRecyclerView) view.findViewById(R.id.rv_attention_user);
            ll_header_layout = (LinearLayout) view.findViewById(R.id.ll_header_layout);
            mTv_user = (TextView) view.findViewById(R.id.tv_user);
        }
    }

    class AttentionVideoArticleNormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_user_head)
        CircleImageView mCivUserHead;
        @BindView(R.id.iv_user_vip)
        ImageView mIvUserVip;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_user_rz)
        TextView mTvUserRz;
        @BindView(R.id.ll_user_rz)
        LinearLayout mLlUserRz;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.iv_one_pic)
        ImageView mIvOnePic;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.rl_one_pic)
        RelativeLayout mRlOnePic;
        @BindView(R.id.tv_article_title)
        TextView mTvArticleTitle;
        @BindView(R.id.tv_article_content)
        TextView mTvArticleContent;
        @BindView(R.id.ll_jump_detail)
        LinearLayout mLlJumpDetail;
        @BindView(R.id.iv_like)
        ImageView mIvLike;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.ll_like)
        LinearLayout mLlLike;
        @BindView(R.id.tv_reply)
        TextView mTvReply;
        @BindView(R.id.ll_reply)
        LinearLayout mLlReply;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.ll_share)
        LinearLayout mLlShare;
        @BindView(R.id.fl_out_layout)
        FrameLayout fl_out_layout;

        public AttentionVideoArticleNormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only position 0 is redrawn. The list is stored by reference, so later changes the caller
     * makes to it show up on the next header bind.
     */
    public void updateHeaderList(List<AuthorBean> authorList) {
        this.authorList = authorList;
        notifyItemChanged(0);
    }

    /**
     * The whole list is redrawn, including the header. Passing null is allowed and leaves just the
     * header row.
     */
    public void updateArticleList(List<VideoArticleItemBean> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }

    /**
     * Position 0 is always the header, whatever the contents of the lists are.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }
}
