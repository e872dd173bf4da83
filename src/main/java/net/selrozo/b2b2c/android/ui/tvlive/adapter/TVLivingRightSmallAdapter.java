/*
 * Shows a schedule of TV live sessions, one row per GetTVLivingItemBean, with a date header only
 * where the date changes, the first goods item's image, and either the session time or a preview
 * label. A click logs an analytics event, passes the holder's current position to the listener,
 * and then moves the checked flag to that row. The add methods change the backing list in place by
 * replacing, appending or prepending entries, and the checked flags stored on the beans drive the
 * selected mark on each bind.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class TVLivingRightSmallAdapter extends RecyclerView.Adapter<TVLivingRightSmallAdapter.TVLivingRightSmallViewHolder> {
    private Context context;
    private OnRightItemClickListener listener;
    /**
     * This list is public and is changed in place; any change made outside the add methods must
     * also notify the adapter.
     */
    public List<GetTVLivingItemBean> mCnrTvGoodsList = new ArrayList<>();

    public TVLivingRightSmallAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TVLivingRightSmallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_tv_living_right_layout, null);
        return new TVLivingRightSmallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TVLivingRightSmallViewHolder holder, final int position) {
        GetTVLivingItemBean getTVLivingItemBean = mCnrTvGoodsList.get(position);
        // Only isLive 1 shows the live marker; any other value hides it.
        if (getTVLivingItemBean.getIsLive() == 1) {
            holder.iv_living.setVisibility(View.VISIBLE);
        }else {
            holder.iv_living.setVisibility(View.GONE);
        }
        if (getTVLivingItemBean.getIsChecked() == 1) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        // Example: dates A, A, B show the header on rows 0 and 2 and hide it on row 1; a null
        // previous entry also hides it.
        if (position == 0) {                                               //第1个显示时间
            holder.mTvLivingDate.setVisibility(View.VISIBLE);
        } else {
            GetTVLivingItemBean livingItemBeanBefore = mCnrTvGoodsList.get(position - 1);
            if (livingItemBeanBefore != null && !TextUtils.equals(getTVLivingItemBean.getLivingDate(), livingItemBeanBefore.getLivingDate())) {
                holder.mTvLivingDate.setVisibility(View.VISIBLE);
            } else {
                holder.mTvLivingDate.setVisibility(View.GONE);
            }
        }
        holder.mTvLivingDate.setText(getTVLivingItemBean.getLivingDate());
        List<TVLivingItemBean> cnrTvGoodsList = getTVLivingItemBean.getCnrTvGoodsList();
        // Only the first goods item of a session supplies the image and the category name.
        if (cnrTvGoodsList != null && cnrTvGoodsList.size() > 0) {
            Glide.with(context).load(CommonUtil.getZipUrl(cnrTvGoodsList.get(0).getImageSrc())).into(holder.mIvGoodsImg);
            // A session whose date string is the preview label shows the first item's category
            // name plus the new-product suffix in place of a time.
            if (TextUtils.equals("预告", getTVLivingItemBean.getLivingDate())) {       //预告标题显示原名称+新品
                holder.mTvLivingTime.setVisibility(View.GONE);
                holder.tv_yugao.setVisibility(View.VISIBLE);
                holder.tv_yugao.setText(cnrTvGoodsList.get(0).getCategoryName() + "新品");
            } else {
                holder.mTvLivingTime.setText(getTVLivingItemBean.getLivingTime());         //时间
                holder.mTvLivingTime.setVisibility(View.VISIBLE);
                holder.tv_yugao.setVisibility(View.GONE);
            }
        } else {
            // With no goods, loading a null source clears the image view, and both texts are
            // emptied.
            Glide.with(context).load((String) null).into(holder.mIvGoodsImg);
            holder.mTvLivingTime.setText("");
            holder.tv_yugao.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so rows
                // shifted by a prepend report their current index; NO_POSITION, seen while the
                // holder is not tied to an item, skips the click.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    MobclickAgent.onEvent(context,"TVschedul_schedulNavigation");
                    listener.clickItem(adapterPosition);
                    setCurrentItemSelect(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mCnrTvGoodsList.size() > 0) {
            return mCnrTvGoodsList.size();
        }
        return 0;
    }

    /**
     * Replaces the contents while keeping the same list instance, then redraws everything.
     */
    public void addTVLivingGoodList(List<GetTVLivingItemBean> livingItemList) {
        mCnrTvGoodsList.clear();
        mCnrTvGoodsList.addAll(livingItemList);
        notifyDataSetChanged();
    }

    public void addTVLivingGoodListAfter(List<GetTVLivingItemBean> livingItemList) {
        mCnrTvGoodsList.addAll(livingItemList);
        notifyDataSetChanged();
    }

    /**
     * Example: existing [C, D] and list [A, B] become [A, B, C, D], and the insert notice covers
     * positions 0 and 1, so C and D are treated as moved down rather than rebound.
     */
    public void addTVLivingGoodListBefore(List<GetTVLivingItemBean> list) {
        List<GetTVLivingItemBean> copy = new ArrayList<>();
        copy.clear();
        copy.addAll(mCnrTvGoodsList);
        mCnrTvGoodsList.clear();
        mCnrTvGoodsList.addAll(list);
        mCnrTvGoodsList.addAll(copy);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * 选中指定条目，其余取消选中
     */
    public void setCurrentItemSelect(int selectedPosition) {
        // Example: four rows and selectedPosition 2 give flags 0, 0, 1, 0; an out-of-range
        // position clears all flags before the full redraw.
        for (int i = 0; i < mCnrTvGoodsList.size(); i++) {
            GetTVLivingItemBean bean = mCnrTvGoodsList.get(i);
            if (i == selectedPosition) {
                bean.setIsChecked(1);
            } else {
                bean.setIsChecked(0);
            }
        }
        notifyDataSetChanged();
    }

    class TVLivingRightSmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_living_date)
        TextView mTvLivingDate;
        @BindView(R.id.iv_goods_img)
        ImageView mIvGoodsImg;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;
        @BindView(R.id.iv_living)
        ImageView iv_living;
        @BindView(R.id.tv_living_time)
        TextView mTvLivingTime;
        @BindView(R.id.tv_yugao)
        TextView tv_yugao;

        public TVLivingRightSmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnRightItemClickListener(OnRightItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRightItemClickListener {
        void clickItem(int position);
    }
}
