/*
 * Binds a buy-gift promotion row. On each bind the row's nested gift list gets a new
 * MultiTypeAdapter, with GiftSpuHolder registered for gift entries and given the promotion's end
 * time. The gifts shown come from the shared GoodsDetailActivity.giftSpuSList when it holds
 * entries, otherwise from the promotion's own list. The use conditions and description fill the
 * text views.
 */
package com.zenronex.goods.viewbinder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.belralix.goods.databinding.ItemBuyGiftLayoutBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.GiftSpuResponseDtoList
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.goods.widget.CustomDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

/**
 * des:买赠
 */
class EnjoyedBuyGiftHolder(private val onMoreDiscountOrderListener: OnListener) :
    BaseViewBindingViewBinder<PromotionDetailList, ItemBuyGiftLayoutBinding>() {


    /**
     * Not used by bindData, which gives each bound row an adapter of its own.
     */
    private val giftSpuAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    interface OnListener {

    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater, root: ViewGroup
    ): ItemBuyGiftLayoutBinding {
        return ItemBuyGiftLayoutBinding.inflate(
            layoutInflater, root, false
        )
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemBuyGiftLayoutBinding>,
        position: Int,
        itemData: PromotionDetailList,
        binding: ItemBuyGiftLayoutBinding
    ) {
        val giftSpuAdapter = MultiTypeAdapter()
        giftSpuAdapter.register(
            GiftSpuResponseDtoList::class.java, GiftSpuHolder(itemData.promoEndTime)
        )

        // The divider is added only while the RecyclerView has no decorations. The same view is
        // rebound, and each extra addItemDecoration would stack another divider.
        if (binding.rvGiftSpu.itemDecorationCount == 0) binding.rvGiftSpu.addItemDecoration(
            CustomDividerItemDecoration(
                binding.rvGiftSpu.context, DividerItemDecoration.VERTICAL,
                Color.parseColor("#A8D8D5"), 20
            )
        )
        binding.rvGiftSpu.adapter = giftSpuAdapter

        var giftList:List<GiftSpuResponseDtoList>? =null
        //选择赠品状态
        if (  GoodsDetailActivity.giftSpuSList == null ||  GoodsDetailActivity.giftSpuSList!!.isEmpty()){
            giftList =  itemData.giftSpuResponseDtoList
        }else{
            giftList =  GoodsDetailActivity.giftSpuSList
        }
        // When both lists are null or empty, setItems is skipped and the new adapter stays empty.
        if (!giftList.isNullOrEmpty()) {
            giftSpuAdapter.items = (
                giftList
            )
        }

        // Both texts are assigned on every bind, even when no gift list is set.
        binding.buyGiftLayout.tvProductsCouponsUseNum.text = itemData.useConditions
        binding.buyGiftLayout.tv.text = itemData.promoDescription
    }
}
