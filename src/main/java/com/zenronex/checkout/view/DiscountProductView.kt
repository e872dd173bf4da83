/*
 * Shows one discounted product: its goodsName goes into both text views and, when imageUrl is
 * non-null, its image is loaded with 8f passed to the loader.
 */
package com.zenronex.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.checkout.databinding.ViewDiscountProductBinding
import com.zenronex.checkout.model.DiscountProductData

class DiscountProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewDiscountProductBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDiscountProductData(productItemData: DiscountProductData){
        binding.tvProductName.text = productItemData.goodsName
        binding.tvProductReduce.text = productItemData.goodsName
        // A null imageUrl skips loading, so the image view keeps whatever it showed before.
        productItemData.imageUrl?.let {
            ZenronexImageLoad(context).loadImage(it, binding.ivProductImg, 8f)
        }
    }
}
