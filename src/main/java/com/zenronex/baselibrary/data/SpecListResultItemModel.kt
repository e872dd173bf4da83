/*
 * One selectable option; new instances start unselected and disabled by default.
 */
package com.zenronex.baselibrary.data

data class SpecListResultItemModel(
    var name: String = "",
    /**
     * 是否选中
     */
    var active: Boolean = false,
    var disabled: Boolean = true

)
