/*
 * Builds one store block of the after-sale picker: a header from shopInfo, then one
 * AfterSaleProductView per refundable goods and one AfterSaleDisEnableProductView per
 * non-refundable goods, each in its own container. A list that is null or empty leaves its
 * container untouched, so rows from an earlier call on the same view stay in place.
 */
package com.zenronex.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.data.RefundGoodsListModel
import com.zenronex.order.databinding.ViewAfterSaleStoreItemBinding

class AfterSaleStoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = ViewAfterSaleStoreItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @SuppressLint("SetTextI18n")
    fun setAfterSaleStoreData(storeItem: RefundGoodsListModel) {
        binding.apply {
            // A null shopInfo skips the whole header, leaving whatever was shown before.
            storeItem.shopInfo?.apply {
                ZenronexImageLoad(context).loadImage(shopImage, ivStore, 2f)

                // Names longer than 10 characters are cut to 10 and given "...", so a 12-character
                // name becomes its first 10 plus "..."; a null name shows as empty.
                val shopName = if ((this.shopName?.length ?: 0) > 10) {
                    this.shopName?.substring(0, 10) + "..."
                } else {
                    this.shopName ?: ""
                }

                val shopParams = tvStoreName.layoutParams as LayoutParams
                if (this.isOwnShop == 1) {
                    ivStoreLabel.visibility = View.GONE
                    // -1 clears the name's end constraint, while 0 ties it to the parent's end,
                    // matching ConstraintLayout's unset and parent ids.
                    shopParams.endToEnd = -1
                } else {
                    ivStoreLabel.visibility = View.GONE
                    shopParams.endToEnd = 0
                }
                tvStoreName.text = shopName
                // Reassigning the params is what makes the changed constraint take effect.
                tvStoreName.layoutParams = shopParams
            }

            // 可申请
            val enableItem = storeItem.canRefundList
            if (!enableItem.isNullOrEmpty()) {
                llProductContainer.removeAllViews()
                enableItem.forEach {
                    val view =
                        AfterSaleProductView(context).apply {
                            // Each row is tagged with its goodsId, so it can be found in the
                            // container with findViewWithTag.
                            tag = it.goodsId
                            setAfterSaleProductData(it)
                        }
                    llProductContainer.addView(view)
                }
            }
            // 不可申请
            val disEnableItem = storeItem.canNotRefundList
            if (!disEnableItem.isNullOrEmpty()) {
                llNoProductContainer.removeAllViews()
                disEnableItem.forEach {
                    val view = AfterSaleDisEnableProductView(context).apply {
                            setAfterSaleDisEnableProductData(it)
                        }
                    llNoProductContainer.addView(view)
                }
            }

        }
    }
}
