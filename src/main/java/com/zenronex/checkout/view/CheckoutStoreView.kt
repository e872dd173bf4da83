/*
 * Fills a checkout store card: loads the shop image and name, builds one CheckoutProductView row
 * for each sellable goods item and one CheckoutNotSaleProductView for each non-sellable item, and
 * shows the non-sale tip only when that list has entries. Taps on a row's add and reduce controls
 * are passed on through onAddUpdateCount and onReduceUpdateCount. Add taps also carry a total
 * counted across all goods that share the same commonId.
 */
package com.zenronex.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.databinding.ViewCheckoutStoreItemBinding
import com.zenronex.checkout.model.StoreItem
import com.zenronex.list.order.data.GoodsItem

class CheckoutStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewCheckoutStoreItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called when a row's add control is tapped, with the tapped goods and the calculateTotalCount
     * result for it; it does nothing until the host assigns it.
     */
    var onAddUpdateCount:(item: GoodsItem,totalAddCount:Int)->Unit = {_,_->}

    /**
     * Called when a row's reduce control is tapped and passes the goods on unchanged; no total is
     * computed on this path.
     */
    var onReduceUpdateCount:(item: GoodsItem)->Unit = {}

    fun setCheckoutStoreData(
        storeItem: StoreItem,
        nonSellableTip: String?
    ) {
        //商铺信息赋值
        val shopInfo = storeItem.shopInfo
        // Without shopInfo, the image, name and label are left as they were.
        if (shopInfo != null) {
            ZenronexImageLoad(context).loadImage(
                shopInfo.shopImage, binding.ivCheckoutStore, 2f
            )

            // Names longer than 10 characters are cut to the first 10 plus an ellipsis, so a
            // 12-character name shows 10 characters and "..."; a null name becomes an empty
            // string.
            val shopName = if ((shopInfo.shopName?.length ?: 0) > 10) {
                shopInfo.shopName?.substring(0, 10) + "..."
            } else shopInfo.shopName ?: ""
            // Only the name's end constraint depends on isOwnShop: 1 unsets it and any other value
            // pins it to the parent end. The params are assigned back after the text is set so the
            // change takes effect.
            val layoutParams = binding.tvCheckoutStoreName.layoutParams as LayoutParams
            if (shopInfo.isOwnShop == 1) {
                binding.ivCheckoutStoreLabel.visibility = GONE
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                binding.ivCheckoutStoreLabel.visibility = GONE
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.tvCheckoutStoreName.text = shopName
            binding.tvCheckoutStoreName.layoutParams = layoutParams
        }
        //商品添加到容器中
        val goodsList = storeItem.goodsList
        // Rows are cleared and rebuilt only for a non-empty list; an empty or null list leaves any
        // earlier rows in the container.
        if (!goodsList.isNullOrEmpty()) {
            binding.llCheckoutProductContainer.removeAllViews()
            goodsList.forEach { item ->
                val productView = CheckoutProductView(context)
                productView.tag = item.goodsId
                // The limit passed to the row is chosen here. When canBuyCount is below
                // maxAddQuantity, the limit is canBuyCount and the flag comes from
                // canIncreaseCount. Otherwise a positive maxAddQuantity is the limit, and zero
                // passes 99 with canIncrease true. A negative value matches no branch, and the row
                // is added without data.
                if (item.canBuyCount < item.maxAddQuantity) {
                    productView.setCheckoutProductData(
                        item,
                        item.canBuyCount,
                        canIncreaseCount(storeItem.goodsList!!, item.commonId, item.canBuyCount)
                    )
                } else if (item.maxAddQuantity > 0) {
                    productView.setCheckoutProductData(item, item.maxAddQuantity)
                } else if (item.maxAddQuantity == 0) {
                    productView.setCheckoutProductData(
                        item,
                        99,
                        canIncrease = true
                    )
                }
                //点击添加商品数量
                productView.onAddUpdateCount = {
                    Log.d("wgl","商品" + it.goodsName + "增加购买数量" + it.count)
                    val totalCount = calculateTotalCount(storeItem.goodsList!!,it.goodsId)
                    Log.d("wgl","购买该商品spu级别的总数=" + totalCount)
                    onAddUpdateCount.invoke(it,totalCount)
                }
                //点击减少商品数量
                productView.onReduceUpdateCount = {
                    Log.d("wgl","商品" + it.goodsName + "减少购买数量" + it.count)
                    onReduceUpdateCount.invoke(it)
                }
                //可售商品容器
                binding.llCheckoutProductContainer.addView(productView)
            }
        }
        //不可售列表赋值
        val nonSellableList = storeItem.nonSellableList
        // The tip text is set and shown only when non-sellable items exist; otherwise the tip is
        // hidden and earlier non-sale rows stay in place.
        if (!nonSellableList.isNullOrEmpty()) {
            binding.llCheckoutNoProductContainer.removeAllViews()
            nonSellableList.forEach { item ->
                val notSaleProductView = CheckoutNotSaleProductView(context)
                notSaleProductView.setNotSaleProductData(item)
                //不可销售商品容器
                binding.llCheckoutNoProductContainer.addView(notSaleProductView)
            }
            binding.tvCheckoutNoSaleTip.text = nonSellableTip
            binding.tvCheckoutNoSaleTip.visibility = VISIBLE
        } else {
            //隐藏提示
            binding.tvCheckoutNoSaleTip.visibility = GONE
        }
    }

    /**
     * 是否能继续增加商品数量
     * */
    private fun canIncreaseCount(goodsList: List<GoodsItem>, commonId: String, canBuyCount: Int): Boolean {
        // Sums count over every goods item with this commonId. For example, counts 2 and 1 with
        // canBuyCount 3 give 3 < 3, which is false.
        return getTotalCountByCommonId(goodsList,commonId) < canBuyCount
    }

    private fun getTotalCountByCommonId(goodsList: List<GoodsItem>, targetCommonId:String):Int{
        return goodsList
            .filter { it.commonId == targetCommonId }
            .sumOf { it.count }
    }


    // 计算 spu级别的总数（通过 goodsId 查找 commonId，再汇总所有相同 commonId 的 count）
    private fun calculateTotalCount(goodsList: List<GoodsItem>, targetGoodsId: String): Int {
        // An unknown goodsId gives 0 instead of a group sum.
        val targetCommonId = goodsList.firstOrNull { it.goodsId == targetGoodsId }?.commonId ?: return 0// 找不到 goodsId 则返回 0

        // Adds one to the group sum: with two goods of the same commonId at counts 2 and 1,
        // tapping add on either one reports 4.
        return goodsList.filter { it.commonId == targetCommonId }
            .sumOf { it.count } + 1
    }


}
