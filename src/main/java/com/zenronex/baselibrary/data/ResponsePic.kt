package com.zenronex.baselibrary.data

/**
 * What the upload endpoint answers: the address of the stored picture.
 */
data class ResponsePic(
    val url: String
)
