/*
 * Fills a goods-grid cell for each home-page module item with its picture, name and lowest app
 * price. Each cell opens GoodDetailsActivity for that goods' common id when tapped.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.StringUtil;

/**
 * 首页商品：picture, name and lowest price of each goods of the module; a tap opens its detail.
 */
public class HomeGoodsGridViewAdapter extends CommonAdapter<ItemGoods> {

    public HomeGoodsGridViewAdapter(Context context) {
        super(context, R.layout.item_old_goods_grid);
    }

    @Override
    public void convert(ViewHolder holder, final ItemGoods item) {
        holder.setImage(R.id.ivGoodsImage, item.getImageUrl());
        holder.setText(R.id.tvGoodsName, item.getGoodsName());
        // With no minimum price the text is blanked. This matters because a recycled cell would
        // otherwise keep the previous goods' price.
        holder.setText(R.id.tvGoodsPrice, item.getAppPriceMin() == null ? ""
                : monetary_unit + StringUtil.deleteDecimalsZero(item.getAppPriceMin().toPlainString()));
        // The listener is set again on every bind, so a recycled cell always opens the goods it
        // shows now.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // The detail screen is identified by the common id, not by a SKU.
                intent.putExtra(GoodDetailsActivity.COMMONID, item.getCommonId());
                context.startActivity(intent);
            }
        });
    }
}
