/*
 * Declares two parameterless callbacks, followAttention and close, for implementers to supply.
 */
package com.zenronex.cnr_video.interfaces

/**
 * 展示 主播信息监听
 */

interface ShowAnchorClick {

    fun followAttention()

    fun close()

}
