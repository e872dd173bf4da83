/*
 * Formats numeric strings to fixed decimals and renders a BigDecimal without trailing zeros.
 */
@file:JvmName("StringExtKt")

package com.zenronex.baselibrary.ext

import java.math.BigDecimal
import java.text.DecimalFormat

fun String.formatToTwoDecimals(): String {
    return try {
        DecimalFormat("0.00").format(this.toDouble())
    } catch (e: NumberFormatException) {
        // Unparseable text is returned unchanged.
        this
    }
}

fun String.formatToOneDecimals(): String {
    return try {
        val value = this.toDouble()
        // Values below 0.1, negatives included, keep two decimals, so "0.05" shows "0.05" rather
        // than "0.1".
        val pattern = if (value < 0.1) "0.00" else "0.0"
        DecimalFormat(pattern).format(value)
    } catch (e: NumberFormatException) {
        this
    }
}

fun BigDecimal.removeTrailingZeros(): String {
    return try {
        val stripped = this.stripTrailingZeros()
        // Stripping can leave a negative scale: 1200.00 becomes 1.2E+3 with scale -2. The
        // BigInteger form prints "1200", while 1.50 prints "1.5".
        if (stripped.scale() <= 0) {
            stripped.toBigInteger().toString()
        } else {
            stripped.toPlainString()
        }
    } catch (e: Exception) {
        this.toString()
    }
}
