/*
 * Request body carrying an environment version, a share type and an id, all as strings.
 */
package com.zenronex.share.data

data class RequestShareInfo(
    val envversion: String,
    val type: String,
    val id: String
)
