/*
 * Binds one refundable goods row in an after-sale selection list: the name with a cross-border
 * tag, image, specs, prices, a quantity stepper, a select checkbox and a gift summary. The stepper
 * works on a local count that starts from itemData.selectNum on each bind. Each step is reported
 * through selectGoodsNum and re-priced with payMeny, which sums the first N per-unit pay amounts.
 * Checkbox changes write isSelect on the item before calling selectItem or unSelectItem, and
 * subclasses supply all four abstract callbacks.
 */
package com.zenronex.order.viewbinder.aftersell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.removeTrailingZeros
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.formatServerResponse
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.order.data.GiftSet
import com.zenronex.list.order.data.MoreGift
import com.zenronex.list.order.dialog.OrderMoreGiftDialog
import com.zenronex.order.data.ItemList
import com.zenronex.order.data.RefundGoodsVo
import com.zenronex.order.databinding.ItemAfterSaleGoodsBinding
import com.zenronex.order.toGoodsItem
import java.math.BigDecimal

abstract class AfterSaleSelectGoodsOrNumViewBinder :
    BaseViewBindingViewBinder<RefundGoodsVo, ItemAfterSaleGoodsBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemAfterSaleGoodsBinding {
        return ItemAfterSaleGoodsBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemAfterSaleGoodsBinding>,
        position: Int,
        itemData: RefundGoodsVo,
        binding: ItemAfterSaleGoodsBinding
    ) {
        // The only possible tag is the cross-border one, added when crossBorder is 1; otherwise
        // null is passed so no tag is shown.
        var mList: MutableList<String>? = null
        if (itemData.crossBorder == 1) {
            if (mList == null) {
                mList = ArrayList()
            }
            mList!!.add("跨境")
        }
        if (mList != null && mList!!.size > 0) {
            binding.tvName.setContentAndTag(itemData.goodsName, mList)
        } else {
            binding.tvName.setContentAndTag(itemData.goodsName, null)
        }

        if (!itemData.goodsImageSrc.isNullOrEmpty()) {
            itemData.goodsImageSrc?.let {
                ZenronexImageLoad(binding.icCover.context).loadImage(it, binding.icCover, 12f)
            }
        }
        binding.tvDesc.text = itemData.goodsFullSpecs

        binding.tvPrice.text = "￥" + itemData.originalPrice
        binding.tvCount.text = "x" + itemData.totalCount
        //售后数量
        var  tempSelectNum = itemData.selectNum
        // Both click listeners capture tempSelectNum, so it keeps changing between clicks until
        // the row is rebound, when it resets to itemData.selectNum; nothing here writes
        // itemData.selectNum.
        binding.tvSkuNum.text = "${tempSelectNum}"
        /// 选择数量变化

        if(itemData.selectNum == 1 &&  itemData.count == 1){
            // Initial button states: selectNum 1 with count 1 gives plus true and minus false;
            // selectNum 1 with count above 1 gives both false; a selectNum strictly between 1 and
            // count gives plus false and minus true; any other case, such as selectNum 3 with
            // count 3, gives both true.
            binding.tvPlus.isSelected = true;
            binding.tvMinusSign.isSelected = false;
        }
        else if(itemData.selectNum == 1 &&  itemData.count > 1){

            binding.tvPlus.isSelected = false;
            binding.tvMinusSign.isSelected = false;

        }
        else if(itemData.selectNum >1 && itemData.selectNum < itemData.count ){
            binding.tvPlus.isSelected = false;
            binding.tvMinusSign.isSelected = true;

        }
        else{
            binding.tvPlus.isSelected =  true;
            binding.tvMinusSign.isSelected = true;

        }
        //是否换货， 换货不能增加件数
        if(itemData.afterType == "03"){
            // For afterType "03" this overrides the table above, whatever selectNum is.
            binding.tvPlus.isSelected =  true;
            binding.tvMinusSign.isSelected = false;
        }

        // The after-sale price uses the first selectNum entries of itemPayAmounts. For example,
        // ["10.50","10.50","9"] with selectNum 2 gives 21. The order pay price just shows
        // totalPayAmount.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvPriceAfter,formatServerResponse(payMeny(itemData.itemPayAmounts,itemData.selectNum)), 1.8f )
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvOrderProductPayPrice, itemData.totalPayAmount, 1.8f )

        binding.tvMinusSign.setOnClickListener {
            // A count of 1 or less cannot go lower, so the click only sets the minus state.
            if(tempSelectNum<=1){
                binding.tvMinusSign.isSelected = false
                return@setOnClickListener
            }


            binding.tvPlus.isSelected =  false;
            // The count is decremented before the check, so reaching 1 sets minus to false in the
            // same click. The callback and the re-priced total then use the new local count.
            tempSelectNum --
            if(tempSelectNum ==1){
                binding.tvMinusSign.isSelected = false
            }
            binding.tvSkuNum.text = "${tempSelectNum}"
            selectGoodsNum(tempSelectNum,itemData)
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvPriceAfter,formatServerResponse(payMeny(itemData.itemPayAmounts,tempSelectNum)), 1.8f )
            // This logs itemData.selectNum, which only differs from its bound value if
            // selectGoodsNum updates it.
            LogUtils.debugInfo("lf----- selectNum---- 动态查找: key: "+itemData.goodsId+" ------ selectNum： "+itemData.selectNum +" ------ count : "+ itemData.count)

        }

        binding.tvPlus.setOnClickListener {
            //是否换货， 换货不能增加件数
            if(itemData.afterType == "03" ){
                // For afterType "03" the upper bound is the selectNum bound at this bind, not
                // count, so the count can only climb back to where it started. For example,
                // starting at 2 and stepping down to 1, plus allows one step back to 2 and then
                // stops.
                if (tempSelectNum<itemData.selectNum){
                    binding.tvMinusSign.isSelected = true
                }else{
                    binding.tvPlus.isSelected =  true
                    return@setOnClickListener
                }
            }else{
                // For other types the upper bound is the full count.
                if (tempSelectNum<itemData.count){
                    binding.tvMinusSign.isSelected = true
                }else{
                    binding.tvPlus.isSelected =  true
                    return@setOnClickListener
                }
            }
            tempSelectNum ++
            binding.tvSkuNum.text = "${tempSelectNum}"
            selectGoodsNum(tempSelectNum,itemData)
            // Plus is set when the count equals count. For afterType "03" with a smaller
            // selectNum, this does not happen here; the next click reaches the else branch above
            // instead.
            if(tempSelectNum ==itemData.count){
                binding.tvPlus.isSelected =  true;
            }

            LogUtils.debugInfo("lf----- selectNum---- 动态查找: key: "+itemData.goodsId +" ------ selectNum： "+itemData.selectNum +" ------ count : "+ itemData.count)
            PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.tvPriceAfter,formatServerResponse(payMeny(itemData.itemPayAmounts,tempSelectNum)), 1.8f )
        }

        LogUtils.debugInfo("lf----- isSelect: "+itemData.isSelect)

        // The checked state comes from isSelect, and the listener below writes every change back
        // to the same item before notifying the subclass.
        binding.cbSelect.isChecked = itemData.isSelect
        binding.cbSelect.setOnCheckedChangeListener{ compoundButton, isCheck ->
            if(isCheck){
                itemData.isSelect = true
                selectItem(itemData)
            }else{
                itemData.isSelect = false
                unSelectItem(itemData)
            }
        }

        // noSelect true shows the row fully opaque, and false shows it at half transparency.
        if(itemData.noSelect){
            binding.aftergoodsLayout.setAlpha(1.0F) // 不透明
        }else{
            binding.aftergoodsLayout.setAlpha(0.5F) // 半透明
        }
        //是否有赠品
        var giftsSetList: MutableList<GiftSet> = mutableListOf()

        var giftList: List<MoreGift>?=null
        // Only the first itemList entry decides whether the gift area shows. An empty itemList
        // throws on index 0, the exception is swallowed and giftList stays null, so the area is
        // hidden.
        try {
            giftList =  itemData.itemList[0].giftList
        }catch (e: Exception){

        }


        if(giftList == null || giftList.isEmpty()){
            binding.clCheckoutGift.visibility = View.GONE
            binding.ivafterSaleGift.visibility = View.GONE
        }
        else{
            binding.clCheckoutGift.visibility =  View.VISIBLE
            binding.ivafterSaleGift.visibility = View.VISIBLE

            for(itemList in itemData.itemList) {
                ///有赠品
                if (itemList.giftList.size > 0) {
                    var giftsListTemp = itemList.giftList
                    if (!giftsListTemp.isNullOrEmpty()) {
                        giftsSetList.add(
                            GiftSet(
                                giftsListTemp.toMutableList(),
                                true
                            )
                        )
                    }
                }
            }

            // These gifts come from the first selectNum entries only and are used just for the
            // preview image.
            var moreGiftList = giftData(itemData.itemList,itemData.selectNum)

            // The total adds giftCount over every set in giftSetList, whatever selectNum is. For
            // example, sets with counts 1+2 and 1 show "4件".
            var moreGiftNumAll = 0
            for(item in  itemData.giftSetList){
                var temp = 0
                for(item1  in item.giftList){
                    temp += item1.giftCount
                }
                moreGiftNumAll+=temp
            }

            binding.checkoutGiftNum.text = "${moreGiftNumAll}"+"件"
            var imgTemp = mutableListOf<String?>()
            moreGiftList.forEach {
                imgTemp.add(it.goodsImageSrc)
            }

            if(imgTemp.size ==0){
                binding.ivCheckoutGift.visibility =  View.GONE
            }
            else {
                binding.ivCheckoutGift.visibility =  View.VISIBLE
                // The preview shows the image of the first gift collected by giftData.
                ZenronexImageLoad(binding.ivCheckoutGift.context).loadImage(imgTemp[0]!!, binding.ivCheckoutGift, 12f)
            }

            // 查看更多赠品
            itemData.giftSetList.forEachIndexed { index, item ->
                var temp = mutableListOf<String?>()
                var temp1 = mutableListOf<String?>()
                if (item.giftList.isNotEmpty()) {
                    item.giftList.forEachIndexed { index: Int, item ->
                        if (item.goodsImageSrc.isNullOrEmpty()) {
                            temp1.add(item.goodsImageSrc)
                        } else {
                            temp.add(item.goodsImageSrc)
                        }
                    }
                }
                // showImg is true when at least one gift in the set has a non-empty image source.
                item.showImg = temp.size >= 1

            }

            // The dialog receives every gift set, not only those within the selected count.
            binding.clCheckoutGift.setOnClickListener {
                //显示 赠品
                OrderMoreGiftDialog(binding.ivCheckoutGift.context,itemData.toGoodsItem(),itemData.giftSetList).show()
            }

        }

    }

    //计算售后金额
    fun payMeny(payAmountList:List<String>, num:Int):String{
        // Adds the entries at indexes 0 to num-1, parsing each string as a BigDecimal. A num of 0
        // or less gives 0, a num past the list size sums every entry, and a non-numeric entry
        // throws NumberFormatException.
        var sum =  BigDecimal(0)
        if(payAmountList.isNotEmpty()){

            for((index: Int, item:String)  in payAmountList.withIndex()){

                //是否包含
                if(index>=num){
                    // Returns as soon as num entries have been added, so the rest of the list is
                    // never parsed.
                    return  sum.removeTrailingZeros()
                }
                //item 为string
                val bigStr =  BigDecimal(item).stripTrailingZeros()
                sum = sum.add(bigStr)
            }
        }

       return sum.removeTrailingZeros()
    }

    //处理赠品
    fun giftData(payAmountList:List<ItemList>, num:Int):MutableList<MoreGift>{
        // Uses the same prefix rule as payMeny: collects every gift of the first num entries in
        // list order, and a num of 0 or less returns an empty list.
        var dateList:MutableList<MoreGift> = mutableListOf()
        if(payAmountList.isNotEmpty()){
            for((index: Int, item:ItemList ) in payAmountList.withIndex()){

                //是否包含
                if (index>=num){
                    return dateList
                }

                for(item1:MoreGift in item.giftList){
                    dateList.add(item1);
                }

            }
        }

        return dateList
    }

    //计算赠品件数
    fun giftNumData(payAmountList:List<ItemList>):Int{
        // Totals giftCount over all entries with no quantity limit; an empty list gives 0.
        var num = 0
        if(payAmountList.isNotEmpty()){
            for(item in payAmountList){
                for(item1 in item.giftList){
                    num += item1.giftCount
                }
            }
        }
        return num
    }


    /**
     * Called after each plus or minus step with the new local count.
     */
    abstract fun selectGoodsNum(num:Int, itemData:RefundGoodsVo)
    /**
     * Not called anywhere in this class.
     */
    abstract fun onItemClick(itemData: RefundGoodsVo)
    abstract fun unSelectItem(itemData:RefundGoodsVo)
    abstract fun selectItem(itemData:RefundGoodsVo)
}
