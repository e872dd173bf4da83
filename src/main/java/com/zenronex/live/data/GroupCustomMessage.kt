/*
 * Nests message, element list and per-element description data.
 */
package com.zenronex.live.data

data class GroupCustomMessage(
    var message: GroupCustom
) {
    data class GroupCustom(
        var messageBaseElements: List<MessageBaseElements>
    )

    data class MessageBaseElements(
        var description: Description
    )

    /**
     * Role and disabled are plain non-null strings, not typed values.
     */
    data class Description(
        var name: String,
        var content: String,
        var userID: String,
        var role: String,
        var disabled: String
    )
}
