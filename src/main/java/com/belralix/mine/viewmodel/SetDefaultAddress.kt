/*
 * Marks an address as default or not by sending a DEFAULT handle request through the mine API
 * service.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RequestAddress
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.ext.util.CacheUtil

suspend fun setDefaultAddress(isDefault: Boolean, addressId: String, userId: String): BaseResponse<Any?> {
    // Member number comes from the cached user, or an empty string when none is cached; true sends
    // flag "1", false "0".
    val requestAddress = RequestAddress(memberNo = CacheUtil.getUser()?.memberNo ?: "", id = addressId,
        defaultFlag = if (isDefault) "1" else "0", handleType = "DEFAULT", userId = userId)
    return mineApiService.handleAddress(requestAddress)
}
