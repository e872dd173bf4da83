/*
 * Holds an address selection; province, city and county each default to null until set.
 */
package com.zenronex.goods.model

import com.zenronex.baselibrary.data.City
import com.zenronex.baselibrary.data.County
import com.zenronex.baselibrary.data.Province

data class SelectProvince(
    val province: Province? = null,
    val city: City? = null,
    val county: County? = null
)
