package com.zenronex.goods.ui

import android.view.View
import com.belralix.goods.databinding.ActivityJoinOrderBinding

/**
 * Runs when the hand pulse stops or is cancelled: the hand hint is hidden again.
 */
class PayTipsEnd(private val binding: ActivityJoinOrderBinding) : () -> Unit {
    override fun invoke() {
        binding.ivHand.visibility = View.GONE
    }
}
