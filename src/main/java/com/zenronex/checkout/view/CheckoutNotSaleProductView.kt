/*
 * Custom view that shows one checkout product marked as off shelf, out of stock or purchase
 * limited. setNotSaleProductData fills the bound layout from a GoodsItem. The goods status picks
 * which rows are visible and which badge image is drawn, and then the name, specs, count, image
 * and original price are written in. Calling it again rebinds the same view to another item.
 */
package com.zenronex.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ViewCheckoutNotSaleProductItemBinding
import com.zenronex.checkout.model.CheckoutGoodsStatus
import com.zenronex.list.order.data.GoodsItem

class CheckoutNotSaleProductView : ConstraintLayout {
    private val binding: ViewCheckoutNotSaleProductItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCheckoutNotSaleProductItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setNotSaleProductData(productItemData: GoodsItem) {
        val goodsStatus = productItemData.goodsStatus
        // There is no else branch, so a status matching none of the three values leaves the
        // visibilities and the badge as they were, whether from the layout or an earlier bind.
        when (goodsStatus) {
            // Off-shelf items show only the tip and hide the specs, price and count.
            CheckoutGoodsStatus.OFF_SHELF.value -> {
                binding.tvNotSaleProductSkuInfo.visibility = GONE
                binding.tvNotSaleTip.visibility = VISIBLE
                binding.tvNotSaleProductPrice.visibility = GONE
                binding.tvCheckoutProductNum.visibility = GONE
                binding.ivNotSaleProductFloat.setBackgroundResource(R.mipmap.icon_remove_product)
            }

            CheckoutGoodsStatus.OUT_OF_STOCK.value -> {
                binding.tvNotSaleProductSkuInfo.visibility = VISIBLE
                binding.tvNotSaleTip.visibility = GONE
                binding.tvNotSaleProductPrice.visibility = VISIBLE
                binding.tvCheckoutProductNum.visibility = VISIBLE
                binding.ivNotSaleProductFloat.setBackgroundResource(R.mipmap.icon_sold_out_product)
            }

            // Shows the same rows as out of stock; only the badge image differs.
            CheckoutGoodsStatus.PURCHASE_LIMIT.value -> {
                binding.tvNotSaleProductSkuInfo.visibility = VISIBLE
                binding.tvNotSaleTip.visibility = GONE
                binding.tvNotSaleProductPrice.visibility = VISIBLE
                binding.tvCheckoutProductNum.visibility = VISIBLE
                binding.ivNotSaleProductFloat.setBackgroundResource(R.mipmap.icon_limit_buy)
            }
        }
        // Only a value of exactly 1 adds the tag; any other value passes null tags.
        if (productItemData.crossBorder == 1) {
            //跨境
            val tagList: MutableList<String> = ArrayList()
            tagList.add("跨境")
            binding.tvNotSaleProductName.setContentAndTag(productItemData.goodsName, tagList)
        } else {
            binding.tvNotSaleProductName.setContentAndTag(productItemData.goodsName, null)
        }
        // Written even when the off-shelf branch has hidden this row.
        binding.tvNotSaleProductSkuInfo.text = productItemData.goodsFullSpecs
        // A count of 3 shows as x3.
        binding.tvCheckoutProductNum.text = "x" + productItemData.count


        //加载图片
        ZenronexImageLoad(context).loadListImage(
            productItemData.goodsImageSrc,
            binding.ivNotSaleProduct,
            8f
        )
        //设置金额
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvNotSaleProductPrice,
            productItemData.originalPrice,
            1.2f
        )
    }
}
