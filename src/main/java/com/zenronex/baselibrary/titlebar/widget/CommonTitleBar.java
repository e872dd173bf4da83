/*
 * Builds the bar in code as a vertical stack: a coloured view as tall as the status bar, then a 44
 * dp row holding a text back button at the start edge. A tap on that button goes through
 * notifyClick to whatever listener setListener last stored, with ACTION_LEFT_BUTTON and no extra
 * text; with no listener the tap is dropped. setStatusBarColor keeps the stored colour and the
 * strip's background in step.
 */
package com.zenronex.baselibrary.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.baselibrary.titlebar.statusbar.StatusBarUtils;
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;

/**
 * The shared title bar above every BaseVmActivity page: a strip the height of the status bar, then
 * a back button. Taps are reported to the listener with an ACTION_ code.
 */
public class CommonTitleBar extends LinearLayout {

    public static final int ACTION_LEFT_BUTTON = 2;

    private final View statusBar;
    private OnTitleBarListener listener;
    /**
     * Initialised before the constructor body runs, so the strip starts white.
     */
    private int statusBarColor = Color.WHITE;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        statusBar = new View(context);
        statusBar.setBackgroundColor(statusBarColor);
        // StatusBarUtils returns 0 when the system gives no height, and the strip then takes no
        // space.
        addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context)));

        FrameLayout bar = new FrameLayout(context);
        // Converted through the display density: at density 3, 44 dp becomes 132 px after
        // rounding.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2PxInt(context, 44f)));

        TextView leftButton = new TextView(context);
        leftButton.setText("返回");
        leftButton.setTextColor(Color.parseColor("#222222"));
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftButton.setGravity(Gravity.CENTER_VERTICAL);
        int padding = ScreenUtils.dp2PxInt(context, 12f);
        leftButton.setPadding(padding, 0, padding, 0);
        leftButton.setOnClickListener(v -> notifyClick(v, ACTION_LEFT_BUTTON));
        bar.addView(leftButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    private void notifyClick(View v, int action) {
        if (listener != null) {
            // The extra is always null for the back button.
            listener.onClicked(v, action, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
        // Both the field and the view are updated, so getStatusBarColor reports the colour that is
        // drawn.
        statusBar.setBackgroundColor(color);
    }

    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_BUTTON for the back button
         * @param extra  text that goes with the action, if any
         */
        void onClicked(View v, int action, String extra);
    }
}
