/*
 * Wraps a required list of Province entries in one object.
 */
package com.zenronex.baselibrary.data

data class Provinces(
    val list: List<Province>
)
