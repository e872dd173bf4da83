/*
 * Shows community articles as two-column cards in a RecyclerView, sizing each cover image to the
 * column width and the article's banner aspect ratio. setArticleList supplies the list and
 * refreshes every row. onBindViewHolder fills a holder from one ArticleItemBean and wires two
 * clicks: the heart sends a like request through a CommunityPresenter and, on success, flips the
 * bean's like flag and count, while the card opens ArticlePageActivity with the article id. The
 * bean belongs to the shared list, so like changes persist across rebinds.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class StaggeredListAdapter extends RecyclerView.Adapter<StaggeredListAdapter.StaggeredListViewHolder> {

    private List<ArticleItemBean> advertorialArticleList;
    private Context                  context;

    /**
     * Column width is fixed once here from the screen width: for a 1080 px screen at density 3,
     * (1080 - 90) / 2 = 495 px.
     */
    public StaggeredListAdapter(Context context) {
        this.context = context;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30))/2;
    }

    @Override
    public StaggeredListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_recommend_list_layot, null);
        return new StaggeredListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final StaggeredListAdapter.StaggeredListViewHolder holder, int position) {
        final ArticleItemBean articleItemBean = advertorialArticleList.get(position);
        // The cast assumes the image's parent in the item layout is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_article_pic.getLayoutParams();
        int bannerImageHeight = articleItemBean.getBannerImageHeight();
        int bannerImageWidth = articleItemBean.getBannerImageWidth();
        // With both banner sizes positive, the height keeps the aspect ratio: an 800 x 600 banner
        // in a 495 px column gets 495 * 600 / 800 = 371 px after truncation. A zero size falls
        // back to a square.
        if(bannerImageHeight>0&&bannerImageWidth>0) {
            layoutParams.height = (int) (mWidth*bannerImageHeight * 1.0f / bannerImageWidth);
        }else{
            layoutParams.height = mWidth;
        }
        holder.iv_article_pic.setLayoutParams(layoutParams);
        Glide.with(context).load(CommonUtil.getZipUrl(articleItemBean.getBannerImage())).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.iv_article_pic);
        Glide.with(context).load(CommonUtil.getZipUrl(articleItemBean.getAuthorAvatarUrl())).error(R.drawable.default_head).into(holder.mCivUserHead);
        holder.iv_user_vip.setVisibility(articleItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvUserName.setText(articleItemBean.getAuthorName());
        holder.mTvContent.setText(articleItemBean.getTitle());

        int likeNum = articleItemBean.getLikeNum();
        // A count of zero shows the text label instead of the digit 0.
        holder.mTvLikeNum.setText(likeNum==0?"赞":(""+likeNum));
        holder.iv_like.setImageDrawable(context.getResources().getDrawable(articleItemBean.getIsLike()==1? R.drawable.icon_article_like_selected:R.drawable.icon_article_like_normal));

        // Both listeners are replaced on every bind, so a recycled holder's clicks act on the bean
        // it currently shows; a request already sent keeps the bean and holder it started with.
        holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityPresenter communityPresenter = new CommunityPresenter(new AddArticleLikeView() {
                    @Override
                    public void addArticleLikeSuccess(AddArticleLikeBean addArticleLikeBean) {
                        // Success toggles the local state without reading the response: isLike 0
                        // with 5 likes becomes 1 with 6, and 1 with 6 goes back to 0 with 5.
                        articleItemBean.setIsLike(articleItemBean.getIsLike()==0?1:0);
                        int newLikeNum = articleItemBean.getLikeNum();
                        if (articleItemBean.getIsLike()==0) {
                            newLikeNum--;
                        } else {
                            newLikeNum++;
                        }
                        articleItemBean.setLikeNum(newLikeNum);
                        // The bean is updated before this check, so the data stays right even if
                        // the holder was recycled during the request; views change only while the
                        // holder still shows this same bean object.
                        int holderPos = holder.getAdapterPosition();
                        if (holderPos == RecyclerView.NO_POSITION || advertorialArticleList == null
                                || holderPos >= advertorialArticleList.size()
                                || advertorialArticleList.get(holderPos) != articleItemBean) {
                            return;
                        }
                        holder.mTvLikeNum.setText(articleItemBean.getLikeNum()==0?"赞":(""+articleItemBean.getLikeNum()));
                        holder.iv_like.setImageDrawable(context.getResources().getDrawable(articleItemBean.getIsLike()==1? R.drawable.icon_article_like_selected:R.drawable.icon_article_like_normal));
                    }
                    @Override
                    public void addArticleLikeFail(String msg) {
                        TToast.showShort(context,"点赞失败，请稍后重试");
                    }
                });
                communityPresenter.addArticleLike(context, MyShopApplication.getInstance().getToken(),articleItemBean.getArticleId());
            }
        });

        holder.rl_article_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArticlePageActivity.class);
                intent.putExtra("articleId",articleItemBean.getArticleId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never called against a
        // null list.
        if (advertorialArticleList != null && advertorialArticleList.size() > 0) {
            return advertorialArticleList.size();
        }
        return 0;
    }

    public void setArticleList(List<ArticleItemBean> articleList){
        // The list is kept by reference and every row is redrawn; later changes to the same list
        // object appear only after another notify call.
        this.advertorialArticleList = articleList;
        notifyDataSetChanged();
    }

    class StaggeredListViewHolder extends RecyclerView.ViewHolder {
        TextView     mTvContent;
        CircleImageView mCivUserHead;
        RelativeLayout mRlLeftLayout;
        TextView     mTvUserName;
        TextView     mTvLikeNum;
        ImageView iv_like;
        FrameLayout rl_article_item;
        LinearLayout ll_item_bg;
        ImageView iv_user_vip;
        ImageView iv_article_pic;

        StaggeredListViewHolder(View view) {
            super(view);
            // Runs once per holder at creation, filling these fields through the companion binding
            // class.
            ButterKnife.bind(this, view);
        }

    }

    private int mWidth;//每列图片的宽度
}
