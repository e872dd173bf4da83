package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.number
import io.dcloud.uts.string

/**
 * 微信分享参数; TTWeChatSDKByJsProxy passes the values in this order.
 */
open class TTWeChatShareOptions(
    /**
     * 分享类型：0文本 1图片 2视频 3链接 4小程序 5音乐
     */
    @JsonNotNull
    var type: number,
    /**
     * 分享场景：0会话 1朋友圈 2收藏
     */
    @JsonNotNull
    var scene: number,
    var title: string? = null,
    var desc: string? = null,
    var imageUrl: string? = null,
    var thumbImageUrl: string? = null,
    var videoUrl: string? = null,
    var musicUrl: string? = null,
    var href: string? = null,
    var miniProgram: TTWeChatShareMiniProgramOptions? = null,
    var success: ((TTWeChatShareSuccess) -> Unit)? = null,
    var fail: ((TTWeChatShareFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
