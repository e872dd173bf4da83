/*
 * Wraps a county lookup for one city code as a suspend call that returns the address service's
 * response unchanged.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.addressService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.Counties

/**
 * 获取区信息
 */
public class GetCountyRequest(val cityCode: String) : suspend () -> BaseResponse<Counties> {
    override suspend fun invoke() = addressService.getCounty(cityCode)
}
