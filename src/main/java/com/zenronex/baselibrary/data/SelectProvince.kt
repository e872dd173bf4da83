/*
 * Holds a province, city and county selection; each level defaults to null.
 */
package com.zenronex.baselibrary.data

data class SelectProvince(
    val province: Province? = null,
    val city: City? = null,
    val county: County? = null
)
