/*
 * Live room counters for a group, every one held as a String.
 */
package com.zenronex.live.model

data class GroupAttribute(
    val commentNum: String,
    val like: String,
    val likeNum: String,
    val onlinePeopleNum: String,
    val seePeopleNum: String,
    val shareNum: String,
    val viewers: String
)
