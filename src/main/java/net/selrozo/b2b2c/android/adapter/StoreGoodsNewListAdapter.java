/*
 * Shows new goods grouped by date. Each row has a date title over a grid of that date's goods,
 * drawn by a nested StoreGoodsGVAdapter.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.StoreGoodsNewBean;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.custom.MyGridView;

/**
 * 店铺上新：a section per day, its date over a grid of that day's goods.
 */
public class StoreGoodsNewListAdapter extends CommonAdapter<StoreGoodsNewBean> {

    public StoreGoodsNewListAdapter(Context context) {
        super(context, R.layout.item_old_store_goods_new);
    }

    @Override
    public void convert(ViewHolder holder, StoreGoodsNewBean item) {
        holder.setText(R.id.tvNewGoodsDate, item.getDate());
        MyGridView gridView = holder.getView(R.id.gvNewGoods);
        // A fresh inner adapter is built on every bind, so a reused row never keeps the goods of
        // the date it showed before.
        StoreGoodsGVAdapter adapter = new StoreGoodsGVAdapter(context);
        adapter.setmDatas(item.getGoodsVoList());
        gridView.setAdapter(adapter);
    }
}
