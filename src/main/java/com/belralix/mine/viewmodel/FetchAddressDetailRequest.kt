package com.belralix.mine.viewmodel

import com.belralix.mine.model.AddressDetail
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun fetchAddressDetailRequest(addressId: String): BaseResponse<AddressDetail> {
	// The first argument is fixed here and never taken from the caller.
	return mineApiService.findUserAddressById("1675392576001", addressId)
}
