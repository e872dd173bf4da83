/*
 * Immutable holder of seven non-null string fields, none of them given a default value.
 */
package com.zenronex.baselibrary.data

data class Backup(
    val img: String,
    val invalidTime: String,
    val link: String,
    val linkType: String,
    val name: String,
    val scheme: String,
    val selectValue: String,
)
