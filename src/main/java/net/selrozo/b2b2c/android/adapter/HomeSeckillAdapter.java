/*
 * Lists flash-sale goods in the shared goods-grid cell with picture, name and flash-sale price.
 * Only a tap on the picture opens GoodDetailsActivity for the goods' common id.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.SeckillGoodsCommonVo;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.StringUtil;

/**
 * 首页限时抢购：each flash-sale goods with its flash-sale price; a tap opens its detail.
 */
public class HomeSeckillAdapter extends RRecyclerAdapter<SeckillGoodsCommonVo> {

    public HomeSeckillAdapter(Context context) {
        super(context, R.layout.item_old_goods_grid);
    }

    @Override
    public void convert(RecyclerHolder holder, final SeckillGoodsCommonVo item, int position) {
        holder.setImage(R.id.ivGoodsImage, item.getImageSrc());
        holder.setText(R.id.tvGoodsName, item.getGoodsName());
        // A null flash-sale price shows as an empty string. Otherwise it is the currency unit plus
        // the value after deleteDecimalsZero.
        String price = item.getSeckillGoodsPrice() == null ? "" : monetary_unit + StringUtil.deleteDecimalsZero(item.getSeckillGoodsPrice().toPlainString());
        holder.setText(R.id.tvGoodsPrice, price);
        // Only the image is clickable here, unlike the home goods grid, which listens on the whole
        // cell.
        holder.setOnClickListener(R.id.ivGoodsImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // The tap passes the common id that GoodDetailsActivity reads through COMMONID.
                intent.putExtra(GoodDetailsActivity.COMMONID, item.getCommonId());
                context.startActivity(intent);
            }
        });
    }
}
