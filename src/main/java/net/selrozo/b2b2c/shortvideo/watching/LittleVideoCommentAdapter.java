/*
 * Feeds a RecyclerView with comment rows inflated from the comment row layout, each wrapped in a
 * holder whose view fields ButterKnife fills when the holder is built. The adapter reports a fixed
 * count of ten rows, and onBindViewHolder sets no content for a position.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class LittleVideoCommentAdapter extends RecyclerView.Adapter<LittleVideoCommentAdapter.LittleVideoCommentViewHolder> {
    /**
     * Used only to inflate rows.
     */
    private Context mContext;

    public LittleVideoCommentAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public LittleVideoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout_ attributes on the row's root view, so the
        // RecyclerView's layout manager supplies the row's layout params.
        View view = View.inflate(mContext, R.layout.layout_little_video_comment, null);

        return new LittleVideoCommentViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(LittleVideoCommentViewHolder holder, int position) {

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; the fields are
     * package-private so the binding class in the same package can assign them directly.
     */
    public class LittleVideoCommentViewHolder extends RecyclerView.ViewHolder {
        /*一条评论*/
        @BindView(R.id.civ_say_one_head)
        CircleImageView mCivSayOneHead;
        @BindView(R.id.iv_say_one_vip)
        ImageView mIvSayOneVip;
        @BindView(R.id.rl_say_one_head)
        RelativeLayout mRlSayOneHead;
        @BindView(R.id.tv_say_one_name)
        TextView mTvSayOneName;
        @BindView(R.id.tv_say_one_date)
        TextView mTvSayOneDate;
        @BindView(R.id.iv_one_say_love)
        ImageView mIvOneSayLove;
        @BindView(R.id.tv_one_say_love_num)
        TextView mTvOneSayLoveNum;
        @BindView(R.id.iv_one_say_reply)
        ImageView mIvOneSayReply;
        @BindView(R.id.tv_one_say_content)
        TextView mTvOneSayContent;

        /*评论的评论*/
        @BindView(R.id.tv_one_say_other_say_first_content)
        TextView mTvOneSayOtherSayFirstContent;
        @BindView(R.id.tv_one_say_other_say_first_name)
        TextView mTvOneSayOtherSayFirstName;
        @BindView(R.id.rl_one_say_other_say_first)
        RelativeLayout mRlOneSayOtherSayFirst;
        @BindView(R.id.tv_one_say_other_say_second_content)
        TextView mTvOneSayOtherSaySecondContent;
        @BindView(R.id.tv_one_say_other_say_second_name)
        TextView mTvOneSayOtherSaySecondName;
        @BindView(R.id.rl_one_say_other_say_second)
        RelativeLayout mRlOneSayOtherSaySecond;
        @BindView(R.id.tv_one_say_all_other_say)
        TextView mTvOneSayAllOtherSay;
        @BindView(R.id.ll_one_say_other_say)
        LinearLayout mLlOneSayOtherSay;
        /**
         * ButterKnife.bind locates the binding class for this holder and fills every annotated
         * field from view; it runs in the constructor so the fields are set before any code reads
         * them.
         */
        LittleVideoCommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
