/*
 * Wraps message text in a Spannable without adding any spans; null text becomes an empty
 * Spannable.
 */
package net.selrozo.b2b2c.jx.utils;

import android.content.Context;
import android.text.Spannable;

/**
 * @描述 消息文字的显示文本；客服界面没有表情面板，文字原样显示
 */
public class JXSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
    }
}
