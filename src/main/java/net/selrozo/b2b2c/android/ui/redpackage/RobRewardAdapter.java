/*
 * A RecyclerView adapter that lists won red-packet prizes. Each row shows the prize name, a
 * validity range, a value label, an icon and an action button. The button's text, look and click
 * depend on the prize type and, for gifts, on whether the gift was claimed. Clicks go to one
 * OnUseButtonClickListener set through setOnUseButtonClickListener, and taps do nothing while none
 * is set. setRedPackageList replaces the list, addRedPackageList extends it, and both redraw every
 * row; getRedPackageList returns the same list object.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class RobRewardAdapter extends RecyclerView.Adapter<RobRewardAdapter.RobRewardViewHolder> {
    private Context mContext;
    private List<RedPackageItemDetailsBean> mRedPacketRainLuckilyDetailList;
    /**
     * Shared by every row; it may be null, and each click handler checks it before calling.
     */
    private OnUseButtonClickListener listener;


    public RobRewardAdapter(Context context) {
        // Starts empty, so getItemCount and addRedPackageList work before any data is set.
        mRedPacketRainLuckilyDetailList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public RobRewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View reward_item = View.inflate(mContext, R.layout.item_reward_list_layout, null);
        RobRewardViewHolder rewardViewHolder = new RobRewardViewHolder(reward_item);
        return rewardViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RobRewardViewHolder holder, int position) {
        RedPackageItemDetailsBean redPackageItemDetailsBean = mRedPacketRainLuckilyDetailList.get(position);
        holder.mTvRewardName.setText(redPackageItemDetailsBean.getPrizeName());
        // Both strings must be longer than 10 characters, and only their first 10 are shown.
        // A row failing this shows no date text.
        if (redPackageItemDetailsBean.getCreateTime() != null && redPackageItemDetailsBean.getCreateTime().length() > 10 && redPackageItemDetailsBean.getPrizeExpireTime() != null && redPackageItemDetailsBean.getPrizeExpireTime().length() > 10)
            holder.mTvDate.setText("有效期：" + redPackageItemDetailsBean.getCreateTime().substring(0, 10) + "至" + redPackageItemDetailsBean.getPrizeExpireTime().substring(0, 10));
        else
            holder.mTvDate.setText("");
        // Types 1 and 2 always get an enabled 使用 button. For type 3 the button depends on
        // prizeStatus. Any other type leaves the icon, value and button as the reused view last
        // had them.
        int prizeType = redPackageItemDetailsBean.getPrizeType();//奖品类型：1.平补  2.店铺优惠券  3.礼品
        int prizeStatus = redPackageItemDetailsBean.getGetPrize();//是否领取奖品：0未领取
        if (prizeType == 1) {
            // Type 1 shows the price followed by 优惠券, so a price of "5" reads 5优惠券.
            holder.mTvJz.setText(redPackageItemDetailsBean.getPrice() + "优惠券");
            holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_small_pb));
            holder.mTvGet.setText("使用");
            holder.mTvGet.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reward_item_get_bg));
            holder.mTvGet.setEnabled(true);

            // A new listener is set on every bind, replacing the one from this view's previous
            // item, so the click reports the bean bound now.
            holder.mTvGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.usePBClick(redPackageItemDetailsBean);
                }
            });
        } else if (prizeType == 2) {
            // Type 2 shows the price followed by 元.
            holder.mTvJz.setText(redPackageItemDetailsBean.getPrice() + "元");
            holder.mIvIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_small_save_quan));
            holder.mTvGet.setText("使用");
            holder.mTvGet.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reward_item_get_bg));
            holder.mTvGet.setEnabled(true);

            holder.mTvGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.useQuanClick(redPackageItemDetailsBean);
                }
            });
        } else if (prizeType == 3) {
            // Gifts show ¥ before the price and load their image through CommonUtil.getZipUrl,
            // with default_sucai_pic shown until the load finishes.
            holder.mTvJz.setText("¥" + redPackageItemDetailsBean.getPrice());
            Glide.with(mContext).load(CommonUtil.getZipUrl(redPackageItemDetailsBean.getImageUrl())).placeholder(R.drawable.default_sucai_pic).into(holder.mIvIcon);
            // Only 0 counts as unclaimed; every other value takes the claimed branch.
            if (prizeStatus == 0) {//未领取
                holder.mTvGet.setText("领取");
                holder.mTvGet.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reward_item_get_bg));
                holder.mTvGet.setEnabled(true);
                holder.mTvGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the position captured when this row was bound, together with its
                        // bean.
                        if (listener != null)
                            listener.getClick(redPackageItemDetailsBean, position);
                    }
                });
            } else {//已领取
                holder.mTvGet.setText("已领取");
                // This branch disables the button and gives it the alternate background; it sets
                // no click listener of its own.
                holder.mTvGet.setEnabled(false);
                holder.mTvGet.setBackground(mContext.getResources().getDrawable(R.drawable.shape_reward_item_get_bg_fan));
            }
        }


    }

    @Override
    public int getItemCount() {
        return mRedPacketRainLuckilyDetailList.size();
    }


    /**
     * Stores the given list object itself. Later addRedPackageList calls append to that same
     * object, so it must accept addAll.
     */
    public void setRedPackageList(List<RedPackageItemDetailsBean> redPacketRainLuckilyDetailList) {
        mRedPacketRainLuckilyDetailList = redPacketRainLuckilyDetailList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list rather than a copy, so changes to it show after the next
     * notify.
     */
    public List<RedPackageItemDetailsBean> getRedPackageList() {
        return mRedPacketRainLuckilyDetailList;
    }

    /**
     * Appends to the current list, then redraws all rows rather than only the new range.
     */
    public void addRedPackageList(List<RedPackageItemDetailsBean> mRedPacketRainLuckilyDetailListTemp) {
        mRedPacketRainLuckilyDetailList.addAll(mRedPacketRainLuckilyDetailListTemp);
        notifyDataSetChanged();
    }


    public class RobRewardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_get)
        TextView mTvGet;
        @BindView(R.id.tv_reward_name)
        TextView mTvRewardName;
        @BindView(R.id.tv_jz)
        TextView mTvJz;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        RobRewardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 设置使用/领取按钮的点击监听
     */
    public void setOnUseButtonClickListener(OnUseButtonClickListener listener) {
        this.listener = listener;
    }


    /**
     * Each call receives the row's bean: getClick for an unclaimed type 3 gift along with its
     * position, usePBClick for type 1 and useQuanClick for type 2.
     */
    public interface OnUseButtonClickListener {
        void getClick(RedPackageItemDetailsBean redPackageItemDetailsBean, int position);

        void usePBClick(RedPackageItemDetailsBean redPackageItemDetailsBean);

        void useQuanClick(RedPackageItemDetailsBean redPackageItemDetailsBean);
    }
}
