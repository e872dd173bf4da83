/*
 * Immutable promotion record; start and end times stay plain strings, so nothing here parses or
 * compares them.
 */
package com.zenronex.list.recommend.big.model

data class Preferential(
    val preferentialEndTime: String,
    val preferentialIcon: String,
    val preferentialId: Int,
    val preferentialName: String,
    val preferentialPrice: Int,
    val preferentialStartTime: String,
    val preferentialStrategy: Int,
    val preferentialType: Int
)
