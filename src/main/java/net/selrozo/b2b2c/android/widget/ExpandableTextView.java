package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import net.selrozo.b2b2c.R;

/**
 * 可展开文本：text longer than maxExpandLines (6 unless the layout says otherwise) shows
 * collapsed to that many lines; a tap shows it all, the next tap collapses it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse state changes
         */
        void onExpandStateChanged(boolean isExpanded);
    }

    private int maxExpandLines = 6;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewAttr);
            maxExpandLines = typedArray.getInteger(R.styleable.ExpandableTextViewAttr_maxExpandLines, 6);
            typedArray.recycle();
        }
        setMaxLines(maxExpandLines);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                setMaxLines(collapsed ? maxExpandLines : Integer.MAX_VALUE);
            }
        });
    }

}
