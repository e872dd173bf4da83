/*
 * Fills author cards in a RecyclerView from the AuthorBean list passed to updateAuthorList. Each
 * card shows avatar, name, a big-V badge, either a signature or a follower count, and a follow
 * button. A follow tap logs a Umeng event and sends a request through a new CommunityPresenter,
 * and only its success callback flips the bean's isSub flag and restyles the holder. A tap on the
 * card logs another event and opens ExpertHomePage for that author.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.AuthorBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;

public class AttentionHeaderAdapter extends RecyclerView.Adapter<AttentionHeaderAdapter.AttentionHeaderViewHolder> {
    private Context context;
    /**
     * Empty until updateAuthorList supplies a list, which is then held by reference, not copied.
     */
    private List<AuthorBean> authorList = new ArrayList<>();

    public AttentionHeaderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AttentionHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_attention_header_item_layot, null);
        return new AttentionHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttentionHeaderViewHolder holder, int position) {
        // Every view below gets a value on each bind, because holders are reused across authors.
        final AuthorBean authorBean = authorList.get(position);
        Glide.with(context)
                .load(authorBean.getAvatar())
                .error(R.drawable.default_head)
                .into(holder.mCivUserHead);

        //判断是否是大V
        holder.iv_user_vip.setVisibility(authorBean.getBigV() == 1 ? View.VISIBLE : View.GONE);

        holder.mTvUserName.setText(authorBean.getMemberName());
        // Big-V authors show their signature; others show the follower count followed by 粉丝, so a
        // subCount of 25 reads 25粉丝.
        holder.mTvUserRz.setText(authorBean.getBigV() == 1 ? authorBean.getSignature() : authorBean.getSubCount() + "粉丝");
        // isSub 1 draws the followed state; any other value, 0 included, draws the 关注 state.
        if (authorBean.getIsSub() == 1) {
            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
            holder.mTvAttention.setText("已关注");
            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
            holder.mLlUserAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
        } else {
            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
            holder.mTvAttention.setText("关注");
            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.white));
            holder.mLlUserAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
        }
        holder.mLlUserAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the request is sent, so it counts every tap,
                // including taps whose request later fails.
                MobclickAgent.onEvent(context, "community_AttentionButton");
                // Read at click time, since an earlier successful tap may have flipped the bean's
                // flag after this row was bound.
                final int currentIsSub = authorBean.getIsSub();
                new CommunityPresenter(new AttentionAuthorView() {
                    @Override
                    public void setAttentionAuthorSuccess(AttentionAuthorBean bean) {
                        // Toggles from the value read at click time, so 0 becomes 1 and 1 becomes
                        // 0; the new styling goes straight onto this holder without notifying the
                        // adapter.
                        authorBean.setIsSub(currentIsSub == 1 ? 0 : 1);
                        if (authorBean.getIsSub() == 1) {
                            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
                            holder.mTvAttention.setText("已关注");
                            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
                            holder.mLlUserAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
                        } else {
                            holder.iv_attention.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
                            holder.mTvAttention.setText("关注");
                            holder.mTvAttention.setTextColor(context.getResources().getColor(R.color.white));
                            holder.mLlUserAttention.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
                        }
                    }

                    @Override
                    public void setAttentionAuthorFail(String message) {
                        // On failure the bean and button keep their current state and only a short
                        // toast appears.
                        TToast.showShort(context, "操作失败");
                    }
                }).addAttentionAuthor(context, MyShopApplication.getInstance().getToken(), authorBean.getMemberId());
            }
        });

        holder.card_goto_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the activity starts; the author's member id is passed to
                // ExpertHomePage under key_of_homepage.
                MobclickAgent.onEvent(context, "community_goUserCenter");
                Intent intent = new Intent(context, ExpertHomePage.class);
                intent.putExtra("key_of_homepage", authorBean.getMemberId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so onBindViewHolder is not reached in that case.
        return (authorList != null && authorList.size() > 0) ? authorList.size() : 0;
    }

    /**
     * Swaps in the caller's list and rebinds every row; a null list is tolerated by getItemCount.
     */
    public void updateAuthorList(List<AuthorBean> authorBean) {
        authorList = authorBean;
        notifyDataSetChanged();
    }

    /**
     * Fields stay non-private so the matching ViewBinding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class AttentionHeaderViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCivUserHead;
        TextView mTvUserName;
        TextView mTvUserRz;
        TextView mTvFansNum;
        LinearLayout mLlUserAttention;
        ImageView iv_user_vip;
        ImageView iv_attention;
        TextView mTvAttention;
        CardView card_goto_person;

        AttentionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
