package net.selrozo.b2b2c.android.custom.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The goods name on the detail page: a TextView that breaks its lines at any character, so a
 * long word is not pushed whole to the next line.
 */
public class AutoSplitTextView extends AppCompatTextView {

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !(text instanceof android.text.Spanned)) {
            // A zero-width space after each character lets the line break anywhere.
            StringBuilder sb = new StringBuilder(text.length() * 2);
            for (int i = 0; i < text.length(); i++) {
                sb.append(text.charAt(i));
                if (i < text.length() - 1) {
                    sb.append('\u200B');
                }
            }
            text = sb.toString();
        }
        super.setText(text, type);
    }
}
