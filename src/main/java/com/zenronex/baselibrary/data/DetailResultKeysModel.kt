/*
 * Pairs one key with a list of sku strings, both defaulting empty.
 */
package com.zenronex.baselibrary.data

data class DetailResultKeysModel (
    var key: String = "",
    var skus: List<String> = listOf()
)
