/*
 * Pairs a path string with a sku string, both defaulting empty.
 */
package com.zenronex.baselibrary.data

data class DetailKeysModel (
    var path: String = "",
    var sku: String = ""
)
