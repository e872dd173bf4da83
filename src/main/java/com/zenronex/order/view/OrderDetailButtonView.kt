/*
 * Renders one order-detail action button and reports taps by its label. setOrderDetailButtonData
 * sets the text and style, then sends clicks to the setOrderDetailButton callback with the button
 * text, so the caller can tell buttons apart by label.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenronex.baselibrary.ext.util.setOnClickNoRepeat
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewOrderDetailButtonItemBinding

class OrderDetailButtonView : ConstraintLayout{
    private val binding = ViewOrderDetailButtonItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the button text on a tap and does nothing by default. It is read at click time, so
     * it may be assigned before or after the data call.
     */
    var setOrderDetailButton: (String) -> Unit = {}

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int) : super(context,attrs,defStyleAttr)

    fun setOrderDetailButtonData(buttonText: String, buttonType:Int){

        binding.tvOrderButton.text = buttonText
        // Type 0 gets the image background with white text; every other value gets the gray shape
        // with dark text.
        if (buttonType == 0){
            binding.tvOrderButton.setBackgroundResource(R.mipmap.order_detail_button_bg)
            binding.tvOrderButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_gray_bg)
            binding.tvOrderButton.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        // The handler captures buttonText from this call, so binding new text changes what is
        // reported on the next tap.
        setOnClickNoRepeat(binding.tvOrderButton) {
            setOrderDetailButton(buttonText)
        }
    }

}
