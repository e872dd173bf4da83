/*
 * VideoView whose measuring discards the size the superclass computes from the video and sets the
 * values handed down by the parent instead.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 类描述：自定义自适应视频控件
 */
public class CustomVideoView extends VideoView {
    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass runs first and its result is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 直接使用父布局给定的尺寸
        setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
    }
}
