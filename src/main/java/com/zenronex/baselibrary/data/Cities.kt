/*
 * Wraps a read-only list of City values in one data class.
 */
package com.zenronex.baselibrary.data

data class Cities(val list: List<City>)
