/*
 * Wraps the returned address in a successful UI state, caches it as the default address when the
 * request or page asks for that, then publishes the state through the view model's
 * addAddressLiveData.
 */
package com.belralix.mine.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge

internal class AddAddressCallback constructor(
	private val requestedAddress: Address,
	private val pageSource: String,
	private val viewModel: MineViewModel) : (Address?) -> Unit {
	override fun invoke(address: Address?) {
		val updateUiState = UpdateUiState(true, address)
		loge("新增地址成功 address.isDefault:${requestedAddress.isDefault} pageSource:$pageSource")
		// Either condition is enough: for example, isDefault "0" with pageSource "1" still caches
		// the address.
		if (requestedAddress.isDefault == "1" || pageSource == "1") {
			address.let {
				CacheUtil.setDefaultAddress(it)
			}
		}
		// This is posted after the cache write, so observers of this state already find the new
		// default address cached.
		viewModel.addAddressLiveData.value = updateUiState
	}
}
