/*
 * Limits the amount text in an EditText by rewriting it in place after each edit. afterTextChanged
 * puts a 0 before a leading point, splits the text at the first point and cuts each part to its
 * allowed length. It writes the result back only if it changed.
 */
package net.selrozo.b2b2c.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most integerDigits digits before the point and decimalDigits after
 * it; extra digits typed are dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // With integerDigits 6 and decimalDigits 2, "12.345" becomes "12.34", ".5" becomes "0.5",
        // and "1234567" becomes "123456".
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            String intPart = fixed.substring(0, dot);
            String decPart = fixed.substring(dot + 1);
            if (intPart.length() > integerDigits) {
                intPart = intPart.substring(0, integerDigits);
            }
            if (decPart.length() > decimalDigits) {
                decPart = decPart.substring(0, decimalDigits);
            }
            fixed = intPart + "." + decPart;
        } else if (fixed.length() > integerDigits) {
            fixed = fixed.substring(0, integerDigits);
        }
        if (!fixed.equals(text)) {
            // Detaching first stops replace from triggering this watcher again recursively; it is
            // reattached so later edits are still checked.
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }
}
