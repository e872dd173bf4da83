/*
 * Binds one SKU row of the join-order package list: cover image, specs, price, a name that may
 * carry a leading badge icon, and a quantity counter in cvContent. Counter limits are set from the
 * item before the current count is applied, and the counter's add and reduce callbacks are turned
 * into the subclass's add, reduce or remove callbacks. The lambdas capture this bind's itemData
 * and position, so they reflect the row as it was when last bound.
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
import com.belralix.goods.databinding.ItemJoinOrderPackageBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.JoinOrderSKUPackageModel
import com.zenronex.goods.widget.CenteredImageSpan
import kotlin.math.min

abstract class JoinOrderSKUPackageViewBinder :
    BaseViewBindingViewBinder<JoinOrderSKUPackageModel, ItemJoinOrderPackageBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemJoinOrderPackageBinding {
        return ItemJoinOrderPackageBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemJoinOrderPackageBinding>,
        position: Int,
        itemData: JoinOrderSKUPackageModel,
        binding: ItemJoinOrderPackageBinding
    ) {
        val context = holder.itemView.context
        ZenronexImageLoad(context)
            .loadListImage(itemData.model.imageName, binding.ivCover, 10f)

        binding.tvCategory.text = itemData.model.goodsFullSpecs
        binding.cvContent.initData(itemData.count)
        // Shows activityPrice when it is non-null and falls back to goodsPrice otherwise.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            binding.tvPrice,
            itemData.model.activityPrice ?: itemData.model.goodsPrice,
            beforeDotSize = 1.4f
        )

        //设置商品名称
        if (itemData.isBoard) {
            // Two leading spaces are appended: an image span covers index 0 and the name starts at
            // index 2. For the name "Tea", start is 2, end is 5, and the whole text is 5
            // characters long.
            val spannableString = SpannableStringBuilder()
            spannableString.append("  ")
            spannableString.setSpan(
                CenteredImageSpan(
                    binding.root.context,
                    R.mipmap.goods_join_order_ic_board
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            val name = itemData.name
            val start = 2
            val end = start + name.length
            spannableString.append(name)
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLACK),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The size span runs from 0 to end, so it covers the badge slot and the name together.
            val absoluteSizeSpan = AbsoluteSizeSpan(19.getDp())
            spannableString.setSpan(
                absoluteSizeSpan,
                0, // 字体从第一个字符开始
                end, // 字体应用到文本的长度结束
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.tvName.text = spannableString
        } else {
            binding.tvName.text = itemData.name
        }
        binding.cvContent.onAddClick = { old, new ->
            onItemAddClick(itemData, old, new)
        }

        // The minus button is disabled only for the main good, so the main item cannot be reduced
        // from this row.
        binding.cvContent.setMinEnable(!itemData.isMainGood)
        val maxLimit = itemData.maxLimit?.let {
            // The remaining allowance is added to the count already held, then capped by
            // maxAddQuantity. For example, maxLimit 3, count 2 and maxAddQuantity 4 give min(5, 4)
            // = 4.
            val maxLimit = min(it + itemData.count, itemData.maxAddQuantity)
            binding.cvContent.setMaxLimit(maxLimit)
        }
        // Uses maxAddQuantity alone as the limit when the item has no maxLimit.
        if (maxLimit == null) {
            binding.cvContent.setMaxLimit(itemData.maxAddQuantity)
        }
        binding.cvContent.setCurrentCount(itemData.count)
        binding.cvContent.onReduceClick = { old, new ->
            if (position == 0 && old == new) {
                //下限能点击，只能主件删除不了
                if (!itemData.isMainGood) {
                    onItemRemoveClick(itemData)
                }
            } else {
                // Reducing from 1 removes the item instead of leaving a zero quantity.
                if (old == 1) {
                    onItemRemoveClick(itemData)
                } else {
                    onItemReduceClick(itemData)
                }
            }
        }
    }

    /**
     * The subclass decides how a removal, a single reduction or an addition changes the package;
     * this binder only routes taps to these three callbacks.
     */
    abstract fun onItemRemoveClick(itemData: JoinOrderSKUPackageModel)

    abstract fun onItemReduceClick(itemData: JoinOrderSKUPackageModel)

    abstract fun onItemAddClick(itemData: JoinOrderSKUPackageModel, old: Int, new: Int)
}
