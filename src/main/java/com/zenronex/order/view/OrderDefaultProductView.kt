/*
 * Fills one order product row from a GoodsItem: the after-sale note, the name with an optional
 * tag, specs, quantity, image and original price, and then a gift strip. The gift part makes three
 * passes over giftSetList. The first totals the gift counts and marks each set's showImg. The
 * second picks what the strip shows: one gift's image or name, or the first gift image found. The
 * third hides the strip when the total is zero. Tapping the strip opens OrderMoreGiftDialog for
 * the same item.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.databinding.ViewOrderProductItemBinding

class OrderDefaultProductView : ConstraintLayout{
    /**
     * Inflated and attached to this layout during construction, so every child view exists before
     * setOrderProductData is called.
     */
    private val binding = ViewOrderProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)
    /**
     * All constructors end here; the two shorter ones pass null attributes and a zero default
     * style.
     */
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int) : super(context,attrs,defStyleAttr)

    fun setOrderProductData(orderGoodsItem:GoodsItem){
        // Null and empty text both hide the after-sale line; any other text is shown.
        if (orderGoodsItem.afterSaleText.isNullOrEmpty()){
            binding.tvReverseInfo.visibility = View.GONE
        }else{
            binding.tvReverseInfo.text = orderGoodsItem.afterSaleText
            binding.tvReverseInfo.visibility = View.VISIBLE
        }
        // Only the value 1 adds the single tag; any other value passes a null tag list.
        if (orderGoodsItem.crossBorder == 1){
            val list = ArrayList<String>()
            list.add("跨境")
            binding.tvOrderProductName.setContentAndTag(orderGoodsItem.goodsName, list)
        }else{
            binding.tvOrderProductName.setContentAndTag(orderGoodsItem.goodsName, null)
        }
        binding.tvOrderProductSkuInfo.text = orderGoodsItem.goodsFullSpecs
        // The count gets an x prefix, so a count of 3 shows as x3.
        binding.tvOrderProductNum.text = "x${orderGoodsItem.count}"
        ZenronexImageLoad(context)
            .loadListImage(orderGoodsItem.goodsImageSrc,binding.ivOrderProduct,8f)

        // Shows the original price, not a discounted one, with 1.2f passed to the helper as its
        // size argument.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvOrderProductPrice,orderGoodsItem.originalPrice,1.2f)
        // A null or empty set list skips all gift handling and hides the strip in the final else
        // branch.
        if (!orderGoodsItem.giftSetList.isNullOrEmpty()){
            binding.clOrderListGift.visibility =View.VISIBLE
            // Running total of giftCount across every gift in every set; it drives both the count
            // label and whether the strip stays visible.
            var checkoutgiftNum = 0
            for (giftSet in orderGoodsItem.giftSetList) {
                val imgList = ArrayList<String>()
                val noImgList = ArrayList<String>()
                if (giftSet.giftList.isNotEmpty()) {
                    for (giftItem in giftSet.giftList) {
                        // Gifts without an image go to noImgList and gifts with one go to imgList;
                        // only imgList decides showImg.
                        if (giftItem.goodsImageSrc.isNullOrEmpty()) noImgList.add(
                            giftItem.goodsImageSrc
                        )
                        else imgList.add(giftItem.goodsImageSrc)
                        checkoutgiftNum += giftItem.giftCount
                    }
                }
                // Written back onto the set object, so the data itself records whether this set
                // has at least one gift image.
                giftSet.showImg = imgList.size >= 1
            }

            // With exactly one set, a lone gift shows either its image or, when it has none, its
            // name as text.
            if (orderGoodsItem.giftSetList.size == 1){
                for (gift in orderGoodsItem.giftSetList) {
                    if (gift.giftList.isNotEmpty()){
                        if (gift.giftList.size == 1){
                            for (giftItem in gift.giftList) {
                                if (giftItem.goodsImageSrc.isNullOrEmpty()){
                                    binding.ivCheckoutGift.visibility = View.GONE
                                    binding.tvCheckoutGiftName.text = giftItem.goodsName
                                    binding.tvCheckoutGiftName.visibility = View.VISIBLE
                                }else{
                                    binding.ivCheckoutGift.visibility = View.VISIBLE
                                    ZenronexImageLoad(context)
                                        .loadImage(giftItem.goodsImageSrc, binding.ivCheckoutGift, 8f)
                                    binding.tvCheckoutGiftName.visibility = View.GONE
                                }
                            }
                        }else{
                            // With several gifts in the single set, the first gift that has an
                            // image is shown; when none has one, the image view is hidden.
                            val imgList = ArrayList<String>()
                            for (giftItem in gift.giftList) {
                                if (!giftItem.goodsImageSrc.isNullOrEmpty()) {
                                    imgList.add(giftItem.goodsImageSrc)
                                }
                            }
                            if (imgList.size >= 1) {
                                binding.ivCheckoutGift.visibility = View.VISIBLE
                                ZenronexImageLoad(context)
                                    .loadImage(imgList[0], binding.ivCheckoutGift, 8f)
                                binding.tvCheckoutGiftName.visibility = View.GONE
                            }else{
                                binding.ivCheckoutGift.visibility = View.GONE
                            }
                        }
                    }
                }
            }else{
                // With several sets, images are gathered across all of them in order, so
                // imgList[0] is the first image in the earliest set that has one.
                val imgList = ArrayList<String>()
                for (gift in orderGoodsItem.giftSetList){
                    if (gift.giftList.size > 0){
                        for (giftItem in gift.giftList) {
                            if (!giftItem.goodsImageSrc.isNullOrEmpty()) {
                                imgList.add(giftItem.goodsImageSrc)
                            }
                        }
                    }
                }

                if (imgList.size >= 1) {
                    binding.ivCheckoutGift.visibility = View.VISIBLE
                    ZenronexImageLoad(context)
                        .loadImage(imgList[0], binding.ivCheckoutGift, 8f)
                    binding.tvCheckoutGiftName.visibility = View.GONE
                }else{
                    binding.ivCheckoutGift.visibility = View.GONE
                }
            }

            // For example, one set with gift counts 2 and 1 and another with 3 gives 6, followed
            // by the unit suffix.
            binding.checkoutGiftNum.text = "${checkoutgiftNum}件"

            // A non-empty set list whose gifts total zero hides the strip again, even though it
            // was made visible above.
            if (checkoutgiftNum > 0){
                binding.clOrderListGift.visibility =View.VISIBLE
            }else{
                binding.clOrderListGift.visibility =View.GONE
            }
            // The listener captures this item, so a reused view opens the dialog for whichever
            // item was bound last.
            binding.clOrderListGift.setOnClickListener {
                OrderMoreGiftDialog(context, orderGoodsItem, orderGoodsItem.giftSetList).show()
            }
        }else{
            binding.clOrderListGift.visibility = View.GONE
        }
    }
}
