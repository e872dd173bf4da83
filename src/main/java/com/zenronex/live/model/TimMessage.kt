/*
 * Mutable holder for a parsed IM message, whose action chooses how listeners handle it; the
 * top-info processor acts on TOP_COMMENT alone.
 */
package com.zenronex.live.model

class TimMessage {

    enum class Action {
        NORMAL,
        TOP_GOODS,
        TOP_COMMENT,
        MINE,
        BAN,
        BUYING,
        EXPLAIN,
        EXPLAIN_CANCEL,
        KICK_OFF,
        SYSTEM_NORMAL,
        REFRESH,
        LIVEFINISH,
        NOTICE,
        UNKNOWN,
    }

    /**
     * Defaults to UNKNOWN until set, so an unset message never enters the TOP_COMMENT branch.
     */
    var action: Action = Action.UNKNOWN

    var content: String? = ""

    var explain: CustomTimMessage? = null

    var targetUserId: String? = null

    var targetNickname: String? = null

    var kickOutList: List<String> = emptyList()

    var blacklist: List<String> = emptyList()

    var at: String? = null

    var isMine: Boolean = false

    var isAdamin: Boolean = false

}
