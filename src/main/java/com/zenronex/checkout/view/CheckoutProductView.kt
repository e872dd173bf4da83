/*
 * Renders one goods line on the checkout page: the view inflates its own binding, and
 * setCheckoutProductData fills the title, spec, quantity stepper, image, shopping-gold rebate
 * text, prices, subtotal and gift summary from a GoodsItem. Plus and minus taps are not applied
 * here. They are passed to the onAddUpdateCount and onReduceUpdateCount callbacks, while a typed
 * count is written straight back into the item. updateProductCount lets the host push a confirmed
 * count into the stepper afterwards. A private variant of the rebate text decides where to wrap by
 * measured pixel width after layout, instead of by character count.
 */
package com.zenronex.checkout.view

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.R
import com.zenronex.checkout.databinding.ViewCheckoutProductItemBinding
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.list.order.dialog.OrderMoreGiftDialog

class CheckoutProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //viewBinding  映射 xml 文件
    private val binding: ViewCheckoutProductItemBinding =
        ViewCheckoutProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs on a plus tap when adding is allowed, and receives the bound GoodsItem rather than the
     * new number. The lambda reads this property at tap time, so the host may assign it before or
     * after binding. The default does nothing.
     */
    var onAddUpdateCount: (GoodsItem) -> Unit = {}

    /**
     * Runs on every minus tap except an unchanged count of 1, and receives the bound GoodsItem.
     * The default does nothing.
     */
    var onReduceUpdateCount: (GoodsItem) -> Unit = {}

    /**
     * Only moves the stepper display. The GoodsItem's count field is not touched here.
     */
    fun updateProductCount(count: Int) {
        binding.tvCheckoutProductNum.setCurrentCount(count)
    }

    /**
     * smallerValue is the purchase cap. It becomes the stepper maximum when canIncrease is null
     * and is always used in the limit toast. canIncrease null means no add flag was given, true
     * allows adding, and false blocks it. All three stepper listeners are reassigned on each call,
     * so binding a new item replaces the previous item's handlers.
     */
    fun setCheckoutProductData(
        productItemData: GoodsItem, smallerValue: Int, canIncrease: Boolean? = null
    ) {
        // 设置标题
        if (productItemData.crossBorder == 1) { // 跨境
            // Only crossBorder == 1 adds the single cross-border tag; any other value shows the
            // name without tags.
            val tags = mutableListOf<String>()
            tags.add("跨境")
            binding.tvCheckoutProductName.setContentAndTag(productItemData.goodsName, tags)
        } else {
            binding.tvCheckoutProductName.setContentAndTag(productItemData.goodsName, null)
        }
        Log.d("wgl", "名称" + productItemData.goodsName + "数量 " + productItemData.count)
        Log.d("wgl", "名称" + productItemData.goodsName + "canIncrease " + canIncrease)
        //商品完整规格
        binding.tvCheckoutProductSkuInfo.text = productItemData.goodsFullSpecs
        // 设置数量
        binding.tvCheckoutProductNum.setCurrentCount(productItemData.count, canIncrease)
        //未返回可加购标识时按最大数量限制
        if (canIncrease == null) {
            // The cap applies only when no flag is given. With an explicit flag, the stepper gets
            // canIncrease instead.
            binding.tvCheckoutProductNum.setMaxLimit(smallerValue)
        }
        //后台返回不可增加时弹出限购提示
        binding.tvCheckoutProductNum.onAddClick = { oldNum, newNum ->
            Log.d("wgl", "用户增加购买数量" + newNum)
            if (canIncrease == true || canIncrease == null) {
                // Both true and null forward the request. Only an explicit false shows the toast,
                // e.g. smallerValue 3 reports that at most 3 pieces can be bought.
                onAddUpdateCount(productItemData)
            } else {
                showToast("当前商品最多可购" + smallerValue + "件")
            }
        }
        // 设置减号点击事件
        binding.tvCheckoutProductNum.onReduceClick = { oldNum, newNum ->
            Log.d("wgl", "用户减少购买数量" + newNum)
            if (oldNum == newNum && oldNum == 1) {
                // 最小值
                showToast("操作失败，最小购买数量为1")
            } else {
                // A reduce is refused only when the stepper reports old and new both equal to 1.
                // Any other reduce, including an unchanged number above 1, is forwarded.
                onReduceUpdateCount(productItemData)
            }
        }
        // 监听编辑完成
        binding.tvCheckoutProductNum.onEditFinishListener = { finalNum ->
            // 数量变化
            Log.d("wgl", "用户编辑购买数量" + finalNum)
            productItemData.count = finalNum
        }
        //商品图片
        ZenronexImageLoad(context).loadListImage(
            productItemData.goodsImageSrc, binding.ivCheckoutProduct, 8f
        )
        //是否可以返购物金
        if (!productItemData.returnShopgoldAmount.isNullOrEmpty() && productItemData.returnShopgoldAmount.toDouble() > 0) {
            // The rebate row shows only for a non-empty amount greater than zero.
            binding.clReturnShoppingGold.visibility = View.VISIBLE
            val textContent =
                "可得购物金${productItemData.returnShopgoldAmount}，下次购物预计抵扣¥${productItemData.returnShopgoldActualAmount}"
            // 查找¥字符的位置
            val indexOfYuan = textContent.indexOf("¥")
            // Holds either the text as built or the same text with a newline inserted before ¥.
            var trueTextContent = ""
            // 判断两个长度之和是够超过10
            if (productItemData.returnShopgoldAmount.length + productItemData.returnShopgoldActualAmount.length > 10) {
                // The split depends on character count alone. Amounts "12.50" and "1.25" total 9
                // characters and stay on one line, while "1234.56" and "123.45" total 13 and break
                // before ¥.
                val content1 = textContent.substring(0, indexOfYuan)
                val content2 = textContent.substring(indexOfYuan)
                trueTextContent = "$content1\n$content2"
            } else {
                trueTextContent = textContent
            }
            // ¥字符前后设置不同颜色
            val spannableStringBuilder = SpannableString(trueTextContent)
            // ¥ is searched in the possibly wrapped text, so the inserted newline falls inside the
            // dark span [0, index of ¥) and the red span starts exactly at ¥.
            val colorSpan =
                ForegroundColorSpan((context.getColor(R.color.font_222222)))
            spannableStringBuilder.setSpan(
                colorSpan,
                0,
                trueTextContent.indexOf("¥"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The red span runs from ¥ to the end, so the deductible amount is the part drawn in
            // red.
            val redColorSpan = ForegroundColorSpan(context.getColor(R.color.color_F21A34))
            spannableStringBuilder.setSpan(
                redColorSpan,
                trueTextContent.indexOf("¥"),
                trueTextContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvShoppingContent.text = spannableStringBuilder
        } else {
            // Null, empty or non-positive rebate amounts hide the whole row.
            binding.clReturnShoppingGold.visibility = View.GONE
        }
        //商品原价 字号放大1.4倍
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvCheckoutProductYgPrice, productItemData.originalPrice, 1.4f
        )
        //如果折扣金额是0就直接不显示了
        if (!productItemData.discountAmount.isNullOrEmpty()) {
            // The economy label and tvCheckoutEverydayPrice always change visibility together, and
            // both show only for a positive discount. For example, "0" or "0.00" hides them.
            if (productItemData.discountAmount.toDouble() > 0) {
                binding.tvOrderProductEconomyPrice.text = "减¥" + productItemData.discountAmount
                binding.tvOrderProductEconomyPrice.visibility = View.VISIBLE
                binding.tvCheckoutEverydayPrice.visibility = View.VISIBLE
            } else {
                binding.tvOrderProductEconomyPrice.visibility = View.GONE
                binding.tvCheckoutEverydayPrice.visibility = View.GONE
            }
        } else {
            // A null or empty discount is treated the same as zero.
            binding.tvOrderProductEconomyPrice.visibility = View.GONE
            binding.tvCheckoutEverydayPrice.visibility = View.GONE
        }
        //商品实际价格 字号放大1.4倍
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvOrderProductPayPrice, productItemData.discountPrice, 1.4f
        )
        // 显示商品小计金额
        binding.tvCheckoutAllPrice.text = "小计 ¥${productItemData.totalOriginalPrice}"
        // 赠品信息
        if (productItemData.giftSetList.isNullOrEmpty()) {
            binding.clCheckoutGift.visibility = View.GONE
        } else {
            binding.clCheckoutGift.visibility = View.VISIBLE
            // Sums giftCount across every gift in every set, whether or not the gift has an image.
            // For example, a set with counts 1 and 2 plus another set with count 1 gives 4.
            var totalGiftValue = 0
            for (giftSet in productItemData.giftSetList) {
                val promotionProductList = mutableListOf<String>()
                val tempGoodsImgSrcList = mutableListOf<String>()
                if (giftSet.giftList.isNotEmpty()) {
                    for (tempGiftInfo in giftSet.giftList) {
                        if (tempGiftInfo.goodsImageSrc.isNullOrEmpty()) {
                            tempGoodsImgSrcList.add(tempGiftInfo.goodsImageSrc)
                        } else {
                            promotionProductList.add(tempGiftInfo.goodsImageSrc)
                        }
                        totalGiftValue += tempGiftInfo.giftCount
                    }
                }
                // A set is flagged showImg true when at least one of its gifts has a non-empty
                // image source.
                giftSet.showImg = promotionProductList.size >= 1
            }
            // With a single set, one gift shows its image, or its name when it has no image.
            // Several gifts show the first available image and no name.
            if (productItemData.giftSetList.size == 1) {
                for (tempGS in productItemData.giftSetList) {
                    // A set with no gifts leaves the image and name views as they were.
                    if (tempGS.giftList.isNullOrEmpty()) {
                        continue
                    }
                    if (tempGS.giftList.size == 1) {
                        for (tempGiftInfo in tempGS.giftList) {
                            if (tempGiftInfo.goodsImageSrc.isNullOrEmpty()) {
                                // 没有图片时隐藏图片，显示赠品名称
                                binding.ivCheckoutGift.visibility = View.GONE
                                binding.tvCheckoutGiftName.text = tempGiftInfo.goodsName
                                binding.tvCheckoutGiftName.visibility = View.VISIBLE
                            } else {
                                //如果是商品
                                binding.ivCheckoutGift.visibility = View.VISIBLE
                                // Corner radius 8f is the same as the one used for the main
                                // product image.
                                ZenronexImageLoad(context).loadImage(
                                    tempGiftInfo.goodsImageSrc, binding.ivCheckoutGift, 8f
                                )
                                binding.tvCheckoutGiftName.visibility = View.GONE
                            }
                        }
                    } else {
                        //有多个赠品的话展示第一个商品的图片
                        val giftProductImgList = mutableListOf<String>()
                        for (tempGiftInfo in tempGS.giftList) {
                            if (!tempGiftInfo.goodsImageSrc.isNullOrEmpty()) {
                                giftProductImgList.add(tempGiftInfo.goodsImageSrc)
                            }
                        }
                        // With no image among several gifts, both views are hidden and only the
                        // piece count remains.
                        if (giftProductImgList.size >= 1) {
                            binding.ivCheckoutGift.visibility = View.VISIBLE
                            ZenronexImageLoad(context).loadImage(
                                giftProductImgList[0], binding.ivCheckoutGift, 8f
                            )
                            binding.tvCheckoutGiftName.visibility = View.GONE
                        } else {
                            binding.ivCheckoutGift.visibility = View.GONE
                            binding.tvCheckoutGiftName.visibility = View.GONE
                        }
                    }
                }
            } else {
                // With several sets, images are collected across all sets in list order and the
                // first one is shown. The name view is not changed in this branch.
                val giftProductImgList = mutableListOf<String>()
                for (tempGS in productItemData.giftSetList) {
                    if (tempGS.giftList.size > 0) {
                        for (tempGiftInfo in tempGS.giftList) {
                            if (!tempGiftInfo.goodsImageSrc.isNullOrEmpty()) {
                                giftProductImgList.add(tempGiftInfo.goodsImageSrc)
                            }
                        }
                    }
                }
                if (giftProductImgList.size >= 1) {
                    binding.ivCheckoutGift.visibility = View.VISIBLE
                    ZenronexImageLoad(context).loadImage(
                        giftProductImgList[0], binding.ivCheckoutGift, 8f
                    )
                    binding.tvCheckoutGiftName.visibility = View.GONE
                } else {
                    binding.ivCheckoutGift.visibility = View.GONE
                }
            }
            // Shows the summed count computed above, e.g. "4件".
            binding.checkoutGiftNum.text = "${totalGiftValue}件"
            // The listener captures this item and its sets, so tapping opens the dialog for
            // whichever item was bound last.
            binding.clCheckoutGift.setOnClickListener {
                OrderMoreGiftDialog(
                    context, productItemData, productItemData.giftSetList
                ).show()
            }
        }
    }

    /**
     * Builds the same rebate text as setCheckoutProductData, working on the bound views directly.
     * It breaks before ¥ only when the measured pixel width does not fit.
     */
    private fun setReturnShopGold(
        productItemData: GoodsItem, tvShoppingContent: TextView, clReturnShoppingGold: ConstraintLayout
    ) {
        if (!productItemData.returnShopgoldAmount.isNullOrEmpty() && productItemData.returnShopgoldAmount.toDouble() > 0) {
            binding.clReturnShoppingGold.visibility = View.VISIBLE
            // A view's width is known only after layout, so the measuring waits for the next
            // global layout pass.
            binding.tvShoppingContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so it runs once. Without this, every later
                    // layout pass would rebuild and reset the text.
                    binding.tvShoppingContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 获取实际可用宽度= 显示内容控件宽度-左右内边距
                    val availableWidth = binding.tvShoppingContent.width -
                            binding.tvShoppingContent.paddingLeft -
                            binding.tvShoppingContent.paddingRight
                    // A width of zero or less means no usable space yet. In that case the text is
                    // left unset.
                    if (availableWidth <= 0) return
                    //获取显示数据内容
                    val textContent =
                        "可得购物金${productItemData.returnShopgoldAmount}，下次购物预计抵扣¥${productItemData.returnShopgoldActualAmount}"
                    var trueTextContent = textContent
                    // 测量文本宽度
                    val textPaint = Paint()
                    textPaint.textSize = binding.tvShoppingContent.textSize
                    val textWidth = textPaint.measureText(textContent)
                    // 判断控件是否能放得下
                    if (textWidth > availableWidth) {
                        // 查找¥字符的位置
                        val indexOfYuan = textContent.indexOf("¥")
                        // The part before ¥ is measured on its own to check whether it fits on the
                        // first line.
                        val content1 = textContent.substring(0, indexOfYuan)
                        //计算¥符号之前的内容所占宽度
                        val tempContentWidth = textPaint.measureText(content1)
                        // 第一行放得下时在¥前换行
                        if (tempContentWidth < availableWidth) {
                            // Example: with 300px available and a full text of 420px, a 250px
                            // prefix gets a break before ¥, while a 320px prefix leaves the text
                            // whole for the TextView to wrap.
                            val content2 = textContent.substring(0, indexOfYuan)
                            val content3 = textContent.substring(indexOfYuan)
                            trueTextContent = "$content2\n$content3"
                        }
                    }
                    // The coloring matches the other method, dark before ¥ and red from ¥ to the
                    // end. The indices are taken on the final text, so an added newline stays in
                    // the dark part.
                    val spannableStringBuilder = SpannableString(trueTextContent)
                    val colorSpan =
                        ForegroundColorSpan((context.getColor(R.color.font_222222)))
                    spannableStringBuilder.setSpan(
                        colorSpan,
                        0,
                        trueTextContent.indexOf("¥"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val redColorSpan = ForegroundColorSpan(context.getColor(R.color.color_F21A34))
                    spannableStringBuilder.setSpan(
                        redColorSpan,
                        trueTextContent.indexOf("¥"),
                        trueTextContent.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvShoppingContent.text = spannableStringBuilder
                }

            })

        } else {
            // Null, empty or non-positive amounts hide the row, and no layout listener is
            // registered.
            binding.clReturnShoppingGold.visibility = View.GONE
        }
    }

}
