/*
 * Failure kinds passed to TimListener.onError together with the error code and description.
 */
package com.zenronex.live.core

enum class TimError {
    SIG_EXPIRED, INSTALL, LOGIN, JOIN, ONLINE_MEMBER_COUNT,GROUPS_INFO
}
