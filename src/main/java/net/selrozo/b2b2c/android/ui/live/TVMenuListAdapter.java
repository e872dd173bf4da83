/*
 * Shows TV menu entries in a RecyclerView, one row per goods item with image, name, jingle, price
 * and a start time, and opens goods details when a row is tapped. The fragment passes a list to
 * setMenuListData, which keeps that list and redraws every row. onCreateViewHolder inflates a row
 * and the holder binds its views through ButterKnife. onBindViewHolder fills the row from the item
 * at that position, shows the end-of-list text on the last row, and attaches two listeners that
 * both start GoodDetailsActivity with the item's commonId.
 */
package net.selrozo.b2b2c.android.ui.live;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.TvMenu;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.CommonUtil;

public class TVMenuListAdapter extends RecyclerView.Adapter<TVMenuListAdapter.TVMenuListViewHolder> {

    private Context context;

    /**
     * Starts empty so counting works before any data arrives. setMenuListData stores the caller's
     * list object itself, so the adapter and the caller share one list.
     */
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();

    public TVMenuListAdapter(Context context) {
        this.context = context;
    }

    public void setMenuListData(List<TvMenu.DatasBean.ListBean> list){
        mBeanList = list;
        // Rebinds every visible row, since the adapter is not told which items changed.
        notifyDataSetChanged();
    }

    @Override
    public TVMenuListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout parameters declared on the row's root
        // element are not resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.item_menu_tv_layout, null);
        return new TVMenuListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TVMenuListViewHolder holder, int position) {
        final TvMenu.DatasBean.ListBean listBean = mBeanList.get(position);
        // Only the final position shows the end-of-list text; with 5 items, only position 4 shows
        // it. The else branch matters because rows are recycled: a view that was last earlier
        // would otherwise keep showing the text.
        if (position == mBeanList.size() - 1) {
            holder.no_more_data_text.setVisibility(View.VISIBLE);
        } else {
            holder.no_more_data_text.setVisibility(View.GONE);
        }
        holder.mTvName.setText(listBean.getGoodsName());
        // Puts a yen sign before the minimum app price, with no formatting.
        holder.mTvPrice.setText("¥"+listBean.getAppPriceMin());
        holder.mTvGoodJingle.setText(listBean.getJingle());
        // The same default image is used while loading and on failure. DiskCacheStrategy.DATA
        // caches the downloaded original.
        Glide.with(context).load(CommonUtil.getZipUrl(listBean.getImageSrc())).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                .placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(holder.mIvImage);
        // Live and upcoming items show the same start time. They differ only in which indicator is
        // visible: the live block, or the waiting text.
        if (listBean.getIsLive()==1) {
            holder.mLlTvLive.setVisibility(View.VISIBLE);
            holder.mTvWaitLive.setVisibility(View.GONE);
            // getBdBtime must hold a date, a space and a time with at least hours and minutes. For
            // example, when the part after the space is "20:30:00", the row shows "• 20:30".
            String[] split = listBean.getBdBtime().split(" ");
            String hourAndMinute = split[1];
            String[] split1 = hourAndMinute.split(":");
            holder.mTvWaitLive.setText("• "+split1[0]+":"+split1[1]);
        } else {
            holder.mLlTvLive.setVisibility(View.GONE);
            holder.mTvWaitLive.setVisibility(View.VISIBLE);
            String[] split = listBean.getBdBtime().split(" ");
            String hourAndMinute = split[1];
            String[] split1 = hourAndMinute.split(":");
            holder.mTvWaitLive.setText("• "+split1[0]+":"+split1[1]);
        }
        // listBean is final, so each listener keeps the item from this bind. Rebinding a recycled
        // row replaces both listeners.
        holder.mRlItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", listBean.getCommonId());
                context.startActivity(intent);
            }
        });
        holder.mTvOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", listBean.getCommonId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // setMenuListData can store null, so a null list counts as zero rows here instead of
        // failing.
        if (mBeanList!=null && mBeanList.size()>0){
            return mBeanList.size();
        }
        return 0;
    }

    /**
     * Holds the row's views, looked up once when the row is created and reused on every bind.
     */
    static class TVMenuListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivImage)
        ImageView mIvImage;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvGoodJingle)
        TextView mTvGoodJingle;
        @BindView(R.id.tvPrice)
        TextView mTvPrice;
        @BindView(R.id.tvOrderNow)
        TextView mTvOrderNow;
        @BindView(R.id.rlTvLive)
        RelativeLayout mRlTvLive;
        @BindView(R.id.tvLive)
        TextView mTvLive;
        @BindView(R.id.llTvLive)
        LinearLayout mLlTvLive;
        @BindView(R.id.tvWaitLive)
        TextView mTvWaitLive;
        @BindView(R.id.rl_item_layout)
        RelativeLayout mRlItemLayout;
        @BindView(R.id.no_more_data_text)
        TextView no_more_data_text;

        TVMenuListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
