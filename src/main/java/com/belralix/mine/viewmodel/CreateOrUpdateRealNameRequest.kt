/*
 * Builds a TencentOCR body from the ID image, ID number and real name, then submits it through
 * createOrUpdateRealName; idImage may be null.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.TencentOCR
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun createOrUpdateRealNameRequest(idImage: String?, idNumber: String, realName: String): BaseResponse<Any> {
	val tencentOCR =
		TencentOCR(idImage, idNumber, realName)
	return mineApiService.createOrUpdateRealName(tencentOCR)
}
