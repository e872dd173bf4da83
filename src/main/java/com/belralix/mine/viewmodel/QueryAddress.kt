/*
 * Looks up a member's address via the mine API service, passing the member number through as
 * given.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.UserAddress
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun queryAddress(memberNo: String): BaseResponse<UserAddress> {
    return mineApiService.findUserAddress(memberNo)
}
