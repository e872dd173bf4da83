/*
 * Lists the floor kinds, each tied to the exact string in value; some constants differ from their
 * value, for example MASONRY maps to RECOMMEND_GOODS_LIST.
 */
package com.zenronex.home.model

enum class FloorName(val value: String) {

    BANNER("BANNER"),
    KING_KONG("KINGKONG_MENU"),
    SINGLE_IMAGE("ONE_ROW_IMAGE"),
    FEATURE_LIVE("EXQUISITE_LIVE"),
    MASONRY("RECOMMEND_GOODS_LIST"),
    MULTIPLE_ROW_TWO_COL("MULTIPLE_ROW_TWO_COL"),
    NEW_USER("新人"),
    LIMITED_TIME("限时折扣"),
    TV_LIVE("TV_LIVE"),
    NO_MORE_DATA("NO_MORE_DATA")

}
