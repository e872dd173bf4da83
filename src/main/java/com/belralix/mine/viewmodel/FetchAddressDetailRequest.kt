/*
 * Asks the mine API service for one address's details by pairing the given addressId with the
 * cached user.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.AddressDetail
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.ext.util.CacheUtil

/**
 * If no user is cached, null is passed as the user id and the request still goes out.
 */
suspend fun fetchAddressDetailRequest(addressId: String): BaseResponse<AddressDetail> {
	// The first argument is the signed-in user's id.
	return mineApiService.findUserAddressById(CacheUtil.getUser()?.userId, addressId)
}
