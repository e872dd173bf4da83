/*
 * Turns a logistics tracking status code, given as a string, into the Chinese status label shown
 * to the user. The listed codes fall into broad groups: 0 means no tracking info, 1 picked up, 2
 * and the listed 2xx codes in transit, 3 and the listed 3xx codes signed for, 4 and the listed 4xx
 * codes a problem parcel, 5 forwarded, 6 and the listed 6xx codes customs clearance, and 10
 * awaiting pickup.
 */
package com.zenronex.order.utils

fun getLogisticsAction(action: String): String {
    // Matching is exact string equality with no numeric parsing, so "01", " 1" or an unlisted code
    // such as "203" falls through to the else branch and yields "待定" (pending).
    return when (action) {
        "0" -> {
            "暂无轨迹信息"
        }
        "1" -> {
            "已揽收"
        }
        "2" -> {
            "在途中"
        }
        "3" -> {
            "签收"
        }
        "4" -> {
            "问题件"
        }
        "5" -> {
            "转寄"
        }
        "6" -> {
            "清关"
        }
        "10" -> {
            "待揽收"
        }
        "201" -> {
            "在途中"
        }
        "202" -> {
            "在途中"
        }
        "204" -> {
            "在途中"
        }
        "205" -> {
            "在途中"
        }
        "206" -> {
            "在途中"
        }
        "211" -> {
            "在途中"
        }
        "301" -> {
            "签收"
        }
        "302" -> {
            "签收"
        }
        "304" -> {
            "签收"
        }
        "311" -> {
            "签收"
        }
        "401" -> {
            "问题件"
        }
        "402" -> {
            "问题件"
        }
        "403" -> {
            "问题件"
        }
        "404" -> {
            "问题件"
        }
        "405" -> {
            "问题件"
        }
        "406" -> {
            "问题件"
        }
        "407" -> {
            "问题件"
        }
        "412" -> {
            "问题件"
        }
        "413" -> {
            "问题件"
        }
        "414" -> {
            "问题件"
        }
        "415" -> {
            "问题件"
        }
        "416" -> {
            "问题件"
        }
        "417" -> {
            "问题件"
        }
        "418" -> {
            "问题件"
        }
        "419" -> {
            "问题件"
        }
        "420" -> {
            "问题件"
        }
        "421" -> {
            "问题件"
        }
        "422" -> {
            "问题件"
        }
        "423" -> {
            "问题件"
        }
        "601" -> {
            "清关"
        }
        "602" -> {
            "清关"
        }
        "603" -> {
            "清关"
        }
        "604" -> {
            "清关"
        }
        else -> {
            "待定"
        }
    }
}
