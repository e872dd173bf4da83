/*
 * Holds the same share fields as TTWeChatShareOptions, but as a UTSJSONObject whose callbacks are
 * untyped UTSCallback values rather than typed lambdas. The type and scene fields have no default
 * and must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 微信分享参数
 * @UTSJSONObject
 */
open class TTWeChatShareOptionsJSONObject : UTSJSONObject() {
    /**
     * 分享类型：0文本 1图片 2视频 3链接 4小程序 5音乐
     */
    lateinit var type: number

    /**
     * 分享场景：0会话 1朋友圈 2收藏
     */
    lateinit var scene: number

    /**
     * Unlike type and scene, every content field from here on starts as null.
     */
    var title: string? = null
    var desc: string? = null
    var imageUrl: string? = null
    var thumbImageUrl: string? = null
    var videoUrl: string? = null
    var musicUrl: string? = null
    var href: string? = null
    var miniProgram: TTWeChatShareMiniProgramOptions? = null

    /**
     * 成功回调
     */
    var success: UTSCallback? = null

    /**
     * 失败回调
     */
    var fail: UTSCallback? = null

    /**
     * 结束回调
     */
    var complete: UTSCallback? = null
}
