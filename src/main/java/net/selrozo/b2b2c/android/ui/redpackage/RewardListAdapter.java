/*
 * A RecyclerView adapter that shows collected prize items as tiles with an icon, a name and a
 * price. The constructor works out one square icon size from the screen width. Each bind applies
 * that size, then picks the icon source by the item's type. Data comes in only through
 * setRewardListData, which replaces the list and redraws every row.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.RewardListViewHolder> {
    private Context mContext;
    private List<CollectionPackageItemBean> mRedPacketRainCollocationList;
    private final int itemWidth;

    public RewardListAdapter(Context context) {
        mRedPacketRainCollocationList = new ArrayList<>();
        mContext = context;
        // The screen width minus 60dp, split three ways; on a 1080px screen at density 3, (1080 -
        // 180) / 3 = 300 pixels per side.
        itemWidth = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3.0f);


    }

    @NonNull
    @Override
    public RewardListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View reward_item = View.inflate(mContext, R.layout.item_rewards_list_layout, null);
        RewardListViewHolder rewardViewHolder = new RewardListViewHolder(reward_item);
        return rewardViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardListViewHolder holder, int position) {
        // The cast requires the icon's layout params to be LinearLayout ones; the icon is then
        // forced to an itemWidth square on every bind.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mIvReward.getLayoutParams();
        layoutParams.height = itemWidth;
        layoutParams.width = itemWidth;
        holder.mIvReward.setLayoutParams(layoutParams);

        CollectionPackageItemBean collectionPackageItemBean = mRedPacketRainCollocationList.get(position);
        int type = collectionPackageItemBean.getType();
        // Types 1 and 2 use bundled drawables. Type 3 loads the item's image through
        // CommonUtil.getZipUrl, center-cropped with rounded corners of 6. Any other type sets
        // neither icon nor price, so those keep whatever the reused view last showed.
        if (type == 1) {
            Glide.with(mContext).load(R.drawable.icon_small_pb).into(holder.mIvReward);
            holder.mTvPrice.setText(collectionPackageItemBean.getPrice());
        } else if (type == 2) {
            Glide.with(mContext).load(R.drawable.icon_small_save_quan).into(holder.mIvReward);
            holder.mTvPrice.setText(collectionPackageItemBean.getPrice());
        } else if (type == 3) {
            String imgUrl = CommonUtil.getZipUrl(collectionPackageItemBean.getImage());
            Glide.with(mContext).load(imgUrl).transform(new CenterCrop(), new GlideRoundTransform(mContext, 6)).into(holder.mIvReward);
            holder.mTvPrice.setText(collectionPackageItemBean.getPrice());
        }
        // The name is set for every type, including unknown ones.
        holder.mTvName.setText(collectionPackageItemBean.getActivityName());
    }

    @Override
    public int getItemCount() {
        return mRedPacketRainCollocationList.size();
    }

    /**
     * Keeps the list that is passed in rather than a copy, then redraws every row.
     */
    public void setRewardListData(List<CollectionPackageItemBean> redPacketRainCollocationList) {
        mRedPacketRainCollocationList = redPacketRainCollocationList;
        notifyDataSetChanged();
    }


    public class RewardListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reward)
        ImageView mIvReward;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.item_main_layout)
        LinearLayout item_main_layout;

        RewardListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
