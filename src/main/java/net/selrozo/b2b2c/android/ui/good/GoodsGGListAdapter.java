/*
 * Lists a product's spec options as image tiles and tracks which one is selected. setGGList stores
 * the caller's list and refreshes. onBindViewHolder loads each tile's image, shows the check mark
 * for each item whose firstDefault is 1, and shows the out-of-stock overlay unless goodsStorage is
 * 1. A tap reports the item to the OnItemGGClickListener and moves firstDefault to that item,
 * changing the caller's beans in place. setCurrentChecked does the same by colorId from outside.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import net.selrozo.b2b2c.R;

public class GoodsGGListAdapter extends RecyclerView.Adapter<GoodsGGListAdapter.GoodsGGListViewHolder> {

    private Context context;
    private List<GoodImageItemShowBean> ggList;

    public GoodsGGListAdapter(Context context) {
        this.context = context;
    }

    public void setGGList(List<GoodImageItemShowBean> ggList) {
        this.ggList = ggList;
        notifyDataSetChanged();
    }

    @Override
    public GoodsGGListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_goods_gg_layout, null);
        return new GoodsGGListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsGGListViewHolder holder, final int position) {
        final GoodImageItemShowBean goodImageItemShowBean = ggList.get(position);
        String imageName;
        // Appends a quality parameter only to names that are non-empty, contain "//pic", do not
        // already carry the parameter and do not contain "gif". For example, a name with "//pic"
        // and no "?" gets "?x-oss-process=image/quality,q_30", while one already ending in "?w=1"
        // gets "&x-oss-process=image/quality,q_30"; every other name loads unchanged.
        if (!TextUtils.isEmpty(goodImageItemShowBean.getImageName()) && goodImageItemShowBean.getImageName().contains("//pic") && !goodImageItemShowBean.getImageName().contains("x-oss-process=image/quality") && !goodImageItemShowBean.getImageName().contains("gif")) {
            imageName = goodImageItemShowBean.getImageName() + (goodImageItemShowBean.getImageName().contains("?") ? "&" : "?") + "x-oss-process=image/quality,q_30";
        } else {
            imageName = goodImageItemShowBean.getImageName();
        }
        Glide.with(context).load(imageName).into(holder.mIvImg);
        if (goodImageItemShowBean.getFirstDefault() == 1) {
            holder.mIvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCheck.setVisibility(View.GONE);
        }
        if (goodImageItemShowBean.getGoodsStorage() == 1) {
            holder.mFlNoGood.setVisibility(View.GONE);
        } else {
            holder.mFlNoGood.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection moves only when a listener is set; without one, the tap changes
                // nothing.
                if (listener != null) {
                    listener.setItemClick(position, goodImageItemShowBean);
                    for (int i = 0; i < ggList.size(); i++) {
                        // Afterwards exactly one item, the tapped position, has firstDefault 1.
                        ggList.get(i).setFirstDefault(i == position ? 1 : 0);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setCurrentChecked(int colorId) {
        for (int i = 0; i < ggList.size(); i++) {
            // Every item whose colorId equals the argument gets 1 and the rest get 0, so several
            // items may end up checked, or none if nothing matches.
            ggList.get(i).setFirstDefault(colorId == ggList.get(i).getColorId() ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows, so no binding runs before
        // setGGList supplies items.
        if (ggList != null && ggList.size() > 0) {
            return ggList.size();
        } else {
            return 0;
        }
    }

    class GoodsGGListViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvImg;
        ImageView mIvCheck;
        FrameLayout mFlNoGood;
        FrameLayout mFlGoodItem;

        public GoodsGGListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemGGClickListener(OnItemGGClickListener listener) {
        this.listener = listener;
    }

    private OnItemGGClickListener listener;

    public interface OnItemGGClickListener {
        void setItemClick(int position, GoodImageItemShowBean goodImageItemShowBean);
    }
}
