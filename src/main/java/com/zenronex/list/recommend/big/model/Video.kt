/*
 * Video reference made of a file id string and a name.
 */
package com.zenronex.list.recommend.big.model

data class Video(
    val videoCosFilesId: String,
    val videoName: String
)
