/*
 * Requires only wxCode at construction and keeps three nullable fields that callers fill in
 * afterwards.
 */
package com.zenronex.login.model

data class WechatLoginVo(
    val wxCode: String) {
    /**
     * These body properties start null and, being outside the primary constructor, take no part in
     * the generated equals, hashCode, copy or toString.
     */
    var mobile: String? = null
    var checkCode: String? = null
    var accessToken: String? = null
}
