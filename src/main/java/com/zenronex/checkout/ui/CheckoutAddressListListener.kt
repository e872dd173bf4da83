/*
 * Handles the checkout screen's address and real-name prompts for CheckoutActivity. Both address
 * actions set the activity's isShowAddress and isAddressClick flags and ask its view model to
 * reload the cached user's addresses. The real-name action opens an activity for a result.
 */
package com.zenronex.checkout.ui

import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.checkout.listener.ShowAddressListListener

internal class CheckoutAddressListListener(private val activity: CheckoutActivity) :ShowAddressListListener {
    override fun showAddressList() {
        val user = CacheUtil.getUser()
        // With no cached user nothing changes. With a user but a null memberNo, the flags are
        // still set but no query is made.
        user?.let {
            activity.isShowAddress = true
            activity.isAddressClick = true
            it.memberNo?.let { memberNo ->
                activity.viewModel.queryAddressList(memberNo)
            }
        }
    }
    
    /**
     * Does the same work as showAddressList, with the two flags set in the other order.
     */
    override fun jumpNewAddress(needRefreshAddress: Boolean?) {
        val user = CacheUtil.getUser()
        user?.let {
            activity.isAddressClick = true
            activity.isShowAddress = true
            it.memberNo?.let { memberNo ->
                activity.viewModel.queryAddressList(memberNo)
            }
        }
    }

    override fun jumpRealNameAuth() {
        // The activity must match request code 444 when the result comes back.
        CommonRouteUtil.commonService.navigatePageForResult("/Mine/RealNameAuthActivity", activity, 444)
    }
}
