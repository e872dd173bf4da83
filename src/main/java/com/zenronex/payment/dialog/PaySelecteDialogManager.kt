/*
 * Shows, looks up and dismisses one PaySelecteDialog under a fixed fragment tag. It also passes an
 * Int result to observers through one shared SingleLiveEvent.
 */
package com.zenronex.payment.dialog

import androidx.fragment.app.FragmentManager
import com.zenronex.baselibrary.callback.livedata.SingleLiveEvent

object PaySelecteDialogManager {

    val resultLiveData = SingleLiveEvent<Int>()

    fun showDialog(fragmentManager: FragmentManager, orderId: String, payMoney: String) {
        PaySelecteDialog(orderId, payMoney)
            .show(fragmentManager, "PaySelectDialog")
    }

    fun dismissDialog(fragmentManager: FragmentManager) {
        val existingDialog = fragmentManager.findFragmentByTag("PaySelectDialog")

        // This does nothing when no fragment has the tag, or when that fragment is not attached.
        if (existingDialog is PaySelecteDialog && existingDialog.isAdded) {
            existingDialog.dismiss()
        }
    }

    fun isDialogShowing(fragmentManager: FragmentManager): Boolean {
        val existingDialog = fragmentManager.findFragmentByTag("PaySelectDialog")
        // This returns false unless the tagged dialog is attached and visible.
        return if (existingDialog is PaySelecteDialog && existingDialog.isAdded) {
            existingDialog.isVisible
        } else false
    }

    fun sendResult(result: Int) {
        resultLiveData.value = result
    }

}
