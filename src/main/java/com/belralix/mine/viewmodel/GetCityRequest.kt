/*
 * Fetches the cities for a province code from the address service and returns the response without
 * changes.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.addressService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.Cities

suspend fun getCityRequest(provinceCode: String): BaseResponse<Cities> {
	return addressService.getCity(provinceCode)
}
