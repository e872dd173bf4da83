/*
 * Binds one ordered product (a GoodsItem) into an order-detail card: name with an optional tag,
 * spec, image, shopping-gold rebate line, prices, discount, after-sale note, medical tip, up to
 * three action buttons and a gift summary. The host calls setOrderDetailProductData for each bind,
 * and most sections set both content and visibility, so the same view can be rebound with another
 * item. Buttons come from determineButtonData, based on order, after-sale and evaluation status.
 * They are built as OrderListButtonView children whose clicks bubble up through
 * onDetailButtonClick. The tipMap supplies the text for the medical tip label and its dialog.
 */
package com.zenronex.order.view

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewOrderDetailProductItemBinding
import com.zenronex.order.dialog.OrderMedicalTipsDialog
import com.zenronex.order.model.AfterSaleStatus
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.EvaluationStatus
import com.zenronex.order.model.OrderType

/**
 * Inflates its layout into itself; the JvmOverloads constructor lets it be created from XML or
 * from code.
 */
class OrderDetailProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs,defStyleAttr) {
    /**
     * Receives the button name, commonId and bound item for each generated button click; the
     * default does nothing, so clicks are ignored until the host assigns it.
     */
    var onDetailButtonClick: (buttonName: String, commonId: String, orderProductData: GoodsItem) -> Unit =
        { _, _, _ -> }

    /**
     * With attachToRoot true the inflated layout becomes this view's child, so every binding view
     * lives inside this ConstraintLayout.
     */
    private val binding = ViewOrderDetailProductItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * orderStatus is compared with AppOrderStatus values and isOnlinePay with OrderType values;
     * tipMap is only read for items whose itemSpecialType is "1".
     */
    fun setOrderDetailProductData(
        productItemData: GoodsItem,
        orderStatus: String?, tipMap: Map<String, String>, isOnlinePay: Int
    ) {
        // crossBorder 1 passes a single tag label to show beside the name; any other value passes
        // null, so no tag is drawn.
        if (productItemData.crossBorder == 1) {
            val arrayList = arrayListOf("跨境")
            binding.tvOrderDetailProductName.setContentAndTag(productItemData.goodsName, arrayList)
        } else {
            binding.tvOrderDetailProductName.setContentAndTag(productItemData.goodsName,null)
        }

        binding.tvOrderDetailProductSkuInfo.text = productItemData.goodsFullSpecs
        ZenronexImageLoad(context).loadListImage(
            productItemData.goodsImageSrc,
            binding.ivOrderDetailProduct,
            8f
        )
        //设置购物金相关信息
        var contentStr = ""
        // The rebate row is shown only for a non-empty amount that parses above zero; null, empty
        // or zero hide it. Completed orders get the earned wording, the seven listed statuses get
        // the obtainable wording, and any other status leaves only the deduction part in the text.
        if (!productItemData.returnShopgoldAmount.isNullOrEmpty()) {
            if (productItemData.returnShopgoldAmount.toDouble() > 0) {
                binding.clReturnShoppingGold.visibility = View.VISIBLE
                if (orderStatus == AppOrderStatus.COMPLETED.value) {
                    contentStr = "获得购物金" + productItemData.returnShopgoldAmount
                } else if (orderStatus == AppOrderStatus.WAIT_PAY.value ||
                    orderStatus == AppOrderStatus.WAIT_CONFIRM.value ||
                    orderStatus == AppOrderStatus.WAIT_SHIP.value ||
                    orderStatus == AppOrderStatus.WAIT_RECEIVE.value ||
                    orderStatus == AppOrderStatus.RECEIVED.value||
                    orderStatus == AppOrderStatus.CANCELLED.value||
                    orderStatus == AppOrderStatus.REJECTED.value){
                    contentStr = "可得购物金" + productItemData.returnShopgoldAmount
                }
                val actualAmount = productItemData.returnShopgoldActualAmount
                // The deduction amount always follows "¥", which the code below uses as both the
                // line-split point and the colour boundary.
                contentStr += "，下次购物预计抵扣¥$actualAmount"
                // Posted so the TextView has been laid out and its width is known; if the width is
                // still zero, the text is never set.
                binding.tvShoppingContent.post {
                    val textView = binding.tvShoppingContent
                    val totalWidth = textView.width - textView.paddingLeft - textView.paddingRight
                    // 计算文本宽度（不考虑换行）
                    if (totalWidth > 0) {
                        // A bare Paint with only the text size approximates the rendered width;
                        // the TextView's typeface and letter spacing are not applied.
                        val paint = Paint()
                        paint.textSize = textView.textSize // 使用 textView 的字体大小
                        val textWidth = paint.measureText(contentStr)
                        // Example: available width 300px, full text 360px, text before "¥" 200px.
                        // The text becomes the prefix, a newline, then "¥" and the amount, so the
                        // amount is not split across lines. If the prefix alone is wider than the
                        // line, the text is kept unchanged.
                        if (textWidth > totalWidth) {
                            val firstLineText = contentStr.substring(0, contentStr.indexOf("¥"))
                            val firstLineWidth = paint.measureText(firstLineText)

                            if (firstLineWidth < totalWidth) {
                                // 金额部分换到第二行
                                val first = contentStr.substring(0, contentStr.indexOf("¥"))
                                val last = contentStr.substring(contentStr.indexOf("¥"))
                                contentStr = "$first\n$last"
                            }
                        }
                        // indexOf("¥") is taken on the possibly rewrapped text, so the dark span
                        // covers the prefix plus any newline and the red span runs from "¥" to the
                        // end.
                        val spannableString = SpannableString(contentStr)
                        spannableString.setSpan(
                            ForegroundColorSpan(context.getColor(R.color.font_222222)),
                            0, contentStr.indexOf("¥"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(context.getColor(R.color.color_F21A34)),
                            contentStr.indexOf("¥"),
                            contentStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        //设置部分颜色
                        binding.tvShoppingContent.setText(spannableString)

                    }

                }

            } else {
                binding.clReturnShoppingGold.visibility = View.GONE
            }
        } else {
            binding.clReturnShoppingGold.visibility = View.GONE
        }
        // The original and pay prices go through the same PriceSetUtils formatter, with 1.2f
        // passed here and 1.4f for the pay price.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderDetailProductYgPrice,
            productItemData.originalPrice,1.2f
        )
        //设置省钱内容

        if (!productItemData.discountAmount.isNullOrEmpty()) {
            // A positive discount shows "减¥" plus the amount together with the everyday-price
            // label; zero, negative, null or empty hides both.
            if (productItemData.discountAmount.toDouble() > 0) {
                binding.tvOrderProductEconomyPrice.text = "减¥${productItemData.discountAmount}"
                binding.tvOrderProductEconomyPrice.visibility = View.VISIBLE
                binding.tvOrderDetailEverydayPrice.visibility = View.VISIBLE
            } else {
                binding.tvOrderProductEconomyPrice.visibility = View.GONE
                binding.tvOrderDetailEverydayPrice.visibility = View.GONE
            }
        } else {
            binding.tvOrderProductEconomyPrice.visibility = View.GONE
            binding.tvOrderDetailEverydayPrice.visibility = View.GONE
        }

        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderProductPayPrice,
            productItemData.discountPrice,
            1.4f
        )
        // The after-sale note is shown only when its text is non-empty.
        if (productItemData.afterSaleText.isNullOrEmpty()) {
            binding.tvDetailReverseInfo.visibility = View.GONE
        } else {
            binding.tvDetailReverseInfo.text = productItemData.afterSaleText
            binding.tvDetailReverseInfo.visibility = View.VISIBLE
        }
        // The subtotal uses totalOriginalPrice preceded by a space and "¥". The count is prefixed
        // with "x", so a count of 2 shows "x2".
        binding.tvOrderDetailAllPrice.text = "小计" + " \u00A5${productItemData.totalOriginalPrice}"
        binding.tvOrderDetailProductNum.text = "x" + productItemData.count

        // Only items with itemSpecialType "1" can show the medical row, and only when tipMap holds
        // a non-empty title under "purchasingMedicalTitleTip".
        if (productItemData.itemSpecialType == "1") {
            val tipContent = tipMap.get("purchasingMedicalTitleTip")
            if (tipContent.isNullOrEmpty()) {
                binding.clMedicalTip.visibility = View.GONE
            } else {
                binding.clMedicalTip.visibility = View.VISIBLE
                binding.tvMedicalTip.text = tipContent
            }
        } else {
            binding.clMedicalTip.visibility = View.GONE
        }

        // The listener is attached on every bind, even while the row is hidden; it reads
        // "purchasingMedicalTip" and returns without a dialog when that key is absent.
        binding.tvMedicalTip.setOnClickListener {
            val dialogTipContent = tipMap.get("purchasingMedicalTip")
            OrderMedicalTipsDialog(
                mContext = context,
                medicalTips = dialogTipContent ?: return@setOnClickListener
            ).show()
        }

        // determineButtonData yields at most three entries (buy again, one evaluation label, one
        // after-sale action), so the three-button cap below drops nothing for lists from that
        // method.
        var buttonList = emptyList<String>()
        buttonList = determineButtonData(
            productItemData.canBuyAgain == 1,
            orderStatus,
            productItemData.afterSaleStatus,
            productItemData.canEvaluate,
            isOnlinePay
        )
        // Children are removed first so that rebinding replaces the old buttons instead of
        // appending to them.
        binding.rlOrderButton.removeAllViews()
        if (buttonList.isNotEmpty()) {
            binding.llOrderButton.visibility = View.VISIBLE
            binding.rlOrderButton.visibility = View.VISIBLE
            // Buttons are laid out right to left: the first entry is aligned to the right edge and
            // each next one is placed left of the previous child. Example: a list of 再次购买, 评价,
            // 申请售后 shows 申请售后, 评价, 再次购买 from left to right.
            for (i in buttonList.indices) {
                if (i < 3) {
                    val itemButton = OrderListButtonView(context, null)
                    // "再次购买" gets 0 as the third argument and every other label gets 1; a null
                    // commonId is passed as an empty string.
                    itemButton.setOrderDetailButtonData(
                        productItemData.commonId ?: "",
                        buttonList[i],
                        if (buttonList[i] == "再次购买") 0 else 1,
                        productItemData
                    )
                    // Each button's click is forwarded to this view's onDetailButtonClick, which
                    // is read at click time, so a callback assigned after binding still applies.
                    itemButton.onDetailButtonClick = { buttonName, commonId, item ->
                        onDetailButtonClick.invoke(buttonName, commonId, item)
                    }

                    // The rule refers to the previous child's id, which is why each button gets a
                    // generated id before it is added; because the container was emptied, child i
                    // - 1 is the button added in the previous iteration.
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        if (i == 0) {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        } else {
                            //添加到前一个按钮的位置之前
                            addRule(RelativeLayout.LEFT_OF, binding.rlOrderButton.getChildAt(i - 1)?.id ?: 0)
                        }
                    }
                    // 确保给按钮分配了ID
                    itemButton.id = View.generateViewId()
                    binding.rlOrderButton.addView(itemButton, params)
                } else {
                    break
                }
            }

        } else {
            binding.llOrderButton.visibility = View.GONE
            binding.rlOrderButton.visibility = View.GONE
        }


        // num totals giftCount over every gift in every set, and each set's showImg flag becomes
        // true when at least one of its gifts has an image.
        if (!productItemData.giftSetList.isNullOrEmpty()) {
            binding.clOrderDetailGift.visibility = View.VISIBLE
            var num = 0
            for (giftSetList in productItemData.giftSetList!!.iterator()) {
                val showImgList = ArrayList<String?>()
                val hideImgList = ArrayList<String?>()
                if (giftSetList.giftList.isNotEmpty()) {
                    for (gift in giftSetList.giftList.iterator()) {
                        if (gift.goodsImageSrc.isNullOrEmpty()) {
                            hideImgList.add(gift.goodsImageSrc)
                        } else {
                            showImgList.add(gift.goodsImageSrc)
                        }
                        num += gift.giftCount
                    }
                }
                giftSetList.showImg= showImgList.size >= 1
            }
            // With one set, a single gift shows its image, or its name when it has none. With
            // several gifts, the first available image is shown, and the image is hidden when no
            // gift has one.
            if (productItemData.giftSetList!!.size == 1) {
                for (giftSetList in productItemData.giftSetList!!.iterator()) {
                    if (giftSetList.giftList.isNotEmpty()) {
                        if (giftSetList.giftList.size == 1) {
                            for (gift in giftSetList.giftList.iterator()) {
                                if (gift.goodsImageSrc.isNullOrEmpty()) {
                                    binding.ivOrderDetailGift.visibility = View.GONE
                                    binding.tvOrderDetailGiftName.text = gift.goodsName
                                    binding.tvOrderDetailGiftName.visibility = View.VISIBLE
                                } else {
                                    binding.ivOrderDetailGift.visibility = View.VISIBLE
                                    ZenronexImageLoad(context).loadImage(
                                        gift.goodsImageSrc,
                                        binding.ivOrderDetailGift,
                                        8f
                                    )
                                    binding.tvOrderDetailGiftName.visibility = View.GONE
                                }
                            }
                        } else {
                            val showImgList = ArrayList<String?>()
                            for (gift in giftSetList.giftList.iterator()) {
                                if (!gift.goodsImageSrc.isNullOrEmpty()) {
                                    showImgList.add(gift.goodsImageSrc)
                                }
                            }
                            if (showImgList.size >= 1) {
                                binding.ivOrderDetailGift.visibility = View.VISIBLE
                                ZenronexImageLoad(context).loadImage(
                                    showImgList[0],
                                    binding.ivOrderDetailGift,
                                    8f
                                )
                                binding.tvOrderDetailGiftName.visibility = View.GONE

                            } else {
                                binding.ivOrderDetailGift.visibility = View.GONE
                            }

                        }
                    }

                }
            } else {
                // With several sets, the first image found across all sets is shown and the gift
                // name stays hidden.
                val showImgList = java.util.ArrayList<String?>()
                for (giftSetList in productItemData.giftSetList!!.iterator()) {
                    if (giftSetList.giftList.size > 0) {
                        for (gift1 in giftSetList.giftList.iterator()) {
                            if (!gift1.goodsImageSrc.isNullOrEmpty()) {
                                showImgList.add(gift1.goodsImageSrc)
                            }
                        }
                    }
                }
                if (showImgList.size >= 1) {
                    binding.ivOrderDetailGift.visibility = View.VISIBLE
                    ZenronexImageLoad(context).loadImage(
                        showImgList[0],
                        binding.ivOrderDetailGift,
                        8f
                    )
                    binding.tvOrderDetailGiftName.visibility = View.GONE

                } else {
                    binding.ivOrderDetailGift.visibility = View.GONE
                    binding.tvOrderDetailGiftName.visibility = View.GONE
                }
            }



            // For example, two gifts with giftCount 1 and 2 give "3件"; a total of zero hides the
            // whole section even though gift sets exist.
            binding.orderDetailGiftNum.text = "${num}件"

            if (num > 0) {
                binding.clOrderDetailGift.visibility = View.VISIBLE
            } else {
                binding.clOrderDetailGift.visibility = View.GONE
            }


            // Tapping the section opens the gift dialog with the item and its full set list.
            binding.clOrderDetailGift.setOnClickListener {
                OrderMoreGiftDialog(
                    context,
                    productItemData,
                    productItemData.giftSetList
                ).show()
            }


        } else {
            binding.clOrderDetailGift.visibility = View.GONE
        }


    }


    /**
     * 根据订单状态确定商品的按钮列表
     * @param canBuyAgain 再次购买
     * @param orderStatus 订单状态
     * @param afterSaleStatus 售后状态
     * @param evaluationStatus 评价状态
     */
    private fun determineButtonData(
        canBuyAgain: Boolean,
        orderStatus: String?,
        afterSaleStatus: String?,
        evaluationStatus: String?,
        isOnlinePay: Int
    ): MutableList<String> {
        // The order of entries fixes the on-screen order: buy again comes first (rightmost), then
        // evaluation, then at most one after-sale action.
        val buttonList = mutableListOf<String>()
        if (canBuyAgain == true) {
            buttonList.add("再次购买")
        }
        // Evaluation values other than the two known ones add no button.
        if (evaluationStatus == EvaluationStatus.TO_BE_EVALUATION.value) {
            buttonList.add("评价")
        } else if (evaluationStatus == EvaluationStatus.EVALUATED.value) {
            buttonList.add("已评价")
        }
        // For received orders, APPLY maps to "申请售后" for online payment or "联系客服" for offline
        // payment, and other isOnlinePay values add nothing; PROCESSING and DETAIL map to their
        // status buttons.
        if (orderStatus == AppOrderStatus.RECEIVED.value) {
            //申请售后
            if (afterSaleStatus == AfterSaleStatus.APPLY.value) {
                if (isOnlinePay == OrderType.ONLINE.value) {
                    buttonList.add("申请售后")
                } else if (isOnlinePay == OrderType.OFFLINE.value) {
                    buttonList.add("联系客服")
                }

            } else if (afterSaleStatus == AfterSaleStatus.PROCESSING.value) {
                buttonList.add("售后中")
            } else if (afterSaleStatus == AfterSaleStatus.DETAIL.value) {
                buttonList.add("售后详情")
            }
        } else if (orderStatus == AppOrderStatus.COMPLETED.value) {
            // Completed orders can show only the processing or detail after-sale buttons, never
            // the apply action; any other order status gets no after-sale button at all.
            if (afterSaleStatus == AfterSaleStatus.PROCESSING.value) {
                buttonList.add("售后中")
            } else if (afterSaleStatus == AfterSaleStatus.DETAIL.value) {
                buttonList.add("售后详情")
            }

        }

        // An empty list makes the caller hide both button containers.
        return buttonList
    }
}
