/*
 * Wraps a read-only list of County values in one data class.
 */
package com.zenronex.baselibrary.data

data class Counties(val list: List<County>)
