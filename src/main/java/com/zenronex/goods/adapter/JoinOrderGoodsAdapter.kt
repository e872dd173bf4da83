/*
 * Shows add-on goods rows, each built from the item's default entry: cover image, price and name.
 * The add button hands the whole item to the subclass's onItemClick. Cross-border goods get their
 * name prefixed with an inline icon, all drawn at one absolute size.
 */
package com.zenronex.goods.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belralix.goods.R
import com.belralix.goods.databinding.ItemJoinOrderGoodsBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.dp
import com.zenronex.baselibrary.ext.setDebounceClickListener
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.JoinOrderGoodsModel
import com.zenronex.goods.widget.CenteredImageSpan

/**
 * 凑单商品列表的适配器
 */
abstract class JoinOrderGoodsAdapter : BaseViewBindingAdapter<JoinOrderGoodsModel, ItemJoinOrderGoodsBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemJoinOrderGoodsBinding {
        return ItemJoinOrderGoodsBinding.inflate(layoutInflater, root, false)
    }

    /**
     * 点击添加按钮
     */
    abstract fun onItemClick(itemData: JoinOrderGoodsModel): Unit

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemJoinOrderGoodsBinding>,
        position: Int,
        itemData: JoinOrderGoodsModel,
        binding: ItemJoinOrderGoodsBinding
    ) {
        // Debounced, so quick repeated taps reach onItemClick once. The add action itself is left
        // to the subclass.
        binding.ivAdd.setDebounceClickListener {
            onItemClick(itemData)
        }
        // When default is null, the cover, price and name are not set, so a recycled row keeps the
        // values from its earlier item.
        itemData.default?.let {
            ZenronexImageLoad(holder.itemView.context)
                .loadListImage(it.goodsImageSrc, binding.ivCover, 10f)
            /**操作价格数据*/
            (it.activityPrice ?: it.goodsPrice)?.let { price ->
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvPrice, price, 1.4f)
            }
            // Only a crossBorder value of exactly 1 gets the icon prefix. Any other value, or
            // null, shows the plain name.
            if (it.crossBorder == 1) {
                val spannableStringBuilder = SpannableStringBuilder()
                // Two spaces are appended. The icon span replaces index 0, index 1 stays as a gap,
                // and the name starts at index 2.
                spannableStringBuilder.append("  ")
                //设置span
                spannableStringBuilder.setSpan(
                    CenteredImageSpan(
                        context, R.mipmap.goods_join_order_ic_board
                    ), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // If goodsName is null, this produces the text "null".
                val goodsName = itemData.default?.goodsName.toString()
                val start = 2
                // The name span runs from 2 to length + 2. For example, "Tea" gives end 5,
                // covering indices 2 to 4.
                val end = goodsName.length + 2
                spannableStringBuilder.append(goodsName)
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The size span covers the icon and the name together, from 0 to end.
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(19.dp),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvName.text = spannableStringBuilder

            } else
                binding.tvName.text = it.goodsName
        }
    }
}
