/*
 * Keeps a phone number field grouped as 3-4-4 digits while typing and reports the number's state
 * after each edit. A TextWatcher strips everything but digits, rebuilds the spaced form and writes
 * it back. The formatting flag makes the change event caused by that rewrite return early, so each
 * edit notifies the listener once.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：shows the number as "138 0013 8000" (13 characters with the spaces). When 11
 * digits starting with 1 are in, complete gets the bare number; a full but wrong number gives
 * error, so does a partial one, and an empty field gives empty.
 */
public class ZpPhoneEditText extends AppCompatEditText {

    private OnTextChangeListener onTextChangeListener;
    private boolean formatting = false;

    public ZpPhoneEditText(Context context) {
        super(context);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 covers 11 digits plus the two spaces, the longest text the formatter writes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder formatted = new StringBuilder();
                // Digits past the eleventh are dropped, and a space goes before the 4th and 8th
                // digit, so 13800138000 becomes 138 0013 8000.
                for (int i = 0; i < digits.length() && i < 11; i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Rewriting only when the text differs avoids a setText on every keystroke. When
                // it does rewrite, the cursor is put at the end, even if the edit was in the
                // middle.
                if (!formatted.toString().equals(s.toString())) {
                    formatting = true;
                    setText(formatted.toString());
                    setSelection(formatted.length());
                    formatting = false;
                }
                notifyListener();
            }
        });
    }

    private void notifyListener() {
        if (onTextChangeListener == null) {
            return;
        }
        String phone = getPhoneText();
        if (phone.isEmpty()) {
            onTextChangeListener.empty();
        } else if (phone.length() == 11 && phone.startsWith("1")) {
            onTextChangeListener.complete(phone);
        } else {
            // Any other non-empty value, such as 1380 or an 11-digit number starting with 2, gives
            // error, so error fires on every keystroke until the number is complete.
            onTextChangeListener.error();
        }
    }

    /**
     * The number without its spaces.
     */
    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void error();

        void empty();

        void complete(String phoneNumber);
    }
}
