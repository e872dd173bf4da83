/*
 * One gift row: it inflates its layout into itself, and setGiftData fills the gift's name, a
 * quantity label and an image loaded by URL.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.order.databinding.ViewOrderGiftItemBinding

/**
 * 订单赠品列表样式 VIEW
 */
class OrderGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOrderGiftItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * All three arguments are non-null Strings, so no null checks are needed; giftNum is shown
     * after a fixed prefix, so "2" displays as 数量: 2.
     */
    fun setGiftData(giftName: String, giftNum: String, imageUrl: String){
        //商品名
        binding.tvGiftName.text = giftName
        //商品数量
        binding.tvOrderGiftNum.text = "数量: $giftNum"
        //商品图片
        ZenronexImageLoad(context).loadImage(imageUrl, binding.ivOrderGift, 8.0f)
    }
}
