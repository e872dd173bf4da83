/*
 * Suspend call with no inputs that returns the address service's province list response directly.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.addressService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.Provinces

/**
 * 获取省份信息
 */
public class GetProvinceRequest : suspend () -> BaseResponse<Provinces> {
    override suspend fun invoke() = addressService.getProvince()
}
