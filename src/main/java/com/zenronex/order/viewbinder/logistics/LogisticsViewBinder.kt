/*
 * Abstract binder for a logistics timeline of TrackTime rows. bindData styles row 0 as the newest
 * entry and later rows in gray, then writes the description and time. It then hands the
 * description to clickCallPhone, which rebuilds it as a SpannableString where each phone-number
 * match is colored and clickable. A click passes the matched text to callPhone, which each
 * subclass implements.
 */
package com.zenronex.order.viewbinder.logistics

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.order.R
import com.zenronex.order.databinding.OrderLogisticsItemDefaultBinding
import com.zenronex.order.model.TrackTime

abstract class LogisticsViewBinder : BaseViewBindingViewBinder<TrackTime, OrderLogisticsItemDefaultBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): OrderLogisticsItemDefaultBinding =
        OrderLogisticsItemDefaultBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<OrderLogisticsItemDefaultBinding>,
        position: Int,
        itemData: TrackTime,
        binding: OrderLogisticsItemDefaultBinding
    ) {
        // Uses the position argument. Row 0 gets 222222 text (19f description, 17f time) and no
        // header line. Other rows get 888888 text at 17f, a gray dot and a hidden done image.
        if (position == 0) {
            binding.tvLogisticsDesc.setTextColor(
                ContextCompat.getColor(
                    binding.tvLogisticsDesc.context,
                    R.color.color_222222
                )
            )
            binding.tvLogisticsDesc.textSize = 19f
            binding.tvLogisticsTime.setTextColor(
                ContextCompat.getColor(
                    binding.tvLogisticsTime.context,
                    R.color.color_222222
                )
            )
            binding.tvLogisticsTime.textSize = 17f
            binding.rlLineHeader.visibility = View.GONE
            // Exact string match on deliverStatus. On a match imageDone is shown and image is left
            // unchanged; otherwise the red dot is set.
            if (itemData.deliverStatus == "已签收") {
                binding.imageDone.visibility = View.VISIBLE
            } else {
                binding.imageDone.visibility = View.GONE
                binding.image.setImageResource(R.drawable.logistics_shape_circle_red)
            }
        } else {
            binding.tvLogisticsDesc.setTextColor(
                ContextCompat.getColor(
                    binding.tvLogisticsDesc.context,
                    R.color.color_888888
                )
            )
            binding.tvLogisticsDesc.textSize = 17f
            binding.tvLogisticsTime.setTextColor(
                ContextCompat.getColor(
                    binding.tvLogisticsTime.context,
                    R.color.color_888888
                )
            )
            binding.tvLogisticsTime.textSize = 17f
            binding.rlLineHeader.visibility = View.VISIBLE
            binding.image.setImageResource(R.drawable.logistics_shape_circle_gray)
            binding.imageDone.visibility = View.GONE
        }
        binding.tvLogisticsDesc.text = itemData.track_description
        binding.tvLogisticsTime.text = itemData.track_time
        // Runs after the plain text is set, so a non-empty description is always replaced by the
        // spanned copy, even when it contains no match.
        clickCallPhone(binding.tvLogisticsDesc, itemData.track_description)
    }

    private fun clickCallPhone(tvLogisticsDesc: TextView, originalText: String?) {

        // Null or empty descriptions keep the plain text from bindData, and no movement method is
        // installed.
        if (originalText.isNullOrEmpty()) {
            return
        }

        val spannableString = SpannableString(originalText)

        // 11-digit mobile numbers or landlines with a 3/4-digit area code
        val regex = "(\\d{11}|\\d{4}-\\d{8}|\\d{3}-\\d{8})".toRegex()

        // findAll scans left to right without overlap. At each position the 11-digit branch is
        // tried first, so a run of 12 digits yields only its first 11.
        val matchResults = regex.findAll(originalText)

        for (matchResult in matchResults) {
            val start = matchResult.range.first
            // range.last is inclusive while setSpan takes an exclusive end, so a match over
            // indices 4..14 is spanned from 4 to 15.
            val end = matchResult.range.last + 1
            val phoneNumber = matchResult.value

            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Both spans set the text color over the same range. This one also clears the
            // underline a ClickableSpan draws by default.
            val colorPrimary = resources.getColor(R.color.color_F21A34)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // phoneNumber is captured per loop iteration, so each span passes its own
                    // match.
                    callPhone(phoneNumber)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = colorPrimary
                    ds.isUnderlineText = false // 去掉下划线
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvLogisticsDesc.text = spannableString
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so the
        // numbers would not react to taps.
        tvLogisticsDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    abstract fun callPhone(phoneNumber: String)
}
