/*
 * Wraps the V2TIM instant-messaging SDK for a single live room. install sets up the SDK and a
 * connection listener, and start logs in. A successful login registers the group and message
 * listeners, joins the room's group, and then reads the online count, group info and attributes.
 * Incoming group data, attribute changes and new messages become TimMessage objects or counts,
 * passed to every TimListener in listeners; SDK failures reach the same listeners tagged with a
 * TimError category. roomId, set by install, is used by every group and send call, so install must
 * run first.
 */
package com.zenronex.live.logic

import android.content.Context
import android.util.Log
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.baselibrary.ext.util.logv
import com.zenronex.live.core.TimError
import com.zenronex.live.core.TimListener
import com.zenronex.live.data.GroupCustomMessage
import com.zenronex.live.model.CustomTimMessage
import com.zenronex.live.model.GroupAttribute
import com.zenronex.live.model.TimMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Serves one room id, while the SDK is a process-wide singleton reached through
 * V2TIMManager.getInstance(). Listeners registered here stay attached to it until onDestroy
 * removes them.
 */
class TimHelper {

    companion object {
        const val TAG = "TimHelper"
        /**
         * Lives in the companion, so it is shared by every TimHelper. It turns true only in
         * onConnectSuccess. After that, any later install call runs its callback straight away, in
         * addition to any later onConnectSuccess.
         */
        var isInit = false
    }

    /**
     * Assigned only in install. Calling start, sendMessage or any group method before install
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var roomId: String

    /**
     * Kept in a field so onDestroy can remove the same listener object that install registered.
     */
    private var sdkListener: V2TIMSDKListener? = null
    /**
     * Built lazily and added in start's login success. Being lazy, it is created once, so
     * onDestroy removes the very instance that was added.
     */
    private val timGroupListener by lazy {
        object : V2TIMGroupListener() {
            override fun onGroupCreated(groupID: String?) {
                "timGroupListener onGroupCreated".logi(TAG)
            }

            /**
             * The pushed bytes are read as JSON in the platform default charset and bound to
             * CustomTimMessage. Type "1" yields EXPLAIN when isExplain is "1" and EXPLAIN_CANCEL
             * otherwise, and type "3" yields BUYING. Any other type reaches no listener. Each
             * listener gets its own TimMessage instance.
             */
            override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                // TIM 群组消息
                val str = if (customData == null) null else String(customData)
                val customTimMessage: CustomTimMessage =
                    Gson().fromJson(str, CustomTimMessage::class.java)
                // The raw byte array and the parsed message are serialized here only to be logged.
                var json = Gson().toJson(customData)
                json.logi(TAG)
                json = Gson().toJson(customTimMessage)
                json.logi(TAG)
                listeners.map { listener ->
                    //讲解消息
                    if (customTimMessage.type == "1") {
                        val timMessage = TimMessage()
                        if (customTimMessage.isExplain == "1") {
                            timMessage.action = TimMessage.Action.EXPLAIN
                        } else {
                            timMessage.action = TimMessage.Action.EXPLAIN_CANCEL
                        }
                        timMessage.explain = customTimMessage
                        listener.onReceiveTimMessage(timMessage)
                    }
                    //秒杀消息
                    if (customTimMessage.type == "3") {
                        val timMessage = TimMessage()
                        timMessage.action = TimMessage.Action.BUYING
                        timMessage.explain = customTimMessage
                        listener.onReceiveTimMessage(timMessage)
                    }
                }
            }

            /**
             * The attribute map is serialized and parsed back to bind its keys onto GroupAttribute
             * fields. Each listener then gets the online count via toInt() and the like count as a
             * string. For example, {onlinePeopleNum=12, like=30} delivers 12 and "30". A
             * non-numeric onlinePeopleNum makes toInt() throw inside the loop.
             */
            override fun onGroupAttributeChanged(
                groupID: String?,
                groupAttributeMap: MutableMap<String, String>?
            ) {
                val gson = Gson()
                val json = gson.toJson(groupAttributeMap)
                val groupAttribute: GroupAttribute = gson.fromJson(json, GroupAttribute::class.java)
                val string = Gson().toJson(json)
                string.logi(TAG)
                listeners.map { listener ->
                    "onGroupAttributeChanged 被调用".logi(TAG)
                    listener.onReceiveOnlineMemberCount(groupAttribute.onlinePeopleNum.toInt())
                    Log.d(
                        "updateGroupsInfo",
                        "onGroupAttributeChanged收到自定义的系统消息 点赞数==" + groupAttribute.like
                    )
                    listener.onReceiveGroupLikeCount(groupAttribute.like)
                }

                // Runs after the loop and even when no listener is registered, so getLike and
                // getviewers return the latest pushed values either way.
                likeNum = groupAttribute.like
                viewersNum = groupAttribute.onlinePeopleNum
            }
        }
    }

    /**
     * Turns each new SDK message into one TimMessage for all listeners. cloudCustomData supplies
     * the mention and the admin flag. elemType and the custom payload choose the action. The
     * sender fields, or a parsed description for TOP_COMMENT, fill in name, id and content.
     */
    private val advanceMsgListener by lazy {
        object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (null == msg) {
                    "V2TIMAdvancedMsgListener 收到的消息是空的".logi(TAG)
                    return
                }
                "onRecvNewMessage-V2TIMMessage: ${Gson().toJson(msg)}".logi(TAG)
                val timMessage = TimMessage()

                // When cloudCustomData contains "@", the text after the last "@" becomes the
                // mention. For example, "admin@Alice" splits into ["admin", "Alice"] and gives
                // "@Alice".
                msg.cloudCustomData?.let {
                    if (it.isNullOrBlank()) {
                    } else {
                        if (it.contains("@")) {
                            Log.d(TimHelper.TAG, "onRecvNewMessage: 当前@")
                            val split = msg.cloudCustomData.split("@")

                            if (split.size > 1) {
                                timMessage.at = "@" + split[(split.size - 1)]
                            } else {
                                timMessage.at = "@用户"
                            }
                        }
                    }
                }

                when (msg.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        // 普通文本消息
                        timMessage.action = TimMessage.Action.NORMAL
                    }

                    // The custom element's data bytes are compared as a command word; the same
                    // bytes are also logged at error level.
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        // 自定义消息
                        "customElem:${String(msg.customElem.data)}".loge()
                        when (String(msg.customElem.data)) {
                            "kickout" -> {
                                timMessage.action = TimMessage.Action.KICK_OFF
                                val json = msg.customElem.description
                                // The description is parsed as a JSON array of user ids, for
                                // example ["u1","u2"], which becomes kickOutList.
                                timMessage.kickOutList = Gson().fromJson(json, object :
                                    TypeToken<List<String?>>() {}.type)
                            }

                            "remove" -> {
                                // remove, add and goods-top all map to REFRESH, so listeners
                                // cannot tell them apart.
                                timMessage.action = TimMessage.Action.REFRESH
                            }

                            "add" -> {
                                timMessage.action = TimMessage.Action.REFRESH
                            }

                            "top" -> {
                                timMessage.action = TimMessage.Action.TOP_COMMENT
                            }

                            "blacklist" -> {
                                timMessage.action = TimMessage.Action.BAN
                                val json = msg.customElem.description
                                // Parsed the same way as the kickout list, but stored in blacklist
                                // under the BAN action.
                                timMessage.blacklist = Gson().fromJson(json, object :
                                    TypeToken<List<String?>>() {}.type)
                            }

                            "goods-top" -> {
                                timMessage.action = TimMessage.Action.REFRESH
                            }

                            else -> {
                                timMessage.action = TimMessage.Action.UNKNOWN
                            }
                        }
                    }

                    else -> {
                        timMessage.action = TimMessage.Action.UNKNOWN
                    }
                }

                // 自定义消息
                if (timMessage.action == TimMessage.Action.TOP_COMMENT) {
                    val gson = Gson()
                    val json = msg.customElem.description
                    val topDescription =
                        gson.fromJson(json, GroupCustomMessage.Description::class.java)
                    timMessage.targetNickname = topDescription.name
                    timMessage.targetUserId = topDescription.userID
                    timMessage.content = topDescription.content
                } else {
                    val nickName = msg.nickName
                    // A blank or null nickname falls back to a fixed placeholder name.
                    timMessage.targetNickname = if (nickName.isNullOrBlank()) "用户" else nickName
                    timMessage.targetUserId = msg.userID
                    // textElem is absent for non-text messages, so content is null for custom
                    // commands other than top.
                    timMessage.content = msg.textElem?.text
                    // Marks the message as admin when cloudCustomData contains "admin" anywhere,
                    // including inside a mention string.
                    timMessage.isAdamin = msg.cloudCustomData?.contains("admin") == true
                }
                listeners.map { it.onReceiveTimMessage(timMessage) }
            }
        }
    }
    /**
     * Starts as "0" and is changed only by onGroupAttributeChanged or setLike.
     */
    private var likeNum = "0"
    private var viewersNum = "0"
    /**
     * Listeners are notified in insertion order. Duplicates are not filtered, so a listener added
     * twice gets each event twice.
     */
    private val listeners = mutableListOf<TimListener>()

    /**
     * Stores the room id, configures SDK logging to the verbose log, and initialises the SDK
     * before registering sdkListener. callback runs on onConnectSuccess, and also immediately if
     * an earlier connect already set isInit. A connect failure goes to error and to listeners as
     * INSTALL. An expired signature goes only to listeners as SIG_EXPIRED.
     */
    fun install(context: Context, appId: Int, roomId: String, callback: () -> Unit, error: ((Int, String?) -> Unit)? = null) {
        this.roomId = roomId

        val config = V2TIMSDKConfig()
        config.logLevel = 4
        config.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String) {
                "onLog:   logLevel:$logLevel   logContent:$logContent".logv(TAG)
            }
        }

        sdkListener = object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                "install onConnectSuccess".logi(TAG)
                callback()
                // Set after callback returns, so code run inside callback still sees the previous
                // value.
                isInit = true
            }

            override fun onConnectFailed(code: Int, desc: String?) {
                "install onConnectFailed".logi(TAG)
                error?.invoke(code, desc)
                listeners.map { listener ->
                    listener.onError(TimError.INSTALL, code, desc)
                }
            }

            override fun onUserSigExpired() {
                // 签名已过期，需要重新登录
                "install onUserSigExpired".logi(TAG)
                listeners.map {
                    it.onError(TimError.SIG_EXPIRED, null, null)
                }
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                "install onSelfInfoUpdated".logi(TAG)
            }

            override fun onUserInfoChanged(userInfoList: MutableList<V2TIMUserFullInfo>?) {
                "install onUserInfoChanged".logi(TAG)
            }

            override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>?) {
                "install onUserStatusChanged".logi(TAG)
            }

            override fun onExperimentalNotify(key: String?, param: Any?) {
                "install onExperimentalNotify".logi(TAG)
            }
        }

        V2TIMManager.getInstance().initSDK(context, appId, config)
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)

        if (isInit) {
            callback()
        }
    }

    /**
     * Logs in with the given credentials. Only after success are the group and message listeners
     * added and the group joined, so room events before login are not handled here. A login
     * failure goes to error and to listeners as LOGIN.
     */
    fun start(userId: String, userSig: String, error: ((Int, String?) -> Unit)? = null) {

        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                // 登录失败，可根据 code 和 desc 判断失败原因
                "start login onError".logi(TAG)
                error?.invoke(code, desc)
                listeners.map { listener ->
                    listener.onError(TimError.LOGIN, code, desc)
                }
            }

            override fun onSuccess() {
                // 登录成功
                "start onSuccess".logi(TAG)
                V2TIMManager.getInstance().addGroupListener(timGroupListener)
                V2TIMManager.getMessageManager().addAdvancedMsgListener(advanceMsgListener)
                joinGroup()
                // Reads the user's own profile and replaces its nickname with the cached user's
                // nickName, then saves it. The outcomes of both calls are ignored.
                V2TIMManager.getInstance().getUsersInfo(listOf(userId),
                    object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                        override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                            if (infoList != null) {
                                // Takes the first entry because exactly one user id was requested.
                                val userProfile = infoList[0]
                                if (userProfile != null) {
                                    userProfile.setNickname(CacheUtil.getUser()?.nickName)
                                    V2TIMManager.getInstance()
                                        .setSelfInfo(userProfile, object : V2TIMCallback {
                                            override fun onSuccess() {
                                            }

                                            override fun onError(p0: Int, p1: String?) {
                                            }

                                        })


                                }
                            }
                        }

                        override fun onError(errorCode: Int, errorMsg: String?) {

                        }

                    })
            }
        })
    }

    /**
     * Logs out of the SDK. A failure is passed to error and to listeners under the LOGIN category,
     * while success is only logged.
     */
    fun imLogout(error: ((Int, String?) -> Unit)? = null) {

        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                "退出im成功 logout onError".logi(TAG)
                error?.invoke(code, desc)
                listeners.map { listener ->
                    listener.onError(TimError.LOGIN, code, desc)
                }
            }

            override fun onSuccess() {
                "退出im成功 logout onSuccess".logi(TAG)
            }

        })
    }

    /**
     * Sends content to the room group at normal priority and returns the message id from the SDK.
     * On success, the text is echoed to listeners as NORMAL, with the cached user id and the fixed
     * nickname "我", before success runs. On failure, only error is called and listeners are not
     * told.
     */
    fun sendMessage(content: String, success: (() -> Unit)? = null, error: ((Int, String?) -> Unit)? = null): String {
        val id = V2TIMManager.getInstance()
            .sendGroupTextMessage(content, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(msg: V2TIMMessage?) {
                    val timMessage = TimMessage()
                    timMessage.action = TimMessage.Action.NORMAL
                    timMessage.targetUserId = CacheUtil.getUser()?.userId
                    timMessage.targetNickname = "我"
                    timMessage.content = content
                    listeners.map { it.onReceiveTimMessage(timMessage) }

                    success?.invoke()
                }

                override fun onError(code: Int, errorMsg: String?) {
                    // 禁言 code:10017, errorMsg: you have been forbidden to speak
                    error?.invoke(code, errorMsg)
                }

            })

        return id
    }

    //添加消息
    fun sendExplainMessage(timeMessage: TimMessage) {
        // Hands a locally built message straight to the listeners; nothing is sent through the
        // SDK.
        listeners.map { it.onReceiveTimMessage(timeMessage) }
    }

    fun joinGroup() {
        // Joins the room group with a fixed request text. On success, it starts three independent
        // reads whose results can arrive in any order. A failure goes to listeners as JOIN.
        V2TIMManager.getInstance().joinGroup(roomId, "it's me!", object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                // 加入群组失败，可根据 code 和 desc 找出失败的原因
                "joinGroup onError".logi(TAG)
                listeners.map { listener ->
                    listener.onError(TimError.JOIN, code, desc)
                }
            }

            override fun onSuccess() {
                "joinGroup onSuccess".logi(TAG)

                groupOnlineMemberCount()
                getGroupsInfo()
                getGroupAttributes()
            }

        })
    }

    fun quietGroup() {
        // Leaves the room group and logs out of the SDK only after the quit succeeds. A quit
        // failure is reported as JOIN and leaves the login in place. Logout failures are only
        // logged.
        V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                // 退出群聊失败，可根据 code 和 desc 判断失败原因
                "退出IM群聊失败 quietGroup onError $desc".logi(TAG)
                listeners.map { listener ->
                    listener.onError(TimError.JOIN, code, desc)
                }
            }

            override fun onSuccess() {
                // 退出群聊成功
                "退出IM群聊成功 quietGroup onSuccess".logi(TAG)
                imLogout { code, desc ->
                    "IM退出登录失败 imLogout onError $desc".logi(TAG)
                }
            }
        })
    }

    fun quietGroupAndIm() {
        // Same quit-then-logout sequence as quietGroup, with the same reporting.
        V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                // 退出群聊失败，可根据 code 和 desc 判断失败原因
                "退出IM群聊失败 quietGroup onError $desc".logi(TAG)
                listeners.map { listener ->
                    listener.onError(TimError.JOIN, code, desc)
                }
            }

            override fun onSuccess() {
                // 退出群聊成功
                "退出IM群聊成功 quietGroup onSuccess".logi(TAG)
                imLogout { code, desc ->
                    "IM退出登录失败 imLogout onError $desc".logi(TAG)
                }
            }
        })
    }

    fun groupOnlineMemberCount() {

        val v2TIMGroupManager = V2TIMManager.getGroupManager()
        // Forwards the SDK's online member count unchanged; the value is nullable. A failure goes
        // to listeners as ONLINE_MEMBER_COUNT.
        v2TIMGroupManager.getGroupOnlineMemberCount(roomId, object : V2TIMValueCallback<Int?> {
            override fun onSuccess(integer: Int?) {
                "groupOnlineMemberCount 被调用".logi(TAG)
                // 获取群在线成员人数成功，onSuccess 参数中返回当前群成员总数
                "groupOnlineMemberCount onSuccess integer:$integer".logi(TAG)
                listeners.map { listener ->
                    listener.onReceiveOnlineMemberCount(integer)
                }

            }

            override fun onError(code: Int, desc: String) {
                // 获取失败，可根据 code 和 desc 找出失败的原因
                "groupOnlineMemberCount onError".logi(TAG)
                listeners.map { listener ->
                    listener.onError(TimError.ONLINE_MEMBER_COUNT, code, desc)
                }
            }
        })
    }

    //获取属性
    fun getGroupAttributes() {
        val v2TIMGroupManager = V2TIMManager.getGroupManager()
        // Requests three attribute keys but forwards only "like". map["like"] is null when that
        // key is unset, and failures are not reported.
        v2TIMGroupManager.getGroupAttributes(roomId, listOf("onlinePeopleNum", "viewers", "like"),
            object : V2TIMValueCallback<Map<String, String>> {
                override fun onSuccess(map: Map<String, String>) {
                    listeners.map { listener ->
                        listener.onReceiveGroupLikeCount(map["like"])
                    }
                }

                override fun onError(code: Int, desc: String?) {

                }

            })
    }


    fun getGroupsInfo() {

        val v2TIMGroupManager = V2TIMManager.getGroupManager()

        // The group info is used only for logging; failures reach listeners as GROUPS_INFO.
        v2TIMGroupManager.getGroupsInfo(listOf(roomId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>?) {
                // 群信息查询成功，V2TIMGroupInfoResult 中为群详细信息
                "getGroupsInfo GroupInfo:${Gson().toJson(v2TIMGroupInfoResults)}".logi(TAG)
            }

            override fun onError(code: Int, desc: String) {
                // 群信息查询失败，可根据 code 和 desc 找出失败的原因
                "getGroupsInfo GroupInfo onError".logi(TAG)
                listeners.map { listener ->
                    listener.onError(TimError.GROUPS_INFO, code, desc)
                }
            }
        })
    }


    //点赞

    fun updateGroupsInfo(hashMap: HashMap<String, String>) {
        Log.d("updateGroupsInfo直播间点赞", "updateGroupsInfo  被调用")
        val v2TIMGroupManager = V2TIMManager.getGroupManager()
        // Writes the given pairs as group attributes, such as a new like count. Attribute changes
        // are read back in onGroupAttributeChanged, which refreshes the cached counts. A failure
        // is reported as GROUPS_INFO.
        v2TIMGroupManager.setGroupAttributes(roomId,
            hashMap, object : V2TIMCallback {
                override fun onSuccess() {
                    // 设置群属性成功
                    "updateGroupsInfo onSuccess".logi(TAG)
                }

                override fun onError(code: Int, desc: String?) {
                    // 设置群属性失败，desc 中为失败原因
                    "updateGroupsInfo  onError ==$desc".logi(TAG)
                    listeners.map { listener ->
                        listener.onError(TimError.GROUPS_INFO, code, desc)
                    }
                }
            })
    }


    fun setLike(count: String) {
        // Changes only the local cache, not the group attribute. The next attribute change
        // overwrites it.
        likeNum = count
    }

    fun getLike() = likeNum

    /**
     * Returns the online count cached from the last attribute change, or "0".
     */
    fun getviewers(): String {
        return viewersNum
    }

    fun addTimListener(listener: TimListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TimListener) {
        listeners.remove(listener)
    }

    /**
     * Clears listeners first, so SDK callbacks that still arrive find no observers. It then
     * detaches the three SDK listeners. It neither quits the group nor logs out, and leaves isInit
     * unchanged.
     */
    fun onDestroy() {
        listeners.clear()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advanceMsgListener)
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
        V2TIMManager.getInstance().removeGroupListener(timGroupListener)
    }

}
