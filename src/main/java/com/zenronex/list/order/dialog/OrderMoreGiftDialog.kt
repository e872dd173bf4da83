/*
 * Shows a cancelable gift list dialog. The init block inflates the layout, binds the given GiftSet
 * list and the optional GoodsItem to an OrderMoreGiftAdapter inside a LinearLayoutManager list,
 * and makes three views dismiss the dialog. The private helpers group GiftSets whose gifts match
 * by goodsId and count in the same order. They then merge each group into one set whose counts are
 * multiplied by the group size.
 */
package com.zenronex.list.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.R
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.list.databinding.DialogOrderMoreGiftBinding
import com.zenronex.list.order.adapter.OrderMoreGiftAdapter
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.GoodsItem

class OrderMoreGiftDialog(
    mContext: Context,
    productItemData: GoodsItem?,
    giftList: List<GiftSet>,
    styleResId: Int = R.style.dialog_fragment_base_style_navigation_white
) :
    Dialog(mContext, styleResId) {

    /**
     * Builds the dialog with no product, an empty gift list and the default style.
     */
    constructor(mContext: Context, i: Int) : this(mContext, null, mutableListOf())

    private var binding: DialogOrderMoreGiftBinding? = null
    /**
     * Lazy, so the adapter is created on its first use inside init.
     */
    private val orderMoreGiftAdapter by lazy { OrderMoreGiftAdapter() }

    init {

        binding = DialogOrderMoreGiftBinding.inflate(layoutInflater)
        // The list, the click handlers and the data are set up only when the binding root exists.
        binding?.root?.let { root ->
            setContentView(root)

            binding?.rvGift?.init(
                layoutManager = LinearLayoutManager(mContext),
                adapter = orderMoreGiftAdapter,
                decoration = false
            )

            binding?.tvGiftClose?.setOnClickListener { dismiss() }
            binding?.tvGiftOk?.setOnClickListener { dismiss() }
            binding?.llMoreGiftHeader?.setOnClickListener { dismiss() }

            // The data must be assigned before the refresh so the list draws the given gifts.
            orderMoreGiftAdapter.data = giftList
            // With a null GoodsItem the adapter receives no product data.
            productItemData?.let {
                orderMoreGiftAdapter.setProductData(it)
            }

            // Redraws the whole list once, after the data and the product are both set.
            orderMoreGiftAdapter.notifyDataSetChanged()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.setBackgroundDrawable(ColorDrawable(0))


    }

    /**
     * 合并具有相同结构类型的GiftSet列表
     * @param sets 要合并的GiftSet列表
     * @return 合并后的GiftSet列表
     */
    private fun mergeGiftSets(sets: List<GiftSet>): List<GiftSet> {

        // An empty input gives an empty result without grouping.
        if (sets.isEmpty()) return emptyList()

        // 按结构分组
        val groups = sets.groupBy { set ->
            set.giftList.joinToString("|") { "${it.goodsId}_${it.giftCount}" }
        }

        // Sets merge only when their gifts agree by goodsId and count in the same order, e.g. two
        // sets of [A×1, B×2] become one set [A×2, B×4] that keeps the first set's showImg.
        return groups.values
            .map { mergeSameStructureSets(it) }
            .toMutableList()
    }


    /**
     * 合并同结构的多个集合
     */
    private fun mergeSameStructureSets(sets: List<GiftSet>): GiftSet {
        // groupBy never yields empty groups, so calls from mergeGiftSets do not reach this throw.
        if (sets.isEmpty()) throw IllegalArgumentException("Sets to merge cannot be empty")
        // A single set is returned as the same instance, with its counts unchanged.
        if (sets.size == 1) return sets.first() // 只有一个时直接返回

        // 创建新的GiftSet
        return GiftSet(
            giftList = sets.first().giftList.map { gift ->
                gift.copy(
                    giftCount = gift.giftCount * sets.size, // 将数量乘以集合个数
                )
            }.toMutableList(),
            showImg = sets.first().showImg  // 沿用第一个集合的showImg
        )
    }


}
