/*
 * Immutable data class holding one floor component's configuration, with equality and copy
 * generated from all twelve constructor properties.
 */
package com.zenronex.baselibrary.data

data class FloorComponent(
    val backup: List<Backup>,
    val commonIds: List<Any>,
    val condition: Condition,
    val conditionOptions: List<Any>,
    val data: Data,
    val dataMaxLength: Int,
    val dataMinLength: Int,
    val id: Int,
    val isInitData: Boolean,
    val isNeedFetch: Boolean,
    val name: String,
    val styles: Styles
)
