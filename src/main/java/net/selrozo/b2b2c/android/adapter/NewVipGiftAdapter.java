/*
 * Shows invite-to-open-shop gift goods in two columns, using the shared goods-grid cell with
 * picture, name and jingle text. setData copies the list and pads an odd count with a null entry.
 * That entry is bound as an invisible cell that still keeps its place in the grid. Every cell,
 * including the placeholder, forwards taps to the OnItemClickListener with its data.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.NewGoodGiftBean;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * 邀请开店礼包：the gift goods in a two-column grid. An odd count gets an empty placeholder cell so
 * the last row is full; a tap on a cell hands its goods (null for the placeholder) to the
 * OnItemClickListener.
 */
public class NewVipGiftAdapter extends RecyclerView.Adapter<NewVipGiftAdapter.GiftHolder> {

    private final Context context;
    /**
     * May contain one trailing null placeholder after setData.
     */
    private final List<NewGoodGiftBean.GiftGoodListBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public NewVipGiftAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NewGoodGiftBean.GiftGoodListBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // Example: 5 gifts become 6 entries, and index 5 is null so the last row has two cells.
        if (datas.size() % 2 == 1) {
            datas.add(null);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(context).inflate(R.layout.item_old_goods_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
        final NewGoodGiftBean.GiftGoodListBean data = datas.get(position);
        // INVISIBLE rather than GONE keeps the placeholder's space, so the real cell beside it
        // keeps its column width.
        holder.itemView.setVisibility(data == null ? View.INVISIBLE : View.VISIBLE);
        if (data != null) {
            LoadImage.loadRemoteImg(context, holder.ivGoodsImage, data.getGoodsImageSrc());
            holder.tvGoodsName.setText(data.getGoodsName());
            // The price line of the shared cell shows the gift's jingle text here.
            holder.tvGoodsPrice.setText(data.getJingle());
        }
        // The listener is set for placeholders too, so onClick may receive null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class GiftHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsImage;
        TextView tvGoodsName;
        TextView tvGoodsPrice;

        GiftHolder(View itemView) {
            super(itemView);
            ivGoodsImage = (ImageView) itemView.findViewById(R.id.ivGoodsImage);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tvGoodsName);
            tvGoodsPrice = (TextView) itemView.findViewById(R.id.tvGoodsPrice);
        }
    }

    public interface OnItemClickListener {
        /**
         * data is null when the placeholder cell is tapped.
         */
        void onClick(NewGoodGiftBean.GiftGoodListBean data);
    }
}
