/*
 * Holds a spec id with a name and value, all defaulting empty.
 */
package com.zenronex.baselibrary.data

data class DetailSKUItemModel (
    var specId: String = "",
    var name: String = "",
    var value: String = ""
)
