/*
 * Binds one gift SPU row and builds a nested list of its SKUs, keeping selections in step with
 * shared state on GoodsDetailActivity. Each bind records the SPU's gift count in giftSpuSkuMap
 * under its spuId. It also registers a fresh GiftSpuSkuHolder whose callbacks write the chosen SKU
 * and the per-SKU counts into giftSpuSList, at the index equal to this row's bind position.
 */
package com.zenronex.goods.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.databinding.ItemGiftSpuBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.GiftSkuList
import com.zenronex.baselibrary.data.GiftSpuResponseDtoList
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.goods.widget.DoubleColumnItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The same endTime is shown as the expiry on every row.
 */
class GiftSpuHolder(
    private var endTime: String,
) :
    BaseViewBindingViewBinder<GiftSpuResponseDtoList, ItemGiftSpuBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemGiftSpuBinding {
        return ItemGiftSpuBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemGiftSpuBinding>,
        position: Int,
        itemData: GiftSpuResponseDtoList,
        binding: ItemGiftSpuBinding
    ) {
        binding.apply {
            tvGiftSpuName.text = itemData.shortGoodsName
            tvGiftSpuNum.text = "(送${itemData.giftCount}件)"
            tvGiftSpuTime.text = "有效期至${endTime}"
            GoodsDetailActivity.giftSpuSkuMap[itemData.spuId] = itemData.giftCount
            // A new adapter is built on every bind, so its callbacks capture this row's itemData
            // and position, not those of an earlier bind on a recycled view.
            val adapterSList = MultiTypeAdapter()
            adapterSList.register(
                GiftSkuList::class.java,
                GiftSpuSkuHolder(
                    itemData.spuId,
                    itemData.giftCount,
                    itemData.giftSkuList,
                    object : GiftSpuSkuHolder.OnNumListener {
                        override fun getSkuNum(giftSkuList: GiftSkuList, num: Int) {
                            // The shared list is matched by index against the bind-time position,
                            // so it must be ordered like this binder's rows. For num 1 among three
                            // SKUs, the entry ends with checkPostion [-1,1,-1] and giftCount
                            // [0,1,0]. A null shared list skips this step.
                            GoodsDetailActivity.giftSpuSList?.forEachIndexed { location, item ->
                                //第几个spu的sku
                                if (location == position) {
                                    val giftSkuList = item.giftSkuList
                                    giftSkuList.forEachIndexed { index, skuList ->
                                        if (index == num) {
                                            giftSkuList[num].checkPostion = num
                                            giftSkuList[num].giftCount = 1
                                        } else {
                                            giftSkuList[index].checkPostion = -1
                                            giftSkuList[index].giftCount = 0
                                        }
                                    }
                                }
                            }
                            // The row's own list gets the same checkPostion marks but keeps its
                            // gift counts. The adapter then redraws every SKU.
                            val giftSkuList = itemData.giftSkuList
                            giftSkuList.forEachIndexed { index, skuList ->
                                if (index == num) {
                                    giftSkuList[index].checkPostion = num
                                } else {
                                    giftSkuList[index].checkPostion = -1
                                }
                            }
                            adapterSList.items = giftSkuList
                            adapterSList.notifyDataSetChanged()
                        }

                        override fun getMoreSkuNum(pos: Int, skuId: String, num: Int) {
                            // Only SKUs whose skuId matches, in the shared entry at this row's
                            // position, get the new count. The row's list and the adapter are left
                            // as they are.
                            GoodsDetailActivity.giftSpuSList?.forEachIndexed { location, item ->
                                //第几个spu的sku
                                if (location == position) {
                                    val giftSkuList = item.giftSkuList
                                    giftSkuList.forEachIndexed { index, skuList ->
                                        if (skuList.skuId==skuId) {
                                            giftSkuList[index].giftCount = num
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            )
            // Rows are rebound onto recycled views, so the decoration is added only when none is
            // present. Otherwise every bind would stack another one.
            if (giftSkuRv.itemDecorationCount == 0) giftSkuRv.addItemDecoration(
                DoubleColumnItemDecoration(
                    ScreenUtils.dp2PxInt(
                        giftSkuRv.context,
                        10f
                    )
                )
            )
            giftSkuRv.adapter = adapterSList
            // Each bind gives the nested list a pool of its own instead of sharing one across
            // rows.
            val pool = RecyclerView.RecycledViewPool()
            giftSkuRv.setRecycledViewPool(pool)
            val giftSkuList = itemData.giftSkuList
            // The first sku is marked selected on bind unless another sku is already selected,
            // and other entries keep their checkPostion. An empty list marks nothing.
            giftSkuList.forEachIndexed { index, skuList ->
                if (index == 0 && giftSkuList.none { it.checkPostion > 0 }) {
                    // checkPostion holds the selected SKU's own index. After picking SKU 2 the
                    // list reads [-1,-1,2], so index 0 is left alone. A list with no value above 0
                    // gets index 0 set to 0.
                    giftSkuList[index].checkPostion = 0
                }
            }
            adapterSList.items = giftSkuList
        }
    }

}
