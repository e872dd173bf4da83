/*
 * Renders one after-sale product row: name with an optional cross-border tag, specs, image,
 * original and paid prices, quantity, and a gift summary area. The gift handling makes two passes
 * over giftSetList. The first pass adds up the total gift count and writes showImg onto each gift
 * set of the passed GoodsItem. The second pass picks a single preview image or gift name. Tapping
 * the gift area opens OrderMoreGiftDialog with the same item and set list, so the showImg flags
 * written here reach the dialog.
 */
package com.zenronex.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.databinding.ViewReverseDetailProductItemBinding

/**
 * 售后商品详情
 */
class ReverseProductView : ConstraintLayout {
    private val binding: ViewReverseDetailProductItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewReverseDetailProductItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 商品信息
     */
    @SuppressLint("SetTextI18n")
    fun setReverseDetailProductData(productItemData: GoodsItem) {
        // Only crossBorder equal to 1 adds the "跨境" tag; any other value passes a null tag list.
        if (productItemData.crossBorder == 1) {
            val tags = mutableListOf<String>()
            tags.add("跨境")
            binding.tvReverseProductName.setContentAndTag(productItemData.goodsName, tags)
        } else {
            binding.tvReverseProductName.setContentAndTag(productItemData.goodsName, null) //商品名称
        }
        binding.tvReverseProductSkuInfo.text = productItemData.goodsFullSpecs  //商品规格
        ZenronexImageLoad(context)
            .loadListImage(productItemData.goodsImageSrc, binding.ivReverseProduct, 8.0f) //商品图片
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvReverseProductYgPrice, productItemData.originalPrice, 1.2f) //原价
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvReverseProductPayPrice, productItemData.totalPay, 1.4f) //支付价
        // For example, count 3 shows as "x3".
        binding.tvReverseProductNum.text = "x" + productItemData.count //购买数量
        //赠品信息处理
        if (!productItemData.giftSetList.isNullOrEmpty()) { //有赠品
            binding.clReverseGift.visibility = View.VISIBLE //赠品区域
            // Sums giftCount over every gift in every set. For example, one set with a count of 1
            // and another with counts 2 and 3 gives 6.
            var reverseGiftNum = 0
            //统计赠品数量，并标记每组是否有图片
            productItemData.giftSetList.forEach { giftSet ->
                val imageUrlList = mutableListOf<String?>()
                val noImageList = mutableListOf<String?>()
                if (giftSet.giftList.isNotEmpty()) {
                    giftSet.giftList.forEach { gift ->
                        if (gift.goodsImageSrc.isNullOrEmpty()) {
                            noImageList.add(gift.goodsImageSrc)
                        } else {
                            imageUrlList.add(gift.goodsImageSrc)
                        }
                        reverseGiftNum += gift.giftCount
                    }
                }
                // This mutates the caller's gift set: it becomes true when at least one gift in
                // the set has a non-empty image URL.
                giftSet.showImg = imageUrlList.size >= 1
            }

            //展示信息
            if (productItemData.giftSetList.size == 1) { //仅一组赠品
                productItemData.giftSetList.forEach { giftSet ->
                    if (giftSet.giftList.isNotEmpty()) {
                        if (giftSet.giftList.size == 1) { //仅一条记录
                            giftSet.giftList.forEach { giftItemData ->
                                if (giftItemData.goodsImageSrc.isNullOrEmpty()) { //无图片
                                    // Without an image, the gift's name text takes the image's
                                    // place.
                                    binding.ivReverseGift.visibility = View.GONE
                                    binding.tvReverseGiftName.text = giftItemData.goodsName
                                    binding.tvReverseGiftName.visibility = View.VISIBLE
                                } else {
                                    binding.ivReverseGift.visibility = View.VISIBLE
                                    ZenronexImageLoad(context).loadImage(giftItemData.goodsImageSrc, binding.ivReverseGift, 8.0f)
                                    binding.tvReverseGiftName.visibility = View.GONE
                                }
                            }
                        } else { //多条记录
                            // The first gift with an image becomes the preview.
                            val imageUrlList = mutableListOf<String?>()
                            giftSet.giftList.forEach {
                                if (!it.goodsImageSrc.isNullOrEmpty()) {
                                    imageUrlList.add(it.goodsImageSrc)
                                }
                            }
                            if (imageUrlList.size >= 1) {
                                binding.ivReverseGift.visibility = View.VISIBLE
                                ZenronexImageLoad(context).loadImage(imageUrlList[0], binding.ivReverseGift, 8.0f)
                                binding.tvReverseGiftName.visibility = View.GONE
                            } else {
                                // When no gift has an image, tvReverseGiftName's visibility and
                                // text are left untouched here.
                                binding.ivReverseGift.visibility = View.GONE
                            }
                        }
                    }
                }
            } else { //多组赠品
                // With several sets, image URLs are collected across all sets in list order, and
                // the first one found is previewed.
                val imageUrlList = mutableListOf<String?>()
                productItemData.giftSetList.forEach { giftSet ->
                    if (giftSet.giftList.size > 0) {
                        giftSet.giftList.forEach {
                            if (!it.goodsImageSrc.isNullOrEmpty()) {
                                imageUrlList.add(it.goodsImageSrc)
                            }
                        }
                    }
                }
                if (imageUrlList.size >= 1) {
                    binding.ivReverseGift.visibility = View.VISIBLE
                    ZenronexImageLoad(context).loadImage(imageUrlList[0], binding.ivReverseGift, 8.0f)
                    binding.tvReverseGiftName.visibility = View.GONE
                } else {
                    binding.ivReverseGift.visibility = View.GONE
                }
            }

            // For example, a total of 6 shows as "6件".
            binding.tvReverseGiftNum.text = "${reverseGiftNum}件"
            // The area was made visible at the start of this branch but is hidden again when the
            // total is 0, such as when every gift list is empty.
            if (reverseGiftNum > 0) {
                binding.clReverseGift.visibility = View.VISIBLE
            } else {
                binding.clReverseGift.visibility = View.GONE
            }
            // Each call replaces the previous listener, so the dialog always opens with the latest
            // item passed in.
            binding.clReverseGift.setOnClickListener { //查看更多赠品
                OrderMoreGiftDialog(context, productItemData, productItemData.giftSetList).show()
            }
        } else {
            // A null or empty gift list hides the whole gift area.
            binding.clReverseGift.visibility = View.GONE
        }
    }
}
