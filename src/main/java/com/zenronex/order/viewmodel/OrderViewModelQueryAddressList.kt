/*
 * Fetches a member's addresses as an order action, querying the order API service once per
 * invocation.
 */
package com.zenronex.order.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.order.service.orderApiService

internal class OrderViewModelQueryAddressList(private val memberNo: String) : IOrderAction<BaseResponse<UserAddress>> {

     override suspend operator fun invoke(): BaseResponse<UserAddress>? {
         // memberNo is sent unchanged, with no blank check.
         return orderApiService.findUserAddress(memberNo)
    }

}
