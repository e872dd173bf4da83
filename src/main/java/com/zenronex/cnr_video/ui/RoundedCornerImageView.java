/*
 * Clips an image view's drawing to a rounded rectangle the size of the view before the image is
 * drawn, and setCornerRadius sets the radius and redraws.
 */
package com.zenronex.cnr_video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is cut to rounded corners (radius in px, 0 = square).
 */
public class RoundedCornerImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Corner radius in pixels. It starts at 0, which leaves the view unclipped.
     */
    private float mCornerRadius;

    public RoundedCornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCornerRadius > 0) {
            // The path is rebuilt on every draw from the current size, so a resize needs no extra
            // call. For example, a 200x100 view with radius 16 clips to a 200x100 rectangle with
            // 16 px corners.
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.reset();
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        // Clipping is applied before the superclass draws, so the image itself is cut. Drawing
        // first would leave the corners square.
        super.onDraw(canvas);
    }
}
