/*
 * Turns a single inflated button into one of three order actions: a normal order, a reverse order,
 * or an order-detail item. Each setter does the same three things on the shared tvOrderButton. It
 * sets the text, picks a red or gray style from buttonType, and installs a click listener that
 * forwards captured data to the matching callback property. Callers assign the callbacks and call
 * one setter per bind.
 */
package com.zenronex.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenronex.baselibrary.ext.util.setOnClickNoRepeat
import com.zenronex.list.order.data.GoodsItem
import com.zenronex.order.R
import com.zenronex.order.databinding.ViewOrderButtonItemBinding
import com.zenronex.order.model.OrderListDefaultData
import com.zenronex.order.model.OrderListReverseData

class OrderListButtonView @JvmOverloads constructor(
 context: Context,
 attrs: AttributeSet? = null,
 defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Default callbacks do nothing. Click lambdas read these properties when the click happens, so
     * a callback assigned after a setter call is still the one invoked.
     */
    var onOrderButtonClick: (String, OrderListDefaultData) -> Unit = { _, _ -> }
    var onReverseOrderButtonClick: (String, OrderListReverseData) -> Unit = { _, _ -> }
    var onDetailButtonClick: (String, String, GoodsItem) -> Unit =
        { _, _, _ -> }

    /**
     * Passing true attaches the inflated layout as a child of this ConstraintLayout. All setters
     * write to the same tvOrderButton, so the most recent setter call decides its text, style and
     * listener.
     */
    private val binding = ViewOrderButtonItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setOrderButtonData(
        itemData: OrderListDefaultData,
        buttonText: String,
        buttonType: Int
    ) {
        binding.tvOrderButton.text = buttonText

        // Only buttonType 0 gives the red style. Any other value, such as 1 or -1, falls through
        // to gray.
        if (buttonType == 0) {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_red_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_F21A34
                )
            )
        } else {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_gray_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_222222
                )
            )
        }

        // buttonText and itemData are captured per call. If the view is rebound with new data, a
        // click reports the latest values, not earlier ones.
        setOnClickNoRepeat(binding.tvOrderButton) {
            // 触发回调
            onOrderButtonClick(buttonText,itemData)
        }
    }

    fun setReverseOrderButtonData(
        itemData: OrderListReverseData,
        buttonText: String,
        buttonType: Int
    ) {
        binding.tvOrderButton.text = buttonText

        if (buttonType == 0) {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_red_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_F21A34
                )
            )
        } else {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_gray_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_222222
                )
            )
        }

        // Unlike setOrderButtonData, this uses a plain setOnClickListener, so rapid taps each fire
        // onReverseOrderButtonClick.
        binding.tvOrderButton.setOnClickListener {
            // 触发回调
            onReverseOrderButtonClick(buttonText,itemData)
        }
    }

    fun setOrderDetailButtonData(
        commonId: String,
        buttonText: String,
        buttonType: Int,
        productItemData: GoodsItem
    ) {
        binding.tvOrderButton.text = buttonText
        if (buttonType == 0) {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_red_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_F21A34
                )
            )
        } else {
            binding.tvOrderButton.setBackgroundResource(R.drawable.shape_order_button_gray_bg)
            binding.tvOrderButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_222222
                )
            )
        }
        // The callback argument order differs from the parameter order: text first, then commonId,
        // then the goods item.
        binding.tvOrderButton.setOnClickListener {
            // 触发回调
            onDetailButtonClick(buttonText, commonId, productItemData)
        }
    }
}
