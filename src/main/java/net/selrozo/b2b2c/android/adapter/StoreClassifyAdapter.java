/*
 * Lists a store's goods categories by name in the check-row layout. Tapping a row starts
 * StoreGoodsListFragmentManager for that category, carrying the store id read from the hosting
 * activity's own starting intent.
 */
package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.StoreLabel;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.store.StoreGoodsListFragmentManager;

/**
 * 店铺商品分类：each category of the store; a tap lists its goods (StoreGoodsListFragmentManager
 * with the category's labelId and the storeId the hosting screen was started with).
 */
public class StoreClassifyAdapter extends CommonAdapter<StoreLabel> {

    public StoreClassifyAdapter(Context context) {
        super(context, R.layout.item_old_check_row);
    }

    @Override
    public void convert(ViewHolder holder, final StoreLabel item) {
        holder.setText(R.id.tvRowTitle, item.getStoreLabelName());
        holder.setVisible(R.id.tvRowDetail, false);
        holder.setVisible(R.id.tvRowChecked, false);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreGoodsListFragmentManager.class);
                // The id travels as a String extra, e.g. label id 12 becomes "12".
                intent.putExtra("labelId", String.valueOf(item.getStoreLabelId()));
                // Only an Activity has a starting intent to read the store id from; from any other
                // context the storeId extra is left out.
                if (context instanceof Activity) {
                    // getStringExtra gives null when the hosting screen was started without a
                    // storeId, and that null is passed on as it is.
                    intent.putExtra("storeId", ((Activity) context).getIntent().getStringExtra("storeId"));
                }
                context.startActivity(intent);
            }
        });
    }
}
