/*
 * Fills the shared goods-grid cell with each recommended item's picture and name. No price is
 * shown, and no click handling is set here.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsLiteVo;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

/**
 * 猜你喜欢：picture and name of each goods (the grid's item click opens the detail).
 */
public class GuessLikeGoodsAdapter extends CommonAdapter<GoodsLiteVo> {

    public GuessLikeGoodsAdapter(Context context) {
        super(context, R.layout.item_old_goods_grid);
    }

    @Override
    public void convert(ViewHolder holder, GoodsLiteVo item) {
        holder.setImage(R.id.ivGoodsImage, item.getImageUrl());
        holder.setText(R.id.tvGoodsName, item.getGoodsName());
        // This list carries no price, so the price line in the shared cell layout is hidden.
        holder.setVisible(R.id.tvGoodsPrice, false);
    }
}
