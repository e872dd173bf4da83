/*
 * Packs both check codes and the new mobile number, in that order, into a RequestChangePhone and
 * returns the mine API service's response for it.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.RequestChangePhone
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun bindNewMobileRequest(checkCode: String, newCheckCode: String, newMobile: String): BaseResponse<Any> {
	val requestChangePhone =
		RequestChangePhone(
			checkCode,
			newCheckCode,
			newMobile)
	return mineApiService.bindNewMobile(requestChangePhone)
}
