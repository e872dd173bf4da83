/*
 * Binds each live-room goods item to a list row. The row shows the title, with an optional
 * cross-border tag, along with the image and sort number. While the item is being explained, the
 * row gets a highlighted background and an animated GIF. The price area shows either the activity
 * price with the daily price beside it, or just the goods price. The buy button sends multi-SKU
 * items to the SKU listener and other items to the buy listener. Tapping the row routes to the
 * goods detail page using commonId.
 */
package com.zenronex.live.logic.goodslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.R
import com.zenronex.live.databinding.DialogLiveProductItemBinding
import com.zenronex.live.logic.goodslist.data.LiveGoodsItemData

class LiveGoodsListAdapter : BaseViewBindingAdapter<LiveGoodsItemData, DialogLiveProductItemBinding>() {
    /**
     * Both listeners stay null until set from outside; while null, the matching click does
     * nothing.
     */
    private var skuClickListener: SkuClickListener? = null
    private var buyClickListener: BuyClickListener? = null

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): DialogLiveProductItemBinding {
        return DialogLiveProductItemBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<DialogLiveProductItemBinding>,
        position: Int,
        itemData: LiveGoodsItemData,
        binding: DialogLiveProductItemBinding
    ) {
        // 设置商品数据
        if (itemData.crossBorder == 1) {
            binding.productName.setContentAndTag(
                itemData.goodsName, mutableListOf("跨境")
            )
        } else {
            binding.productName.setContentAndTag(
                itemData.goodsName, null
            )
        }
        ZenronexImageLoad(holder.itemView.context).loadListImage(
            itemData.goodsImage, binding.ivLiveProductImg, 12f
        )
        binding.liveProductNum.text = itemData.sort.toString()

        // isExplain is compared as a string, so only "1" marks the item being explained. Both
        // branches set the background and visibility so a recycled row does not keep its previous
        // item's state.
        if (itemData.isExplain == "1") {
            binding.clLiveProductView.background =
                holder.itemView.context.getDrawable(R.mipmap.live_explaining_outer_bg)
            binding.clLiveExplaining.visibility = View.VISIBLE
            Glide.with(holder.itemView.context)
                .asGif()
                .load(R.drawable.list_ic_live_logo)
                .into(binding.ivLiveGifImg)

        } else {
            binding.clLiveProductView.background =
                holder.itemView.context.getDrawable(R.drawable.bg_round18_white)
            binding.clLiveExplaining.visibility = View.GONE
        }

        // A null or empty activityPrice means there is no promotion, so goodsPrice is shown. The
        // daily price line is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (itemData.activityPrice.isNullOrEmpty()) {
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                binding.productSalePrice, itemData.goodsPrice, 1.3f
            )
            binding.everydayPrice.visibility = View.INVISIBLE
            binding.productDefaultGoBuy.visibility = View.GONE

        } else {
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                binding.productSalePrice, itemData.activityPrice, 1.3f
            )
            binding.productDefaultGoBuy.visibility = View.GONE
            binding.everydayPrice.visibility = View.VISIBLE
            binding.everydayPrice.text = "日常价 ¥${itemData.goodsPrice}"
        }

        // 设置点击事件
        binding.tvBuyNow.setOnClickListener { view ->
            if (!itemData.goodsList.isNullOrEmpty() && itemData.goodsList!!.size > 1) {
                openSkuDialog(itemData)
            } else {
                buyClickListener?.onBuy(itemData)
            }
        }

        // 设置商品点击事件
        holder.itemView.setOnClickListener { view ->
            XRouter.navigatePageArgs(
                binding.root.context,
                "/goods/goodsDetail",
                itemData.commonId.toString()
            )
        }
    }


    private fun openSkuDialog(itemData: LiveGoodsItemData) {
        skuClickListener?.openSkuDilaog(itemData)
    }

    fun setSkuClickListener(listener: SkuClickListener) {
        skuClickListener = listener
    }

    fun setBuyClickListener(listener: BuyClickListener) {
        buyClickListener = listener
    }

    interface SkuClickListener {
        fun openSkuDilaog(itemData: LiveGoodsItemData)
    }

    interface BuyClickListener {
        fun onBuy(itemData: LiveGoodsItemData)
    }
}
