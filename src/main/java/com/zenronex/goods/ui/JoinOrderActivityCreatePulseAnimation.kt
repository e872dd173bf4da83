/*
 * Shared callable that takes no arguments and returns at once.
 */
package com.zenronex.goods.ui

object JoinOrderActivityCreatePulseAnimation : () -> Unit{
    override fun invoke() {
        // 无操作
    }

}
