/*
 * Turns the end-side compound drawable from the layout into a clear button. init saves that
 * drawable once. updateDeleteIcon puts it into the right slot or takes it out whenever the text or
 * focus changes. onTouchEvent clears the text when a finger lifts over that slot.
 */
package net.selrozo.b2b2c.android.custom.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带删除按钮的输入框：while it holds text and has focus, the drawable at its right end (if the
 * layout gives one) shows, and a tap on it clears the text.
 */
public class EditTextForDelete extends AppCompatEditText {

    private Drawable deleteDrawable;

    public EditTextForDelete(Context context) {
        super(context);
        init();
    }

    public EditTextForDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextForDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable. The super constructor has already applied the layout
        // attributes, so a drawableRight set in XML is present here.
        deleteDrawable = getCompoundDrawables()[2];
        if (deleteDrawable != null) {
            // Gives it its natural size as bounds, which setCompoundDrawables uses when the
            // drawable is put back.
            deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        }
        updateDeleteIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        if (deleteDrawable == null) {
            return;
        }
        // Left, top and bottom drawables are passed back unchanged; only the right slot toggles.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift while the icon is shown counts. The hit band runs from the left edge
        // of the right drawable area to the start of the right padding. With width 400,
        // paddingRight 10, a 40 px icon and 8 px drawable padding, getTotalPaddingRight is 58, so
        // x between 342 and 390 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
