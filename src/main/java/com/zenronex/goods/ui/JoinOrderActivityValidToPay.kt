/*
 * Callable that forwards each invocation to the view model's validToPay.
 */
package com.zenronex.goods.ui

class JoinOrderActivityValidToPay(private val activity:JoinOrderActivity) :  () -> Unit {
    override fun invoke() {
        activity.viewmodel.validToPay()
    }

}
