package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额的文字格式
 */
public class StringUtil {

    /**
     * 补足两位小数: "12" -> "12.00", "12.5" -> "12.50"; text that is no number is returned as
     * it is.
     */
    public static String mendFixAmount(String amount) {
        if (amount == null || amount.trim().length() == 0) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * 去掉小数末尾的0: "12.50" -> "12.5", "12.00" -> "12".
     */
    public static String deleteDecimalsZero(String amount) {
        if (amount == null || !amount.contains(".")) {
            return amount;
        }
        try {
            return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * "¥12.50" with the sign and the decimals in smallStyle and the whole yuan in bigStyle.
     */
    public static SpannableString getPriceSpannable12String(Context context, BigDecimal price, int smallStyle, int bigStyle) {
        String text = "¥" + (price == null ? "0.00" : price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return priceSpannable(context, text, smallStyle, bigStyle);
    }

    /**
     * As getPriceSpannable12String, with the trailing zeros of the decimals left off ("¥12.5").
     */
    public static SpannableString getPriceSpannable12String1(Context context, BigDecimal price, int smallStyle, int bigStyle) {
        String text = "¥" + (price == null ? "0" : deleteDecimalsZero(price.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        return priceSpannable(context, text, smallStyle, bigStyle);
    }

    private static SpannableString priceSpannable(Context context, String text, int smallStyle, int bigStyle) {
        SpannableString spannable = new SpannableString(text);
        int dot = text.indexOf('.');
        int end = dot < 0 ? text.length() : dot;
        spannable.setSpan(new TextAppearanceSpan(context, smallStyle), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TextAppearanceSpan(context, bigStyle), 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (end < text.length()) {
            spannable.setSpan(new TextAppearanceSpan(context, smallStyle), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
