/*
 * Custom view that inflates the checkout gift item layout into itself and fills in a gift's name
 * from a CheckoutGiftItem.
 */
package com.zenronex.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenronex.checkout.databinding.ViewCheckoutGiftItemBinding
import com.zenronex.checkout.dialog.RemarkDialog
import com.zenronex.checkout.model.CheckoutGiftItem

class CheckoutGiftView : ConstraintLayout {
    private val binding: ViewCheckoutGiftItemBinding
    private var orderGiftDialog: RemarkDialog = RemarkDialog()

    /**
     * The shorter constructors chain down to the three-argument one, so the binding is set up
     * whether the view is built in code or from XML.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = ViewCheckoutGiftItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCheckoutGiftData(giftItemData: CheckoutGiftItem) {
        binding.tvCheckoutGiftName.text = giftItemData.goodsName

        //TODO 设置选择规格信息
        binding.tvCheckoutGiftSkuInfo.text = "productItemData.skuInfo"
    }
}
