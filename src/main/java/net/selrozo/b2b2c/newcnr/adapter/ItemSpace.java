/*
 * Adds spacing around LikeHolder rows of a GoodMarketAdapter. Side insets follow each bean's index
 * parity, and every index after 0 and 1 also gets a top gap; other rows get no offset.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import net.selrozo.b2b2c.newcnr.bean.TvListCommonBean;

public class ItemSpace extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Assumes the RecyclerView's adapter is a GoodMarketAdapter; the index comes from the
        // bean, not from the adapter position.
        ArrayList<TvListCommonBean> data = ((GoodMarketAdapter) parent.getAdapter()).getData();
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the zero offsets set
        // by super.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof GoodMarketAdapter.LikeHolder) {
            int index = data.get(position).getIndex();
            if (index == 0) {
                outRect.set(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(4), 0);
            } else if (index == 1) {
                outRect.set(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(12), 0);
            } else {
                // Even indexes get 12dp left and 4dp right, odd ones the reverse, each with an 8dp
                // top gap. Index 5, for example, gives left 4dp, top 8dp, right 12dp.
                if ((index % 2) == 0) {
                    outRect.set(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(4), 0);
                } else {
                    outRect.set(SizeUtils.dp2px(4), SizeUtils.dp2px(8), SizeUtils.dp2px(12), 0);
                }
            }
        }

    }
}
