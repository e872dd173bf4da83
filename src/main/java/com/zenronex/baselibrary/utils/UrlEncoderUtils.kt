/*
 * Holds a static-only check for percent-encoding; the private constructor and throwing init block
 * stop instances from being made.
 */
package com.zenronex.baselibrary.utils

class UrlEncoderUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }
    companion object{
    /**
     * 检测字符串是否包含 URL 编码
     * @param str 要检测的字符串
     * @return 如果包含 URL 编码返回 true，否则返回 false
     */
    @JvmStatic
    fun hasUrlEncoded(str: String): Boolean {
        val maybeEncodedChar = '%'
        val length = str.length
        val lastIndex = length - 1

        // An empty string skips the scan and returns false.
        if (lastIndex >= 0) {
            var i = 0
            do {
                if (str[i] == maybeEncodedChar) {
                    val possibleIndex = i + 2
                    // A '%' among the last two characters is skipped, e.g. "a%2" has length 3, so
                    // i=1 gives possibleIndex 3, which is not below 3.
                    if (possibleIndex < length) {
                        val checkChar2 = str[i + 1]
                        val checkChar3 = str[possibleIndex]

                        // Returns at the first match: "100%25" gives true at i=3, while "%zz"
                        // gives false.
                        if (isValidHexChar(checkChar2) && isValidHexChar(checkChar3)) {
                            return true
                        }
                    }
                }

                i++
            } while (i <= lastIndex)
        }

        return false
    }

    /**
     * Accepts hex digits in both cases.
     */
    private fun isValidHexChar(c: Char): Boolean {
        return (c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F')
    }
}}
