/*
 * Suspends for 5000 ms, then sends the address to the mine API service and returns its response
 * unchanged.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.baselibrary.data.Address
import kotlinx.coroutines.delay

suspend fun addAddressRequest(address: Address): BaseResponse<Address> {
	delay(5000)
	return mineApiService.mineAddress(address)
}
