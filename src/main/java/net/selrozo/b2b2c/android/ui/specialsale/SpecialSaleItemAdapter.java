/*
 * Adapter for a RecyclerView of special-sale rows built from item_special_sale_layout, each held
 * by a SpecialSaleViewHolder whose views are filled by ButterKnife.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class SpecialSaleItemAdapter extends RecyclerView.Adapter<SpecialSaleItemAdapter.SpecialSaleViewHolder> {

    private Context mContext;

    public SpecialSaleItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public SpecialSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent ignores the row root's layout_ attributes, so the layout
        // manager's default layout params apply to each row.
        View view = View.inflate(mContext, R.layout.item_special_sale_layout, null);
        return new SpecialSaleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(SpecialSaleViewHolder holder, int position) {

    }

    static class SpecialSaleViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvGoods;
        TextView mTvTitle;
        TextView mTvContent;
        TextView mTvHasSale;
        ProgressBar mPbSale;
        TextView mTvPrice;
        TextView mTvExpectSale;
        LinearLayout mLlExpectSale;
        TextView mTvSaveBuy;
        TextView mTvShareGet;

        SpecialSaleViewHolder(View view) {
            super(view);
            // Looks up the holder's fields through its view binding. The returned Unbinder is not
            // kept, so the views stay bound for the holder's whole life.
            ButterKnife.bind(this, view);
        }


    }
}
