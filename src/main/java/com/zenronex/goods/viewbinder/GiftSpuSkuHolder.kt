/*
 * Binds one gift SKU row of a gift SPU, in one of two modes chosen by spuGiftCount. At a count of
 * 1 or less, the row is a single-choice chip. Tapping it rewrites giftCount and checkPostion on
 * every entry of the shared giftSkuList, then notifies onNumListener. Above 1, the row shows a
 * quantity field whose add and reduce buttons run getSkuNum, which edits the same list entries in
 * place. The add and reduce click handlers are attached in both modes.
 */
package com.zenronex.goods.viewbinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGiftSpuSkuBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.GiftSkuList
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.showToast

class GiftSpuSkuHolder(
    private val spuId: String,
    private val spuGiftCount: Int,
    private val giftSkuList: List<GiftSkuList>,
    private val onNumListener: OnNumListener
    ) : BaseViewBindingViewBinder<GiftSkuList, ItemGiftSpuSkuBinding>() {
    /**
     * Callbacks that report count changes to the owner of giftSkuList, which holds the state
     * shared by all rows.
     */
    interface OnNumListener{
        fun getMoreSkuNum(position: Int,skuId:String,num:Int)
        fun getSkuNum(giftSkuList: GiftSkuList,num:Int)
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemGiftSpuSkuBinding {
        return ItemGiftSpuSkuBinding.inflate(layoutInflater,root,false)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemGiftSpuSkuBinding>,
        position: Int,
        itemData: GiftSkuList,
        binding: ItemGiftSpuSkuBinding
    ) {
        binding.ivAdd.setOnClickListener {
            getSkuNum(true,binding.etCount,itemData.skuId,position)
        }

        binding.ivReduce.setOnClickListener {
            getSkuNum(false,binding.etCount,itemData.skuId,position)
        }

        // Single-choice mode hides the quantity layout and shows only the name chip.
        if (spuGiftCount <= 1){
            binding.tvGiftSpuSkuName.visibility = View.VISIBLE
            binding.giftSpuSkuLayout.visibility = View.GONE
            // A row is highlighted when its own checkPostion equals its position; unchecked
            // entries hold -1, so they never match.
            if(position == itemData.checkPostion){
                binding.tvGiftSpuSkuName.setBackgroundResource(R.drawable.shape_effffe_stoke)
                binding.tvGiftSpuSkuNameMore.setTextColor(ContextCompat.getColor(binding.tvGiftSpuSkuNameMore.context,R.color.color_00938F))
                binding.tvGiftSpuSkuName.setTextColor(ContextCompat.getColor(binding.tvGiftSpuSkuNameMore.context,R.color.color_00938F))

            }else{
                binding.tvGiftSpuSkuName.setBackgroundResource(R.drawable.shape_b8b8b8_stoke)
                binding.tvGiftSpuSkuNameMore.setTextColor(ContextCompat.getColor(binding.tvGiftSpuSkuNameMore.context,R.color.color_222222))
                binding.tvGiftSpuSkuName.setTextColor(ContextCompat.getColor(binding.tvGiftSpuSkuNameMore.context,R.color.color_222222))
            }

            binding.tvGiftSpuSkuName.setOnClickListener {
                // For example, with three SKUs and a tap on row 1, that entry becomes giftCount 1
                // and checkPostion 1, and the other two become 0 and -1.
                for(item in giftSkuList){
                    if(itemData.skuId == item.skuId){
                        item.giftCount = 1
                        item.checkPostion = position
                    }else{
                        item.giftCount = 0
                        item.checkPostion = -1
                    }
                }
                // The row position is passed as the num argument.
                onNumListener.getSkuNum(itemData,position)
            }
        }else{
            binding.giftSpuSkuLayout.visibility = View.VISIBLE
            // Quantity mode shows the stored giftCount, so the field reflects the shared list each
            // time the row is bound.
            var showNum = itemData.giftCount
            LogUtils.debugInfo("lf---: giftCount = $showNum")
            binding.etCount.setText(showNum.toString())
        }
        // The name is set on both text views, because which one is visible depends on the mode.
        binding.tvGiftSpuSkuName.text = itemData.name

        binding.tvGiftSpuSkuNameMore.text = itemData.name

    }

    /**
     * Changes the giftCount of the entry matching skuId by one, reports the new value through
     * getMoreSkuNum and writes it into showNum.
     */
    private fun getSkuNum(isAdd: Boolean, showNum: TextView, skuId:String, position: Int){
        if(isAdd){
            // The cap applies to the sum over all SKUs, not to this row alone. With spuGiftCount 3
            // and counts [2, 1], the total is 3, so the add is refused. Reduce is not capped.
            var totalGiftNum = 0
            for(item in giftSkuList){
                totalGiftNum += item.giftCount
            }
            if (totalGiftNum >= spuGiftCount){
                showToast("已达到最大数量")
                return
            }
            // The starting value comes from the field text and is shown unchanged if no entry
            // matches skuId.
            var num = showNum.text.toString().toInt()
            // only the first sku with a matching id is changed
            run breaking@{
                giftSkuList.forEach { item ->
                    if (skuId == item.skuId){
                        item.giftCount++
                        num = item.giftCount
                        onNumListener.getMoreSkuNum(position,skuId,num)
                        return@breaking
                    }
                }
            }
            showNum.text = "$num"
            return
        }
        // Reduce never goes below 0. A count of 0 becomes -1, is reset to 0, and 0 is reported; a
        // count of 2 becomes 1 and 1 is reported.
        var num = showNum.text.toString().toInt()
        run breaking@{
            giftSkuList.forEach { item ->
                if (skuId == item.skuId){
                    item.giftCount--
                    if(item.giftCount < 0){
                        item.giftCount = 0
                        onNumListener.getMoreSkuNum(position,skuId,0)
                    }else{
                        onNumListener.getMoreSkuNum(position,skuId,item.giftCount)
                    }
                    num = item.giftCount
                    if(num<=0){
                        item.giftCount = 0
                        onNumListener.getMoreSkuNum(position,skuId,0)
                        return@breaking
                    }

                    return@breaking
                }
            }
        }
        showNum.text = "$num"
    }

}
