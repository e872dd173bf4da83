/*
 * ImageView that clips its drawing to a rectangle with 12 px rounded corners before the image is
 * drawn. onLayout stores the view size and onDraw builds the clip path from it. Below API 18 the
 * view draws in software, since path clipping is not hardware accelerated there.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class CustomRoundAngleImageView extends AppCompatImageView {
    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Set by onLayout. Both stay 0 until the first layout, so onDraw draws without clipping before
     * then.
     */
    float width, height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //先画区域，再剪切 后再画图片
        if( width >=12 && height >  12) {
            float r = 12;//控制圆角的弧度
            //这里按照顺时针的方向，依次画出了4个角弧,r为圆弧的半径
            Path clipPath = new Path();
            clipPath.moveTo(r, 0);
            clipPath.lineTo(width - r, 0);
            clipPath.quadTo(width, 0, width, r);
            clipPath.lineTo(width, height - r);
            clipPath.quadTo(width, height, width - r, height);
            clipPath.lineTo(r, height);
            clipPath.quadTo(0, height, 0, height - r);
            clipPath.lineTo(0, r);
            clipPath.quadTo(0, 0, r, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);

    }
}
