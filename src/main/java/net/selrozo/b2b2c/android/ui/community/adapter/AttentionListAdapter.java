/*
 * Drives a vertical feed in which position 0 is always a header of followed authors and every
 * later position is one article card. The article at adapter position p is articleList entry p -
 * 1, so getItemCount, getItemViewType and onBindViewHolder must keep that offset in step. The two
 * lists are fed separately: updateHeaderList redraws only the header row, while updateArticleList
 * redraws everything. Each card parses its JSON content for images and body text. A like tap sends
 * a request whose success updates the bean and, if the holder still shows that bean, the card's
 * views.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.ImageBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReleaseImageBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.widget.NestingHorizontalRecyclerView;
import net.selrozo.b2b2c.android.util.CommonUtil;

/**
 * 关注列表：第一项为关注的作者，其余为文章
 *
 */
public class AttentionListAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating rows, Glide loads, reading drawables and starting ArticlePageActivity.
     */
    private Context context;
    /**
     * Both lists start empty and are later replaced by reference through the update methods; the
     * null checks in binding and counting cover a caller passing null.
     */
    private List<AuthorBean> authorList = new ArrayList<>();
    private List<ArticleItemBean> articleList = new ArrayList<>();

    /**
     * HEADER_ITEM is returned only for position 0; every other position is NORMAL_ITEM.
     */
    private final static int HEADER_ITEM = 0;
    private final static int NORMAL_ITEM = 1;

    public AttentionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the root layout parameters from the XML are not
        // applied against the RecyclerView.
        if (viewType == HEADER_ITEM) {
            View view = View.inflate(context, R.layout.item_attention_header_layout, null);
            return new AttentionHeaderViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_attention_normal_layout, null);
            return new AttentionNormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttentionHeaderViewHolder) {
            AttentionHeaderViewHolder headerViewHolder = (AttentionHeaderViewHolder) holder;
            // With no authors the header row stays at position 0, but both its title and its
            // author strip are hidden.
            if (authorList != null && authorList.size() > 0) {
                headerViewHolder.mTv_user.setVisibility(View.VISIBLE);
                headerViewHolder.mRv_attention_user.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and a new AttentionHeaderAdapter are built on
                // every header bind, so each updateHeaderList call rebuilds the strip from the
                // current authorList.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                headerViewHolder.mRv_attention_user.setLayoutManager(layoutManager);
                AttentionHeaderAdapter adapter = new AttentionHeaderAdapter(context);
                headerViewHolder.mRv_attention_user.setAdapter(adapter);
                adapter.updateAuthorList(authorList);
            } else {
                headerViewHolder.mTv_user.setVisibility(View.GONE);
                headerViewHolder.mRv_attention_user.setVisibility(View.GONE);
            }
        } else if (holder instanceof AttentionNormalViewHolder) {
            final AttentionNormalViewHolder normalViewHolder = (AttentionNormalViewHolder) holder;
            // The offset skips the header: position 1 reads articleList index 0, and position 5
            // reads index 4.
            final ArticleItemBean articleItemBean = articleList.get(position - 1);
            Glide.with(context).load(articleItemBean.getAuthorAvatarUrl()).error(R.drawable.default_head).into(normalViewHolder.mCiv_user_head);
            // When bigV is 1, both the badge and the signature row show; any other value hides
            // both. The signature text is set only in the visible case.
            normalViewHolder.iv_user_vip.setVisibility(articleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
            normalViewHolder.tv_user_name.setText(articleItemBean.getAuthorName());
            normalViewHolder.mLl_user_rz.setVisibility(articleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
            if(articleItemBean.getBigV() == 1){
                normalViewHolder.tv_user_rz.setText(articleItemBean.getSignature());
            }
            // Keeps the eleven characters after the first five of addTime. The string must be at
            // least 16 characters long, or substring throws StringIndexOutOfBoundsException.
            normalViewHolder.tv_date.setText(articleItemBean.getAddTime().substring(5, 16));
            String content = articleItemBean.getContent();
            // The article content is a JSON string holding the image list and the body text. It is
            // parsed again on every bind.
            final ReleaseImageBean releaseImageBean = new Gson().fromJson(content, ReleaseImageBean.class);
            List<ImageBean> imageUrl = releaseImageBean.getImageUrl();
            // Thumbnails appear only with three or more images. With one or two images, all three
            // views are hidden rather than partly filled. Each thumbnail loads the URL returned by
            // CommonUtil.getZipUrl, with the same placeholder and error drawable.
            if (imageUrl.size() > 2) {
                normalViewHolder.mIv_first_img.setVisibility(View.VISIBLE);
                normalViewHolder.mIv_second_img.setVisibility(View.VISIBLE);
                normalViewHolder.mIv_third_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(CommonUtil.getZipUrl(imageUrl.get(0).getUrl())).
                        placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(normalViewHolder.mIv_first_img);
                Glide.with(context).load(CommonUtil.getZipUrl(imageUrl.get(1).getUrl())).
                        placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(normalViewHolder.mIv_second_img);
                Glide.with(context).load(CommonUtil.getZipUrl(imageUrl.get(2).getUrl())).
                        placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(normalViewHolder.mIv_third_img);
            } else {
                normalViewHolder.mIv_first_img.setVisibility(View.GONE);
                normalViewHolder.mIv_second_img.setVisibility(View.GONE);
                normalViewHolder.mIv_third_img.setVisibility(View.GONE);
            }
            // The count label shows only above three images. For example, five images give three
            // thumbnails plus "共5图", while exactly three images give thumbnails and no label.
            if (imageUrl.size() > 3) {
                normalViewHolder.mTv_pic_num.setVisibility(View.VISIBLE);
                normalViewHolder.mTv_pic_num.setText("共" + imageUrl.size() + "图");
            } else {
                normalViewHolder.mTv_pic_num.setVisibility(View.GONE);
            }
            normalViewHolder.tv_article_title.setText(articleItemBean.getTitle());
            normalViewHolder.tv_article_content.setText(releaseImageBean.getText());
            // An isLike of 1 picks the selected icon; any other value picks the normal one.
            Drawable imageDrawable = context.getResources().
                    getDrawable(articleItemBean.getIsLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal);
            normalViewHolder.mIv_like.setImageDrawable(imageDrawable);
            // Concatenating with "" turns each count into a String; an int passed straight to
            // setText would be read as a string resource id.
            normalViewHolder.mTv_like.setText("" + articleItemBean.getLikeNum());
            normalViewHolder.mTv_reply.setText("" + articleItemBean.getCommentNum());
            normalViewHolder.mTv_share.setText("" + articleItemBean.getShareNum());
            // Listeners are replaced on every bind, so each one captures the bean and holder of
            // the latest bind.
            normalViewHolder.mLl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The success callback works from whatever the bean holds when the response
                    // arrives, so each response applies exactly one toggle.
                    new CommunityPresenter(new AddArticleLikeView() {
                        @Override
                        public void addArticleLikeSuccess(AddArticleLikeBean addArticleLikeBean) {
                            // On success the like flag is flipped and the count moves by one from
                            // the bean's current value. For example, isLike 0 and likeNum 5 become
                            // isLike 1 and likeNum 6.
                            articleItemBean.setIsLike(articleItemBean.getIsLike() == 1 ? 0 : 1);
                            int newLikeNum;
                            if (articleItemBean.getIsLike() == 1) {
                                newLikeNum = articleItemBean.getLikeNum() + 1;
                            } else {
                                newLikeNum = articleItemBean.getLikeNum() - 1;
                            }
                            articleItemBean.setLikeNum(newLikeNum);
                            // The holder may have been recycled to another row before the response
                            // arrives. The views are redrawn only if it still sits at an article
                            // position whose list entry is this same bean object. Otherwise only
                            // the bean changes, and its next bind shows the new state.
                            int pos = normalViewHolder.getAdapterPosition();
                            if (pos > 0 && articleList != null && pos - 1 < articleList.size()
                                    && articleList.get(pos - 1) == articleItemBean) {
                                normalViewHolder.mTv_like.setText("" + newLikeNum);
                                Drawable imageDrawable = context.getResources().
                                        getDrawable(articleItemBean.getIsLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal);
                                normalViewHolder.mIv_like.setImageDrawable(imageDrawable);
                            }
                        }

                        @Override
                        public void addArticleLikeFail(String errorJson) {
                            // On failure, neither the bean nor the views change; only a short
                            // toast is shown.
                            TToast.showShort(context, "操作失败");
                        }
                    }).addArticleLike(context, MyShopApplication.getInstance().getToken(), articleItemBean.getArticleId());
                }
            });
            // Reply, share and the body area all open ArticlePageActivity with the same
            // "articleId" extra.
            normalViewHolder.mLl_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArticlePageActivity.class);
                    intent.putExtra("articleId",articleItemBean.getArticleId());
                    context.startActivity(intent);
                }
            });
            normalViewHolder.mLl_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArticlePageActivity.class);
                    intent.putExtra("articleId",articleItemBean.getArticleId());
                    context.startActivity(intent);
                }
            });
            normalViewHolder.mLl_jump_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ArticlePageActivity.class);
                    intent.putExtra("articleId",articleItemBean.getArticleId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row, for the header. For example, four articles give five
        // rows, and a null or empty list gives one.
        if (articleList != null && articleList.size() > 0) {
            return articleList.size() + 1;
        }
        return 1;
    }

    /**
     * Stores the list by reference and redraws only row 0, so the article rows are not rebound.
     */
    public void updateHeaderList(List<AuthorBean> authorList) {
        this.authorList = authorList;
        notifyItemChanged(0);
    }

    /**
     * A full refresh is used because any number of article rows may have been added, removed or
     * changed.
     */
    public void updateArticleList(List<ArticleItemBean> articleList) {
        this.articleList = articleList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return NORMAL_ITEM;
        }
    }

    /**
     * Holds the header title and the nested horizontal author list, looked up once from
     * item_attention_header_layout.
     */
    class AttentionHeaderViewHolder extends RecyclerView.ViewHolder {

        public NestingHorizontalRecyclerView mRv_attention_user;
        public LinearLayout ll_header_layout;
        public TextView mTv_user;

        public AttentionHeaderViewHolder(View itemView) {
            super(itemView);
            mRv_attention_user = itemView.findViewById(R.id.rv_attention_user);
            ll_header_layout = itemView.findViewById(R.id.ll_header_layout);
            mTv_user = itemView.findViewById(R.id.tv_user);
        }
    }

    /**
     * Finds every card view once at creation, so binding only sets content and listeners.
     */
    class AttentionNormalViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView mCiv_user_head;
        public ImageView iv_user_vip;
        public TextView tv_user_name;
        public TextView tv_date;
        public ImageView mIv_first_img;
        public ImageView mIv_second_img;
        public ImageView mIv_third_img;
        public TextView tv_article_title;
        public TextView mTv_pic_num;
        public LinearLayout mLl_like;
        public TextView mTv_like;
        public ImageView mIv_like;
        public LinearLayout mLl_reply;
        public TextView mTv_reply;
        public LinearLayout mLl_share;
        public TextView mTv_share;
        public LinearLayout mLl_jump_detail;
        public TextView tv_article_content;
        public TextView tv_user_rz;
        public LinearLayout mLl_user_rz;

        public AttentionNormalViewHolder(View itemView) {
            super(itemView);
            mCiv_user_head = itemView.findViewById(R.id.civ_user_head);
            iv_user_vip = itemView.findViewById(R.id.iv_user_vip);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_rz = itemView.findViewById(R.id.tv_user_rz);
            tv_date = itemView.findViewById(R.id.tv_date);
            mIv_first_img = itemView.findViewById(R.id.iv_first_img);
            mIv_second_img = itemView.findViewById(R.id.iv_second_img);
            mIv_third_img = itemView.findViewById(R.id.iv_third_img);
            mTv_pic_num = itemView.findViewById(R.id.tv_pic_num);
            tv_article_title = itemView.findViewById(R.id.tv_article_title);
            tv_article_content = itemView.findViewById(R.id.tv_article_content);
            mLl_like = itemView.findViewById(R.id.ll_like);
            mTv_like = itemView.findViewById(R.id.tv_like);
            mIv_like = itemView.findViewById(R.id.iv_like);
            mLl_reply = itemView.findViewById(R.id.ll_reply);
            mTv_reply = itemView.findViewById(R.id.tv_reply);
            mLl_share = itemView.findViewById(R.id.ll_share);
            mTv_share = itemView.findViewById(R.id.tv_share);
            mLl_jump_detail = itemView.findViewById(R.id.ll_jump_detail);
            mLl_user_rz = itemView.findViewById(R.id.ll_user_rz);
        }
    }

}
