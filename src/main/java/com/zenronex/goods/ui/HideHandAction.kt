/*
 * Hides the hand image view when the returned action runs.
 */
package com.zenronex.goods.ui

import android.view.View
import com.belralix.goods.databinding.ActivityJoinOrderBinding

internal fun HideHandAction(binding: ActivityJoinOrderBinding): () -> Unit = {
    binding.ivHand.visibility = View.GONE
}
