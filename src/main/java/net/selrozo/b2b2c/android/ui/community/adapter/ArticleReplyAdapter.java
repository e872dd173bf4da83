/*
 * Lists every reply to one article comment, each row with avatar, name, date, content and a like
 * toggle. setReplyList replaces the list and redraws. onBindViewHolder fills a row from a
 * ReplyItemBean, wires the avatar to the author page and sends heart taps to CommunityPresenter. A
 * successful like changes the shared bean and then repaints the views of the holder that made the
 * request.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.ReplyItemBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateReplyView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * @DESC: 查看全部回复
 * @ClassName: ArticleReplyAdapter
 * @Package: net.selrozo.b2b2c.android.ui.community.adapter
 */
public class ArticleReplyAdapter extends RecyclerView.Adapter<ArticleReplyAdapter.ArticleReplyViewHolder> {

    /**
     * Starts empty so the adapter shows zero rows before setReplyList runs. setReplyList may later
     * set it to null, which getItemCount also treats as zero.
     */
    List<ReplyItemBean> replyList = new ArrayList<>();

    private Context context;

    public ArticleReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ArticleReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without a parent; ButterKnife then binds the holder's fields from this root.
        View view = View.inflate(context, R.layout.item_article_reply_layout, null);
        ArticleReplyViewHolder holder = new ArticleReplyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ArticleReplyViewHolder holder, int position) {
        final ReplyItemBean replyItemBean = replyList.get(position);
        Glide.with(context).load(replyItemBean.getAvatarUrl()).error(R.drawable.default_head).into(holder.mCivUserHead);
        holder.mIvUserVip.setVisibility(replyItemBean.getIsBigV() ==1?View.VISIBLE:View.GONE);
        holder.mCivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertHomePage.class);
                // Unlike the comment list, the member id is passed as returned, with no conversion
                // to text.
                intent.putExtra("key_of_homepage", replyItemBean.getReplyMemberId());
                context.startActivity(intent);
            }
        });
        holder.mTvUserName.setText(replyItemBean.getReplyMemberName());
        holder.mTvCommentContent.setText(replyItemBean.getContent());
        String addTime = replyItemBean.getAddTime();
        // Same parsing as the comment rows: the date part before the first space is split on
        // hyphens, and month and day form 发布于MM月dd日. A null value or a short date leaves the label
        // empty.
        try {
            String[] split = addTime.split(" ");
            String[] split1 = split[0].split("-");
            holder.mTvCommentDate.setText("发布于" + split1[1] + "月" + split1[2] + "日");
        } catch (Exception e) {
            holder.mTvCommentDate.setText("");
        }
        holder.mIvUserVip.setVisibility(replyItemBean.getIsBigV() ==1?View.VISIBLE:View.GONE);
        // A flag of 0 shows the normal heart; any other value shows the checked one.
        holder.mIvCommentLove.setImageDrawable(
                context.getResources().getDrawable(replyItemBean.getLikeFlag() == 0 ?
                        R.drawable.icon_article_love_normal : R.drawable.icon_article_love_checked));
        holder.mTvCommentLoveNum.setText(replyItemBean.getLikeNum() == 0 ? "赞" : replyItemBean.getLikeNum() + "");
        holder.mIvCommentLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag and count are captured at the tap, so the response is applied
                // to these values.
                final int likeFlag = replyItemBean.getLikeFlag();//0 未点赞  1：已点赞
                final int likeNum = replyItemBean.getLikeNum();
                CommunityPresenter presenter = new CommunityPresenter(new LikeOperateReplyView() {
                    @Override
                    public void likeOperateReplySuccess(OperationResultBean bean) {
                        // Toggles the bean: a flag of 0 with 2 likes becomes 1 with 3, and a flag
                        // of 1 with 2 likes becomes 0 with 1.
                        replyItemBean.setLikeFlag(likeFlag == 1 ? 0 : 1);
                        replyItemBean.setLikeNum(likeFlag == 1?likeNum - 1: likeNum + 1);

                        long likeNumNow = replyItemBean.getLikeNum();
                        // Repaints this holder's heart and count directly with the new state.
                        holder.mIvCommentLove.setImageDrawable(
                                context.getResources().getDrawable(replyItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                        holder.mTvCommentLoveNum.setText(likeNumNow ==0?"赞":likeNumNow+"");
                    }

                    @Override
                    public void likeOperateReplyFail(String error) {
                        // On failure nothing changes except for a short toast.
                        TToast.showShort(context, "操作失败");

                    }
                });
                // Sends the article, comment and reply ids, with the opposite of the current flag
                // as the requested state.
                presenter.likeOperateReply(context, MyShopApplication.getInstance().getToken(), replyItemBean.getArticleId(), replyItemBean.getCommentId(), replyItemBean.getReplyId(),likeFlag==1?0:1);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise its size.
        return replyList != null && replyList.size() > 0 ? replyList.size() : 0;
    }

    public void setReplyList(List<ReplyItemBean> replyList) {
        this.replyList = replyList;
        notifyDataSetChanged();
    }

    /**
     * View references for one reply row, filled by ButterKnife.bind.
     */
    class ArticleReplyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView mCivUserHead;
        ImageView mIvUserVip;
        RelativeLayout mRlUserHead;
        TextView mTvUserName;
        TextView mTvCommentDate;
        ImageView mIvCommentLove;
        TextView mTvCommentLoveNum;
        ImageView mIvCommentReplay;
        TextView mTvCommentContent;

        ArticleReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
