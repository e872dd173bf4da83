/*
 * Shows article comments in a RecyclerView, each row with the author's avatar, name, date and like
 * count, plus up to two reply previews. setCommendList swaps in the list and redraws.
 * onBindViewHolder fills a recycled row from one CommendItemBean and attaches click handlers that
 * open the author page or the reply screen, or send a like toggle through CommunityPresenter. The
 * beans in the list are shared with those handlers: a successful like changes the bean, so a later
 * rebind reads the new state. getItemCount reports zero until a list is set, so no row is bound
 * before that.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.CommendItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReplyItemBean;
import net.selrozo.b2b2c.android.ui.community.ui.ArticleReplyActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateCommentView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;

/**
 * 文章评论列表适配器
 */
public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ArticleCommentViewHolder> {
    /**
     * Current comment list, replaced as a whole by setCommendList; it stays null until then.
     */
    private List<CommendItemBean> commendList;
    private Context context;

    public ArticleCommentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ArticleCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one row without a parent; the holder then binds its views from this root.
        View view = View.inflate(context, R.layout.item_article_comment_layout, null);
        ArticleCommentViewHolder holder = new ArticleCommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ArticleCommentViewHolder holder, int position) {
        // position indexes straight into commendList, so it is valid only while getItemCount
        // reflects this same list.
        final CommendItemBean commendItemBean = commendList.get(position);
        Glide.with(context).load(commendItemBean.getAvatarUrl()).error(R.drawable.default_head).into(holder.mCivUserHead);
        // The listener captures this row's bean, so each rebind replaces it with a listener for
        // the new item.
        holder.mCivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertHomePage.class);
                // The member id is sent as a string.
                intent.putExtra("key_of_homepage", commendItemBean.getMemberId() + "");
                context.startActivity(intent);
            }
        });
        holder.mIvUserVip.setVisibility(commendItemBean.getBigVFlag() ==1?View.VISIBLE:View.GONE);
        holder.mTvUserName.setText(commendItemBean.getMemberName());

        String addTime = commendItemBean.getAddTime();
        holder.mTvCommentContent.setText(commendItemBean.getContent());
        // addTime is read as a date part and a time part separated by a space, and the date part
        // is split on hyphens into year, month and day. For a value shaped yyyy-MM-dd HH:mm the
        // label becomes 发布于MM月dd日. A null value or a date with fewer than three parts throws, and
        // the catch leaves the label empty.
        try {
            String[] split = addTime.split(" ");
            String[] split1 = split[0].split("-");
            holder.mTvCommentDate.setText("发布于" + split1[1] + "月" + split1[2] + "日");
        } catch (Exception e) {
            holder.mTvCommentDate.setText("");
        }
        long likeNum = commendItemBean.getLikeNum();
        // Zero likes shows the word 赞 instead of a number; any other count is shown as text.
        holder.mTvCommentLoveNum.setText(likeNum ==0?"赞":likeNum+"");

        holder.mIvCommentLove.setImageDrawable(
                context.getResources().getDrawable(
                commendItemBean.getLikeFlag() ==1? R.drawable.icon_article_love_checked: R.drawable.icon_article_love_normal));

        List<ReplyItemBean> replyList = commendItemBean.getReplyList();
        int replyNum = commendItemBean.getReplyNum();
        // Every branch sets the visibility of each reply view, because a recycled holder would
        // otherwise keep the previous item's state. A replyNum of 0 hides the block, 1 shows only
        // the first row, 2 shows both rows, and 3 or more also shows the link to all replies. The
        // count comes from getReplyNum but the text comes from replyList, which is read at index 0
        // and, for counts above one, at index 1.
        if (replyNum == 0) {
            //没有回复
            holder.ll_reply_layout.setVisibility(View.GONE);
        } else {//有回复 最多显示2条
            holder.ll_reply_layout.setVisibility(View.VISIBLE);
            if (replyNum == 1) {
                holder.mRlReplayFirst.setVisibility(View.VISIBLE);
                holder.mRlReplaySecond.setVisibility(View.GONE);
                holder.mTvAllReplay.setVisibility(View.GONE);
            } else if (replyNum > 1) {
                holder.mRlReplayFirst.setVisibility(View.VISIBLE);
                holder.mRlReplaySecond.setVisibility(View.VISIBLE);
                ReplyItemBean replyItemBean1 = replyList.get(1);
                holder.mTvReplayUserNameSecond.setText(replyItemBean1.getReplyMemberName() + "：");
                // Both the name view and the content view carry the member name followed by a
                // full-width colon.
                holder.mTvReplayContentSecond.setText(replyItemBean1.getReplyMemberName() + "：" + replyItemBean1.getContent());

                if (replyNum > 2) {
                    //查看更多回复
                    holder.mTvAllReplay.setVisibility(View.VISIBLE);
                    // For example, a replyNum of 5 gives 共5条回复 >.
                    holder.mTvAllReplay.setText("共" + replyNum + "条回复 >");
                    holder.mTvAllReplay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ArticleReplyActivity.class);
                            intent.putExtra("comment", commendItemBean);
                            // isOpen false opens the reply screen only to browse; the reply button
                            // below passes true.
                            intent.putExtra("isOpen", false);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holder.mTvAllReplay.setVisibility(View.GONE);
                }
            }
            // The first reply is filled for any non-zero count, after the branches above have
            // decided which rows show.
            ReplyItemBean replyItemBean0 = replyList.get(0);
            holder.mTvReplayUserName.setText(replyItemBean0.getReplyMemberName() + "：");
            holder.mTvReplayContent.setText(replyItemBean0.getReplyMemberName() + "：" + replyItemBean0.getContent());

        }

        // On the user's own comment the reply button is hidden but keeps its space, and it is also
        // disabled so it cannot be clicked.
        holder.mIvCommentReplay.setVisibility(commendItemBean.getIsMine()==1?View.INVISIBLE: View.VISIBLE);//隐藏文章评论
        holder.mIvCommentReplay.setEnabled(commendItemBean.getIsMine() ==1?false:true);//禁用文章评论
        holder.mIvCommentReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleReplyActivity.class);
                intent.putExtra("comment", commendItemBean);
                intent.putExtra("isOpen", true);
                context.startActivity(intent);
            }
        });

        holder.mIvCommentLove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag and count are read at click time and captured, so the success handler
                    // works from these values rather than from whatever the bean holds when the
                    // response arrives.
                    long likeFlag = commendItemBean.getLikeFlag();//0 未点赞  1：已点赞
                    final long cLikeNum = commendItemBean.getLikeNum();

                    CommunityPresenter presenter = new CommunityPresenter(new LikeOperateCommentView() {
                        @Override
                        public void likeOperateCommentSuccess(OperationResultBean bean) {
                            // Toggles the bean itself: a flag of 1 with 5 likes becomes 0 with 4,
                            // and a flag of 0 with 5 likes becomes 1 with 6.
                            commendItemBean.setLikeFlag(likeFlag == 1 ? 0 : 1);
                            commendItemBean.setLikeNum(likeFlag == 1 ? cLikeNum - 1 : cLikeNum + 1);

                            long likeNumNow = commendItemBean.getLikeNum();
                            // The model is updated even if the row has since been recycled. The
                            // views are touched only when the holder still shows this same bean,
                            // compared by reference.
                            int pos = holder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION || commendList.get(pos) != commendItemBean) {
                                return;
                            }
                            holder.mIvCommentLove.setImageDrawable(
                                    context.getResources().getDrawable(
                                            commendItemBean.getLikeFlag() == 1 ? R.drawable.icon_article_love_checked : R.drawable.icon_article_love_normal));
                            holder.mTvCommentLoveNum.setText(likeNumNow ==0?"赞":likeNumNow + "");
                        }
                        @Override
                        public void likeOperateCommentFail(String error) {
                            // On failure the bean and the views stay unchanged; only a short toast
                            // appears.
                            TToast.showShort(context, "操作失败");
                        }
                    });
                    // The last argument is the requested new state, the opposite of the current
                    // flag. The token comes from the application singleton.
                    presenter.likeOperateComment(context, MyShopApplication.getInstance().getToken(), commendItemBean.getArticleId(), commendItemBean.getCommentId(), likeFlag == 1 ? 0 : 1);
                }
            });
    }

    @Override
    public int getItemCount() {
        // Zero when the list is null or empty, otherwise its size.
        return commendList != null && commendList.size() > 0
                ? commendList.size() : 0;
    }

    public void setCommendList(List<CommendItemBean> commendList) {
        this.commendList = commendList;
        // Redraws every row; no finer-grained change notifications are sent.
        notifyDataSetChanged();
    }

    /**
     * View references for one comment row, assigned by ButterKnife.bind through the generated
     * binding class.
     */
    class ArticleCommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView mCivUserHead;
        ImageView mIvUserVip;
        RelativeLayout mRlUserHead;
        TextView mTvUserName;
        TextView mTvCommentDate;
        ImageView mIvCommentLove;
        TextView mTvCommentLoveNum;
        ImageView mIvCommentReplay;
        TextView mTvCommentContent;
        //第一条回复
        TextView mTvReplayContent;
        TextView mTvReplayUserName;
        RelativeLayout mRlReplayFirst;
        //第二条回复
        TextView mTvReplayContentSecond;
        TextView mTvReplayUserNameSecond;
        RelativeLayout mRlReplaySecond;
        TextView mTvAllReplay;
        LinearLayout ll_reply_layout;

        ArticleCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
