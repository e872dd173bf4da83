/*
 * A TextView subclass whose constructors and overridden size and draw hooks only call the TextView
 * versions, so it measures and draws like a plain TextView.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MineRainbowTextView extends TextView {

    private int mViewWidth = 0;
    private Paint mPaint;
    private float mTranslate = 0;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    private boolean mAnimating = false;


    /**
     * The three constructors match TextView's, so the view can be built in code or inflated from
     * XML.
     */
    public MineRainbowTextView(Context context) {
        super(context);
    }

    public MineRainbowTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MineRainbowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
