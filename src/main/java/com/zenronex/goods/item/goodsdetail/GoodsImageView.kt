/*
 * Compound view that inflates its binding layout into itself and loads a product image from a URL
 * into ivInfoProduct.
 */
package com.zenronex.goods.item.goodsdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.belralix.goods.databinding.ViewGoodsImageBinding
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad

class GoodsImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot true adds the inflated layout as this view's child during construction.
     */
    private val binding = ViewGoodsImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setGoodsInfoImage(imageUrl: String) {
        // Each call builds a new loader from the view's context.
        val loadImage = ZenronexImageLoad(context)
        loadImage.loadImage(imageUrl, binding.ivInfoProduct, 1f)
    }
}
