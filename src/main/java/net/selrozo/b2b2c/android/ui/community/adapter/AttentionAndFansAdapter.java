/*
 * Shows a list of members in a RecyclerView, each row with avatar, name, an optional big-V badge
 * and signature, and a follow button. setAttentionAndFansList swaps in the data and redraws
 * everything, and onBindViewHolder fills each row from its AttentionItemBean. Tapping the avatar
 * opens ExpertHomePage; tapping the button sends a request through a new CommunityPresenter whose
 * success callback flips the bean's isSub flag and restyles that holder in place.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionItemBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;

public class AttentionAndFansAdapter extends RecyclerView.Adapter<AttentionAndFansAdapter.AttentionAndFansViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before data arrives; afterwards it is the caller's
     * own list, not a copy.
     */
    private List<AttentionItemBean> mAttentionList = new ArrayList<>();
    private Context context;

    public AttentionAndFansAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AttentionAndFansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_attention_fans_layout, null);
        return new AttentionAndFansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttentionAndFansViewHolder holder, int position) {
        // Holders are reused, so each view below is set on both branches; otherwise a row could
        // keep text or styling left from the member it showed before.
        final AttentionItemBean attentionItemBean = mAttentionList.get(position);
        Glide.with(context)
                .load(attentionItemBean.getAvatar())
                .error(R.drawable.default_head)
                .into(holder.mCivUserHead);
        holder.mCivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpertHomePage.class);
                intent.putExtra("key_of_homepage", attentionItemBean.getMemberId());
                context.startActivity(intent);
            }
        });

        //判断是否是大V
        holder.mIvUserVip.setVisibility(attentionItemBean.getBigV() == 1 ? View.VISIBLE : View.GONE);

        holder.mTvUserName.setText(attentionItemBean.getMemberName());
        // The signature appears only when bigV is 1 and the signature is non-empty; every other
        // row gets an empty string, which also wipes text left on a reused row.
        if (attentionItemBean.getBigV()==1 && !TextUtils.isEmpty(attentionItemBean.getSignature())){
            holder.mTvIdentify.setText(attentionItemBean.getSignature());
        }else{
            holder.mTvIdentify.setText("");
        }

        // isSub 1 draws the followed state (yes icon, 已关注, discount_countdown_bg_3 text on the
        // no_bg shape); any other value draws the white 关注 button on the yes_bg shape.
        final int isSub = attentionItemBean.getIsSub();
        if (isSub == 1) {
            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
            holder.mTvAttention.setText("已关注");
            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
            holder.mLlAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
        } else {
            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
            holder.mTvAttention.setText("关注");
            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.white));
            holder.mLlAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
        }
        holder.mLlAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time instead of reusing isSub from bind time,
                // since earlier successful taps may have flipped it: bound with 0 and tapped once,
                // it is now 1, and the next tap must toggle from 1.
                final int currentIsSub = attentionItemBean.getIsSub();
                new CommunityPresenter(new AttentionAuthorView() {
                    @Override
                    public void setAttentionAuthorSuccess(AttentionAuthorBean bean) {
                        // The flag flips only after success, so a failed call leaves bean and
                        // button unchanged; the styling repeats the bind-time branches so the row
                        // updates without notifying the adapter.
                        attentionItemBean.setIsSub(currentIsSub == 1 ? 0 : 1);
                        if (attentionItemBean.getIsSub() == 1) {
                            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
                            holder.mTvAttention.setText("已关注");
                            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
                            holder.mLlAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
                        } else {
                            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
                            holder.mTvAttention.setText("关注");
                            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.white));
                            holder.mLlAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
                        }
                    }

                    @Override
                    public void setAttentionAuthorFail(String message) {
                        TToast.showShort(context, "操作失败");
                    }
                }).addAttentionAuthor(context, MyShopApplication.getInstance().getToken(), attentionItemBean.getMemberId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Also covers a null list, since setAttentionAndFansList stores whatever reference it is
        // given.
        return (mAttentionList != null && mAttentionList.size() > 0) ? mAttentionList.size() : 0;
    }

    /**
     * Replaces the list and rebinds every visible row; later edits the caller makes to the same
     * list show only after another notify.
     */
    public void setAttentionAndFansList(List<AttentionItemBean> attentionList) {
        mAttentionList = attentionList;
        notifyDataSetChanged();
    }

    /**
     * Fields stay non-private because the matching ViewBinding class assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    class AttentionAndFansViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCivUserHead;
        TextView mTvUserName;
        TextView mTvIdentify;
        TextView mTvAttention;
        LinearLayout mLlAttention;
        RelativeLayout rl_user_layout;
        ImageView iv_attention;
        ImageView mIvUserVip;
        AttentionAndFansViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
