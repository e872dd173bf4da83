/*
 * Models prize history as date-grouped winner lists plus a total count.
 */
package com.zenronex.baselibrary.data

data class PrizePastRes(
    var list: List<PrizePastList>,
    var total: Int
) {
    /**
     * isOpenHistory starts false and, being a var, can be toggled on an existing group.
     */
    data class PrizePastList(
        var date: String,
        var historyList: List<PrizeHistory>,
        var isOpenHistory: Boolean = false,
    )

    data class PrizeHistory(
        var boxIndex: Int,
        var spuPicUrl: String,
        var userId: Int,
        var userAttr: String,
        var nickname: String,
    )
}
