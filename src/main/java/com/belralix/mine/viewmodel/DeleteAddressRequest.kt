/*
 * Sends a deletion through handleAddress using a RequestAddress that carries only the member
 * number, address id, the "DEL" value and userId, with all other fields null.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RequestAddress
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.ext.util.CacheUtil

suspend fun deleteAddressRequest(addressId: String, userId: String): BaseResponse<Any?> {
	// If no user is cached, the member number becomes an empty string and the request is still
	// sent.
	val memberNo = CacheUtil.getUser()?.memberNo ?: ""
	val requestAddress = RequestAddress(memberNo,
		addressId,
		null,
		null,
		null,
		null,
		null,
		null,
		"DEL",
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		userId)
	return mineApiService.handleAddress(requestAddress)
}
