/*
 * Supplies rows for a list of TV-live goods. setmDatas swaps in the data and requests a redraw,
 * getCount reports the size, and getView builds or reuses a row. A row shows the name, price,
 * selling line, image and a broadcast time, and both the row and its order button open the goods
 * detail screen. A ViewHolder kept as the row view's tag lets reused rows skip inflation and view
 * lookup.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class TVLiveGoodsListAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 until setmDatas runs; the list is held by reference, not
     * copied.
     */
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();
    private Context context;

    public TVLiveGoodsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list both give 0; otherwise the list size.
        int gradeCount = 0;
        if (mBeanList != null && mBeanList.size() > 0) {
            gradeCount = mBeanList.size();
        }
        return gradeCount;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means no row can be reused, so one is inflated and its holder is stored as
        // the tag; a reused row gets its holder back from that tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_tv_live, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Position i indexes the list directly, so the list must not shrink without a fresh
        // setmDatas call.
        final TvMenu.DatasBean.ListBean listBean = mBeanList.get(i);
        vh.mTvName.setText(listBean.getGoodsName());
        // The raw minimum price is appended to the sign with no formatting applied.
        vh.mTvPrice.setText("¥" + listBean.getAppPriceMin());
        vh.mTvGoodJingle.setText(listBean.getJingle());
        // 商品图片
        Glide.with(context)
                .load(listBean.getImageSrc())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(vh.mIvImage);
        // An isLive value of exactly 1 shows the live block and hides the waiting label; any other
        // value does the reverse. Both branches write the same time text.
        if (listBean.getIsLive() == 1) {
            vh.mLlTvLive.setVisibility(View.VISIBLE);
            vh.mTvWaitLive.setVisibility(View.GONE);
            // The broadcast time must hold a space followed by colon-separated parts, e.g. "d
            // 19:30:00" gives "19:30:00", then ["19","30","00"], then "• 19:30". With no space or
            // no colon the indexing throws, and a null time throws before splitting.
            String[] split = listBean.getBdBtime().split(" ")[1].split(":");
            vh.mTvWaitLive.setText("• " + split[0] + ":" + split[1]);
        } else {
            vh.mLlTvLive.setVisibility(View.GONE);
            vh.mTvWaitLive.setVisibility(View.VISIBLE);
            String[] split = listBean.getBdBtime().split(" ")[1].split(":");
            vh.mTvWaitLive.setText("• " + split[0] + ":" + split[1]);
        }
        // Listeners are set again on every getView call, and they capture this call's final bean,
        // so a reused row opens the item it now shows.
        vh.mRlItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // The detail screen receives the item's common id under the key "commonId"; the
                // order button below does the same.
                intent.putExtra("commonId", listBean.getCommonId());
                context.startActivity(intent);
            }
        });
        vh.mTvOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", listBean.getCommonId());
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class when a row is first
     * inflated.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference and notifies observers so the list redraws; changes made
     * straight to the list are not shown until this runs.
     */
    public void setmDatas(List<TvMenu.DatasBean.ListBean> mBeanList) {
        this.mBeanList = mBeanList;
        notifyDataSetChanged();
    }
}
