/*
 * Builds the store section of a virtual-goods order by adding one inflated store block per
 * BuyVirtualVo to llStoreData. Each block lists its goods as image rows labelled with name and
 * quantity. Each block also shows the store's freight and its total, which is the item amount plus
 * freight. Freight comes from the BuyStoreFreightVo entries with the same store id. setDatas and
 * setBuyStoreVos must be called before process for the blocks to show them.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyVirtualVo;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.ShopHelper;

/**
 * 虚拟商品下单：one store block per BuyVirtualVo in llStoreData, with its goods, its freight (from
 * the store's BuyStoreFreightVo, none when absent) and its total. Virtual goods need no delivery
 * time, so those rows are hidden.
 */
public class BuyVirtualDataHelper {

    private final Context context;
    private final LinearLayout llStoreData;
    /**
     * Kept by reference, so later changes the caller makes to its list show up in the next process
     * call. null is stored as an empty list.
     */
    private List<BuyVirtualVo> datas = new ArrayList<>();
    private List<BuyStoreFreightVo> buyStoreVos = new ArrayList<>();

    public BuyVirtualDataHelper(Context context, LinearLayout llStoreData) {
        this.context = context;
        this.llStoreData = llStoreData;
    }

    public void setDatas(List<BuyVirtualVo> datas) {
        this.datas = datas == null ? new ArrayList<BuyVirtualVo>() : datas;
    }

    public void setBuyStoreVos(List<BuyStoreFreightVo> buyStoreVos) {
        this.buyStoreVos = buyStoreVos == null ? new ArrayList<BuyStoreFreightVo>() : buyStoreVos;
    }

    /**
     * Adds the blocks; isReload is true when the order was calculated again (the blocks are
     * built the same way).
     */
    public void process(boolean isReload) {
        // Blocks are appended. llStoreData is not cleared here, and isReload does not change what
        // is built.
        for (BuyVirtualVo buyVirtualVo : datas) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            llStoreData.addView(holder.getCustomView());
            holder.setText(R.id.tvStoreName, buyVirtualVo.getStoreName());
            LinearLayout llSpu = (LinearLayout) holder.getView(R.id.llSpu);
            // Clears the goods container of the freshly inflated block before the goods rows are
            // added.
            llSpu.removeAllViews();
            if (buyVirtualVo.getBuyGoodsItemVoList() != null) {
                for (BuyGoodsItemVo item : buyVirtualVo.getBuyGoodsItemVoList()) {
                    AddViewHolder goodsHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
                    goodsHolder.setImage(R.id.ivSpuImage, item.getImageSrc())
                            .setText(R.id.tvSpuName, item.getGoodsName() + " x" + item.getBuyNum());
                    llSpu.addView(goodsHolder.getCustomView());
                }
            }
            // Freight starts at zero, so a store with no matching entry, or only null amounts,
            // shows no freight.
            BigDecimal freight = BigDecimal.ZERO;
            for (BuyStoreFreightVo freightVo : buyStoreVos) {
                // If several entries match the store id, the last non-null amount wins.
                if (freightVo.getStoreId() == buyVirtualVo.getStoreId() && freightVo.getFreightAmount() != null) {
                    freight = freightVo.getFreightAmount();
                }
            }
            BigDecimal amount = buyVirtualVo.getBuyItemAmount() == null ? BigDecimal.ZERO : buyVirtualVo.getBuyItemAmount();
            holder.setText(R.id.tvFreight, ShopHelper.getPriceStringUnit(freight));
            // Example: item amount 58.00 plus freight 6.00 gives a store total of 64.00. A null
            // item amount counts as zero.
            holder.setText(R.id.tvStoreAll, ShopHelper.getPriceStringUnit(amount.add(freight)));
            holder.setVisible(R.id.rlDeliveryTime, false);
            holder.setVisible(R.id.etStoreMsg, false);
        }
    }
}
