/*
 * Abstract list adapter that fills goods rows from JoinOrderGoodsModel entries, reading everything
 * from the entry's default object: cover image, current price, struck-through original price and
 * name. When crossBorder is 1 the name becomes a spannable with a leading badge image, otherwise
 * it is plain text. The buy button passes the row's item to onItemClick, which each subclass must
 * implement.
 */
package com.zenronex.goods.viewbinder

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsListBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.goods.widget.CenteredImageSpan

abstract class CouponPromotionAdapter :
    BaseViewBindingAdapter<JoinOrderGoodsModel, ItemGoodsListBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemGoodsListBinding {

        return ItemGoodsListBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemGoodsListBinding>,
        position: Int,
        itemData: JoinOrderGoodsModel,
        binding: ItemGoodsListBinding
    ) {
        binding.apply {
            // A new listener is set on every bind, replacing the one left by the item previously
            // bound to this view.
            tvBuy.setOnClickListener {
                onItemClick(itemData)
            }
            // When default is null, the views below are cleared for this row.
            if (itemData.default == null) {
                ivCover.setImageDrawable(null)
                tvActivityPrice.text = ""
                tvOriginPrice.text = ""
                tvName.text = ""
            }
            itemData.default?.let {
                ZenronexImageLoad(binding.root.context).loadImage(
                    it.goodsImageSrc?:"",ivCover,
                    10.0F
                )
                // tvActivityPrice falls back to goodsPrice only when activityPrice is null, so the
                // two blocks never both write it. For example, with activityPrice null and
                // goodsPrice 99, 99 is shown here and also as the struck original price.
                if (it.activityPrice == null) {
                    // 使用自定义尺寸和固定的 "￥" 符号对价格进行格式化
                    it.goodsPrice?.let { price ->
                        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                            tvActivityPrice,
                            price,
                            1.4f
                        )
                    }
                }
                it.activityPrice?.let { price ->
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        tvActivityPrice,
                        price,
                        1.4f
                    )
                }

                // Wrapped in s tags so that Html.fromHtml renders the original price with a
                // strike-through, e.g. 99 becomes a struck ¥99.
                it.goodsPrice?.let { price ->
                    // 直接在 HTML 字符串中嵌入静态的 "¥" 符号
                    val html = "<s>¥$price</s>"
                    tvOriginPrice.text = Html.fromHtml(html)
                }

                if (it.crossBorder == 1) {
                    // The built text is two spaces followed by the name. The image span covers
                    // index 0, so the name starts at index 2. For the name Tea the length is 5:
                    // black covers 2 to 5, and the size span covers 0 to 5, badge slot included.
                    val builder = SpannableStringBuilder()
                    builder.append("  ") // 添加占位空格给图片

                    // 将图片插入到占位空格
                    val drawableId = R.mipmap.goods_join_order_ic_board
                    builder.setSpan(
                        CenteredImageSpan(context, drawableId),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 追加实际的文本内容
                    val textContent = "${itemData.default?.goodsName}"
                    builder.append(textContent)

                    // 设置文本的样式，比如字体大小和颜色
                    builder.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        2,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    ) // 字体颜色为黑色

                    // Covers the whole text, placeholder included, with a size converted from 19
                    // by getDp.
                    builder.setSpan(
                        AbsoluteSizeSpan(19.getDp()),
                        0,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // 将带有图片和样式化文本的SpannableStringBuilder设置到TextView
                    tvName.text = builder
                }else{
                    tvName.text = it.goodsName
                }

            }


        }

    }

    /**
     * Called with the row's whole item when tvBuy is clicked; subclasses decide what the click
     * does.
     */
    abstract fun onItemClick(itemData: JoinOrderGoodsModel)
}
