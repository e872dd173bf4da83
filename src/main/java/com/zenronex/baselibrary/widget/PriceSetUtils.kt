/*
 * Formats price and discount strings into TextView text, mostly as spannables where the currency
 * sign, the integer part and the decimals each get their own relative or absolute size. Each price
 * builder splits the string at its first dot. showPricePointCustom chooses between plain text and
 * formatPriceWithCustomSizeAndSymbolNull, which builds its runs through appendSpanned. The
 * remaining helpers round to fixed decimals or strip trailing zeros without scientific notation.
 */
package com.zenronex.baselibrary.widget

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import java.math.BigDecimal
import java.text.DecimalFormat

object PriceSetUtils {

    /**
     * Parses as Double and renders exactly two decimals, e.g. "3.456" gives "3.46" and "5" gives
     * "5.00"; the separator follows the default locale, and unparsable input comes back unchanged.
     */
    fun formatToTwoDecimals(price: String): String {
        return try {
            val value = price.toDouble()
            DecimalFormat("0.00").format(value)
        } catch (e: NumberFormatException) {
            price // 如果无法解析，返回原始价格
        }
    }

    /**
     * Same as formatToTwoDecimals but with one decimal, e.g. "7" gives "7.0" and "1.26" gives
     * "1.3".
     */
    fun formatToOneDecimals(price: String): String {
        return try {
            val value = price.toDouble()
            DecimalFormat("0.0").format(value)
        } catch (e: NumberFormatException) {
            price // 如果无法解析，返回原始价格
        }
    }

    /**
     * 格式化价格，设置小数点前后字体大小
     *
     */
    fun formatPriceWithCustomSizeAndSymbol(
        textView: TextView,
        price: String?,
        beforeDotSize: Float,
        afterDotSize: Float = 1.0f,
        currencySize: Float = 1.0f,
        digitNumber: Int = 2
    ) {
        // A null or empty price leaves the TextView's current text untouched.
        if (price.isNullOrEmpty()) return

        // Only the first dot splits the price, and the dot stays in the integer run so it takes
        // beforeDotSize; e.g. "12.50" renders ￥ at currencySize, "12." at beforeDotSize and "50"
        // at afterDotSize.
        val dotIndex = price.indexOf(".")

        val spannable = SpannableStringBuilder().apply {
            // 添加货币符号
            append("￥")
            // The span covers index 0 to 1, which is just the one-character currency sign.
            setSpan(
                RelativeSizeSpan(currencySize),  // 设置货币符号字体大小
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without a dot, the whole price is one run at beforeDotSize, e.g. "12" renders ￥
            // followed by "12".
            if (dotIndex >= 0) {
                // 切割为整数（前）和小数（后）部分
                val integerPart = price.substring(0, dotIndex)
                val decimalPart = price.substring(dotIndex + 1)

                // 添加前边的整数部分
                val integerSpannable = SpannableString(integerPart + ".")
                integerSpannable.setSpan(
                    RelativeSizeSpan(beforeDotSize),  // 设置整数部分字体大小
                    0,
                    integerSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 添加后边的小数部分
                val decimalSpannable = SpannableString(decimalPart)
                decimalSpannable.setSpan(
                    RelativeSizeSpan(afterDotSize),  // 设置小数部分字体大小
                    0,
                    decimalSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                append(integerSpannable)
                append(decimalSpannable)
            } else {
                val integerSpannable = SpannableString(price)
                integerSpannable.setSpan(
                    RelativeSizeSpan(beforeDotSize),  // 设置整数部分字体大小
                    0,
                    integerSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(integerSpannable)
            }
        }

        textView.text = spannable
    }

    /**
     * Same layout as formatPriceWithCustomSizeAndSymbol, but prefixed with a minus sign; the
     * currency span therefore covers both prefix characters, 0 to 2.
     */
    fun formatPriceAllDecreaseAmount(
        textView: TextView,
        price: String?,
        beforeDotSize: Float,
        afterDotSize: Float = 1.0f,
        currencySize: Float = 1.0f,
        digitNumber: Int = 2
    ) {
        if (price.isNullOrEmpty()) return

        val dotIndex = price.indexOf(".")

        // 创建整个字符串的 SpannableStringBuilder
        val spannable = SpannableStringBuilder().apply {
            // 添加货币符号
            append("-￥")
            setSpan(
                RelativeSizeSpan(currencySize),  // 设置货币符号字体大小
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (dotIndex >= 0) {
                // 切割为整数（前）和小数（后）部分
                val integerPart = price.substring(0, dotIndex)
                val decimalPart = price.substring(dotIndex + 1)

                // 添加前边的整数部分
                val integerSpannable = SpannableString(integerPart + ".")
                integerSpannable.setSpan(
                    RelativeSizeSpan(beforeDotSize),  // 设置整数部分字体大小
                    0,
                    integerSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 添加后边的小数部分
                val decimalSpannable = SpannableString(decimalPart)
                decimalSpannable.setSpan(
                    RelativeSizeSpan(afterDotSize),  // 设置小数部分字体大小
                    0,
                    decimalSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                append(integerSpannable)
                append(decimalSpannable)
            } else {
                val integerSpannable = SpannableString(price)
                integerSpannable.setSpan(
                    RelativeSizeSpan(beforeDotSize),  // 设置整数部分字体大小
                    0,
                    integerSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(integerSpannable)
            }
        }

        textView.text = spannable
    }


    /**
     * Unlike the two builders above, this drops trailing zeros from the decimals and omits the dot
     * when none remain; noSymbol set to true adds the ￥ sign and false leaves it out.
     */
    fun formatPriceWithCustomSizeAndSymbolNull(
        textView: TextView,
        price: String?,
        beforeDotSize: Float,
        afterDotSize: Float = 1.0f,
        currencySize: Float = 1.0f,
        noSymbol: Boolean = true
    ) {
        if (price.isNullOrEmpty()) return

        // 切割为整数（前）和小数（后）部分
        val (integerPart, decimalPart) = price.indexOf('.').let {
            // Without a dot, the whole string is the integer part and the decimal part is empty.
            if (it >= 0) price.substring(0, it) to price.substring(it + 1)
            else price to ""
        }

        // 创建整个字符串的 SpannableStringBuilder
        val spannable = SpannableStringBuilder().apply {
            // 添加货币符号
            if (noSymbol) {
                append("￥")
                setSpan(
                    RelativeSizeSpan(currencySize),  // 设置货币符号字体大小
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 去掉小数部分末尾的所有连续的'0'
            val strippedDecimal = decimalPart.dropLastWhile { it == '0' }

            // 如果小数部分去掉了所有后导的0，只显示整数部分
            if (strippedDecimal.isEmpty()) {
                // E.g. "12.00" strips to empty and shows just "12", while "12.50" strips to "5"
                // and shows "12." followed by "5" at afterDotSize.
                appendSpanned(integerPart, beforeDotSize, this)
            } else if (strippedDecimal == "00") {
                appendSpanned(integerPart, beforeDotSize, this)
            } else {
                // 添加前边的整数部分
                appendSpanned("$integerPart.", beforeDotSize, this)

                // 添加后边的小数部分（只有当小数部分不为空且不为0）
                appendSpanned(strippedDecimal, afterDotSize, this)
            }
        }

        textView.text = spannable  // 设置 TextView 文本
    }


    /**
     * Wraps the text in one RelativeSizeSpan covering all of it before appending, so each run
     * keeps its own size inside sb.
     */
    private fun appendSpanned(
        text: String,
        size: Float,
        sb: SpannableStringBuilder
    ) {
        val spannable = SpannableString(text)
        spannable.setSpan(
            RelativeSizeSpan(size),  // 设置字体大小
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(spannable)
    }


    /**
     * 设置删除线
     */
    fun priceSetStrike(textView: TextView, price: String?) {
        // TextUtils.isEmpty is true for null and empty strings, so the !! below runs only on a
        // non-empty price; otherwise the view keeps its text.
        if (!TextUtils.isEmpty(price)) {

            val strikethrough = StrikethroughSpan()
            val spannableString = SpannableString(price!!)
            spannableString.setSpan(
                strikethrough,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString

        }
    }

    /**
     * stripTrailingZeros alone can leave a negative scale, e.g. 100.00 becomes 1E+2, so values
     * with scale at most zero print through BigInteger as "100", while others such as 1.50 print
     * "1.5" in plain form; if anything throws, the unstripped plain form is returned.
     */
    fun stripTrailingZeros(value: BigDecimal): String {
        return try {
            val stripped = value.stripTrailingZeros()
            // 防止科学计数法
            if (stripped.scale() <= 0) {
                stripped.toBigInteger().toString()
            } else {
                stripped.toPlainString()
            }
        } catch (e: Exception) {
            value.toPlainString()
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 2.5f gives "2.5", but a
     * float that is inexact in binary, such as 0.1f, widens to a longer double first.
     */
    fun stripTrailingZeros(value: Float): String {
        val bd = BigDecimal.valueOf(value.toDouble())
        return stripTrailingZeros(bd)
    }

    /**
     * When the part after the first dot is exactly "00", the integer part is shown as plain text
     * with no sign or sizes. Every other value, including one without a dot, goes to
     * formatPriceWithCustomSizeAndSymbolNull with a 1.5x integer size, and a null price leaves the
     * text unchanged there.
     */
    fun showPricePointCustom(textView: TextView, price: String?, noSymbol: Boolean = false) {
        val stringList = price?.split(*charArrayOf('.'))
        val number = (stringList?.size ?: 0)
        if (number > 1) {
            if (stringList!![1] == "00") {
                textView.text = stringList[0]
            } else {
                formatPriceWithCustomSizeAndSymbolNull(
                    textView = textView,
                    price = price,
                    beforeDotSize = 1.5f,
                    noSymbol = noSymbol
                )
            }
        } else {
            formatPriceWithCustomSizeAndSymbolNull(
                textView = textView,
                price = price,
                beforeDotSize = 1.5f,
                noSymbol = noSymbol
            )
        }

    }

    /**
     * Plain-text variant: any price ending in "00" shows only the text before its first dot, so
     * "12.00" shows "12" and "100" stays "100"; other prices are set as given, and null sets empty
     * text.
     */
    fun showPricePoint(textView: TextView, price: String?) {
        val stringList = price?.split(*charArrayOf('.'))
        if (price?.endsWith("00") == true) {
            textView.text = stringList?.get(0)
        } else {
            textView.text = price
        }
    }

    fun setDiscountText(
        textView: TextView,
        discountText: String,
        numberPartFontSize: Int = 32,
        discountPartFontSize: Int = 17
    ) {
        // 找出小数点的位置
        var dotPosition = discountText.indexOf('.')

        // 解析字符串中的数字
        var numberPart = ""

        try {
            val number = discountText.toDouble()
            // Whole numbers up to 9 stay as they are. Larger whole numbers are divided by 10 with
            // the dot placed at index 1, so "85" gives "8.5". Non-whole values keep
            // Double.toString, so "8.5" stays "8.5".
            if (number == number.toInt().toDouble()) {
                numberPart = if (number.toInt() <= 9) {
                    number.toInt().toString()
                } else {
                    // 两位整数折扣转为一位小数，小数点位于第1位
                    dotPosition = 1
                    (number.toInt().toDouble() / 10).toString()
                }
            } else {
                numberPart = number.toString()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // The run before the dot gets numberPartFontSize and the dot plus the rest gets
        // discountPartFontSize, both in dp since dip is true; with the defaults, "85" renders "8"
        // at 32 and ".5" at 17, and "8" renders "8" at 32 with an empty second run.
        val beforeDot = if (dotPosition != -1) {
            numberPart.substring(0, dotPosition)
        } else {
            numberPart.substringBefore(".")
        }

        val afterDot = if (dotPosition != -1) {
            numberPart.substring(dotPosition)
        } else {
            ""
        }

        // 使用 SpannableStringBuilder 构建复杂的 Spannable
        val spannable = SpannableStringBuilder()

        // 添加小数点前的部分
        val beforeDotSpannable = SpannableString(beforeDot)
        beforeDotSpannable.setSpan(
            AbsoluteSizeSpan(numberPartFontSize, true),  // 使用动态的大小
            0,
            beforeDot.length,
            0
        )
        spannable.append(beforeDotSpannable)

        // 添加小数点及之后的部分
        val afterDotSpannable = SpannableString(afterDot)
        afterDotSpannable.setSpan(
            AbsoluteSizeSpan(discountPartFontSize, true),  // 使用动态的大小
            0,
            afterDot.length,
            0
        )
        spannable.append(afterDotSpannable)

        // 设置到 TextView 中
        textView.text = spannable
    }


}
