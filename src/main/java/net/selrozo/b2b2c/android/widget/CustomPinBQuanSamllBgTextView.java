/*
 * Inflates a voucher template layout into itself, binds its frame and text view through
 * ButterKnife, then styles them by a color flag. Zero selects one background drawable and text
 * color, and any other value selects the other pair. Only the (Context, int) constructor sets the
 * flag, so views built from XML always take the zero style. setText forwards to the bound text
 * view.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class CustomPinBQuanSamllBgTextView extends FrameLayout {

    FrameLayout fl_layout;
    TextView mTvContent;
    private int mColor;

    public CustomPinBQuanSamllBgTextView(Context context, int color) {
        super(context);
        // The flag must be stored before init runs, because init reads it to pick the style.
        mColor = color;
        init(context);
    }

    public CustomPinBQuanSamllBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPinBQuanSamllBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.layout_new_voucher_template_view, this);
        // Fills fl_layout and mTvContent through the generated binding. Both are null until this
        // call, so the styling below must come after it.
        ButterKnife.bind(this, view);
        if (mColor == 0) {
            //拼币
            fl_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_new_pinb_bg));
            mTvContent.setTextColor(Color.parseColor("#FFE85D47"));
        } else {
            //拼券
            fl_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_new_quan_bg));
            mTvContent.setTextColor(Color.parseColor("#FF5B4430"));
        }
    }

    public void setText(String tvContent) {
        mTvContent.setText(tvContent);
    }
}
