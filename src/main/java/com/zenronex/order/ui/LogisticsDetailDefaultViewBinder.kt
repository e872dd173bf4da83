/*
 * Logistics list binder that forwards a tapped phone number to the activity's call-phone dialog.
 */
package com.zenronex.order.ui

import com.zenronex.order.viewbinder.logistics.LogisticsViewBinder

class LogisticsDetailDefaultViewBinder(private val activity: LogisticsDetailActivity) : LogisticsViewBinder() {
    override fun callPhone(phoneNumber: String) {
        activity.callPhoneDialog(phoneNumber)
    }
}
