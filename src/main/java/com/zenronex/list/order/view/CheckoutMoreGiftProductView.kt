/*
 * Shows one gift row at checkout. The view inflates its own binding into itself and fills the
 * name, spec and count text from a MoreGift. The picture appears only when the caller asks for
 * images and the gift has an image source.
 */
package com.zenronex.list.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.databinding.ViewOrderMoreGiftProductItemViewBinding
import com.zenronex.list.order.data.MoreGift

class CheckoutMoreGiftProductView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOrderMoreGiftProductItemViewBinding = ViewOrderMoreGiftProductItemViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setMoreGiftData(giftData: MoreGift,showImg:Boolean) {
        binding.tvOrderGiftName.text = giftData.goodsName
        binding.tvOrderGiftSkuInfo.text = giftData.goodsFullSpecs

        // The image stays hidden unless showImg is true and goodsImageSrc is neither null nor
        // empty; a load starts only in that case.
        if(showImg){
            binding.ivOrderGift.visibility= VISIBLE
             if(giftData.goodsImageSrc.isNullOrEmpty()){
                 binding.ivOrderGift.visibility= GONE
             }else{
                 binding.ivOrderGift.visibility= VISIBLE
                 ZenronexImageLoad(context).loadImage(
                     giftData.goodsImageSrc!!,
                     binding.ivOrderGift,
                     8f
                 )
             }
        }else{
            binding.ivOrderGift.visibility= GONE
        }
         // A giftCount of 2 shows as "x2".
         binding.tvOrderGiftNumber.text ="x"+giftData.giftCount
    }
}
