/*
 * Looks up the default address for the given user id through the address service and returns that
 * response as is.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.addressService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.Address

suspend fun findDefaultAddressCodeRequest(userid: String): BaseResponse<Address> {
	return addressService.findDefaultAddressCode(userid)
}
