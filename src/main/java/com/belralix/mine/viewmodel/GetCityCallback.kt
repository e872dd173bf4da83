/*
 * Delivers a city list as a successful UI state to one of two view model streams, chosen by the
 * isInit value given when the callback is built.
 */
package com.belralix.mine.viewmodel

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Cities

internal class GetCityCallback constructor(
	private val isInit: Boolean,
	private val viewModel: MineViewModel
) : (Cities) -> Unit {
	override fun invoke(cities: Cities) {
		val updateUiState = UpdateUiState(true, cities)
		// A true value goes to initCitiesLiveData and a false value to citiesLiveData, so each
		// stream is observed separately.
		if (isInit) {
			viewModel.initCitiesLiveData.value = updateUiState
		} else {
			viewModel.citiesLiveData.value = updateUiState
		}
	}
}
