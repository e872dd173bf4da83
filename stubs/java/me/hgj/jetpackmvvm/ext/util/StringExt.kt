/*
 * Stand-in for the JetpackMvvm library's ext.util functions (com.github.hegaojian:JetpackMvvm,
 * on jitpack only): the four helpers this app calls, written from its callers.
 */
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

private val CHINESE_MOBILE = Regex("^1[3-9]\\d{9}$")
private val LANDLINE = Regex("^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$")
private val ID_CARD_15 = Regex("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$")
private val ID_CARD_18 = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$")
private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
private const val ID_CHECK_CODES = "10X98765432"

/** An 11-digit mainland mobile number: 1, then 3–9, then nine digits. */
fun String.isValidChinesePhoneNumber(): Boolean = CHINESE_MOBILE.matches(this)

/** A landline: area code 0xx or 0xxx, 7–8 digits, an optional extension; dashes optional. */
fun String.validateLandlinePhone(): Boolean = LANDLINE.matches(this)

/** A resident ID number: 15 digits, or 18 characters whose last one is the ISO 7064 check code. */
fun String.isIdCard(): Boolean {
    if (ID_CARD_15.matches(this)) return true
    if (!ID_CARD_18.matches(this)) return false
    var sum = 0
    for (i in 0 until 17) sum += (this[i] - '0') * ID_WEIGHTS[i]
    return ID_CHECK_CODES[sum % 11] == this[17].uppercaseChar()
}

/** The object as JSON (Gson); null gives "null". */
fun Any?.toJson(): String = Gson().toJson(this)
