/*
 * Adapter that turns each CnrTvGoodsList into a goods card with a cover image, prices, a name that
 * may carry a tag, and a buy button. bindData fills the views and sets click listeners, which call
 * the two abstract methods. Subclasses therefore decide how goods detail and purchase work. When
 * goodsState is 0, the button instead opens a phone-order dialog.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.goods.databinding.ItemTvGoodsListBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.CnrTvGoodsList
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ui.PhoneBuyDialog
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad

abstract class TVGoodsViewBinder() : BaseViewBindingAdapter<CnrTvGoodsList,ItemTvGoodsListBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ItemTvGoodsListBinding {
        return ItemTvGoodsListBinding.inflate(layoutInflater,root,false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemTvGoodsListBinding>,
        position: Int,
        itemData: CnrTvGoodsList,
        binding: ItemTvGoodsListBinding,
    ) {
        var context = binding.root.context
        // A null imageName is passed as an empty string.
        ZenronexImageLoad(context).loadImage(itemData.imageName ?: "",binding.ivCover,10f)
        // Any exception from price formatting is printed and swallowed, so the name and buttons
        // below still get bound.
        try {
            // With an activity price, that price is shown large and goodsPrice is shown struck
            // through with a ￥ prefix. Without one, goodsPrice is shown large and the origin text
            // is cleared, so a reused card keeps no old price.
            if (!itemData.activityPrice.isNullOrEmpty()) {
                binding.tvActivityPrice.text = itemData.goodsPrice
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvActivityPrice,itemData.activityPrice,1.5f)
                PriceSetUtils.priceSetStrike(binding.tvOriginPrice,"￥"+itemData.goodsPrice)
            } else {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvActivityPrice,itemData.goodsPrice,1.5f)
                binding.tvOriginPrice.text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvName.text = itemData.goodsName
        // Only crossBorder == 1 adds the "跨境" tag; any other value passes null, so no tag is
        // shown.
        if(itemData.crossBorder==1){
            var lists = ArrayList<String>()
            lists.add("跨境")
            binding.tvName.setContentAndTag(itemData.goodsName,lists)
        }else{
            binding.tvName.setContentAndTag(itemData.goodsName, null)
        }
        if(itemData.goodsState==0) {
            binding.tvBuy.text = "电话订购"
        }else{
            binding.tvBuy.text = "立即购买"
        }
        binding.tvBuy.setOnClickListener {
            // goodsState is read from the captured itemData at click time, which is the same check
            // used for the button label.
            if(itemData.goodsState==0) {
                val baseInfo = CacheUtil.getBaseInfo()
                // If the cache has no base info, the fixed fallback number is used.
                val hotLine: String =
                    if(baseInfo != null)baseInfo.global_phone
                    else "4000-000-000"
                PhoneBuyDialog(binding.root.context, hotLine).show()
            }else{
                tvGoBug(itemData)
            }
        }
        binding.root.setOnClickListener {
            jumpGoodsDetail(itemData)
        }

    }
    abstract fun jumpGoodsDetail(itemData: CnrTvGoodsList)
    abstract fun tvGoBug(itemData: CnrTvGoodsList)
}
