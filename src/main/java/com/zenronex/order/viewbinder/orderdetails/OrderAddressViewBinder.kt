/*
 * Binds the order's delivery address card and, for unpaid online orders, a payment countdown shown
 * as mm:ss. The binder keeps one CountDownTimer field, so each bind that starts a countdown
 * cancels the one before it. onFinish notifies whatever listener was registered through
 * setOnTimerFinishListener. Binding an order that is not waiting for payment, or calling
 * clearTimer, cancels and drops the timer.
 */
package com.zenronex.order.viewbinder.orderdetails

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.databinding.ViewbinderAddressBinding
import com.zenronex.order.listener.OnTimerFinishListener
import com.zenronex.order.model.AddressData
import com.zenronex.order.model.AppOrderStatus
import com.zenronex.order.model.OrderType

class OrderAddressViewBinder : BaseViewBindingViewBinder<AddressData, ViewbinderAddressBinding>() {

    /**
     * Shared by every row this binder instance binds, so only one countdown runs at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    private var onTimerFinishListener: OnTimerFinishListener? = null

    fun setOnTimerFinishListener(onTimerFinish: OnTimerFinishListener) {
        onTimerFinishListener = onTimerFinish
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ViewbinderAddressBinding =
        ViewbinderAddressBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderAddressBinding>,
        position: Int,
        itemData: AddressData,
        binding: ViewbinderAddressBinding
    ) {
        // The cast requires the item to sit in a StaggeredGridLayoutManager. isFullSpan makes the
        // card span all columns.
        val layoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        holder.itemView.layoutParams = layoutParams

        binding.tvOrderAddressCity.text = itemData.orderDetailsResult.addressInfo.receiveAddressTitle

        binding.tvOrderAddressDetail.text = itemData.orderDetailsResult.addressInfo.receiveAddress

        val name = itemData.orderDetailsResult.addressInfo.receiveName
        var phone = itemData.orderDetailsResult.addressInfo.receivePhone
        val tel = itemData.orderDetailsResult.addressInfo.receiveTel

        // Prefers receivePhone, then receiveTel when the phone is null or blank, else an empty
        // string, so phone is non-null below.
        phone = when {
            phone.isNullOrBlank().not() -> phone
            tel.isNullOrBlank().not() -> tel
            else -> ""
        }

        // Name and number are joined with two spaces. With no number, only the name is shown.
        val showStr = if (phone!!.isNotEmpty()) {
            "$name  $phone"
        } else {
            name
        }
        binding.tvOrderAddressNamePhone.text = showStr

        if (itemData.orderDetailsResult.appOrderStatus == AppOrderStatus.WAIT_PAY.value) {
            if (itemData.orderDetailsResult.isOnlineOrder == OrderType.ONLINE.value) {
                // remainingPayTime is taken as seconds: 90 starts a countdown from 90000 ms
                // showing 01:30. Zero shows 00:00 without starting a timer.
                if (itemData.orderDetailsResult.remainingPayTime > 0) {
                    startCountdown(itemData.orderDetailsResult.remainingPayTime.toLong(),itemData,binding.orderWaitPayTime)
                    binding.orderWaitPayTime.visibility = View.VISIBLE
                } else if (itemData.orderDetailsResult.remainingPayTime == 0) {
                    binding.orderWaitPayTime.visibility = View.VISIBLE
                    updateTimerText(0L,binding.orderWaitPayTime)
                }
            } else if(itemData.orderDetailsResult.isOnlineOrder == 0){
                binding.orderWaitPayTime.visibility = View.GONE
            }
        } else {
            // Any status other than WAIT_PAY stops the timer, so it cannot keep writing into this
            // card's text view.
            clearTimer()
            binding.orderWaitPayTime.visibility = View.GONE
        }
    }

    private fun startCountdown(secondsInFuture: Long, itemData: AddressData,paymentTimerText:TextView) {
        Log.e("OrderDetail", "startCountdown: $secondsInFuture 秒")
        val millisInFuture = secondsInFuture * 1000
        // Cancelling first keeps a rebind from leaving two timers writing to the view.
        countDownTimer?.cancel()
        // Ticks every 1000 ms, and each tick reformats the remaining milliseconds.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished,paymentTimerText)
            }

            override fun onFinish() {
                updateTimerText(0L, paymentTimerText)
                // onFinish writes 00:00 before calling the listener, which is null unless
                // setOnTimerFinishListener was called.
                onTimerFinishListener?.onTimerFinish()
            }
        }.start()
    }

    private fun updateTimerText(millisUntilFinished: Long,paymentTimerText: TextView) {
        // Integer division truncates: 125999 ms gives 125 s, shown as 02:05.
        val totalSeconds = millisUntilFinished / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val formattedTime = "剩余支付时间: ${String.format("%02d", minutes)}:${
            String.format(
                "%02d",
                seconds
            )
        }"

        val coloredText = SpannableString(formattedTime)
        // The label prefix before the time is black and the minutes:seconds part is red. Both
        // ranges are computed from the prefix's length, so changing the label text keeps them
        // aligned.
        coloredText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            "剩余支付时间: ".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coloredText.setSpan(
            ForegroundColorSpan(Color.RED),
            "剩余支付时间: ".length,
            formattedTime.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        paymentTimerText.text = coloredText
    }

    fun clearTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
