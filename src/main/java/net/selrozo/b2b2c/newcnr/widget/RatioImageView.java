/*
 * ImageView that resizes itself to the full screen width, with a height that keeps a given
 * width-to-height ratio.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

public class RatioImageView extends AppCompatImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A zero width or height is ignored. For example, w 750 and h 375 on a 1080 px screen give
     * 1080 by 540. The view must already have layout params.
     */
    public void setRatioWH(float w,float h){
        if (w==0||h==0){
            return;
        }
        float ratioHW = h/w;
        int screenWidth = ScreenUtils.getScreenWidth();
        float y = ratioHW * screenWidth;
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = (int) y;
        layoutParams.width = screenWidth;
        this.setLayoutParams(layoutParams);
    }
}
