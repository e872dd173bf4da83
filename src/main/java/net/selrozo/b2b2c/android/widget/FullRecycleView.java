/*
 * RecyclerView that measures its height against a very large AT_MOST bound, so it grows to fit all
 * its rows instead of scrolling, for nesting inside another list.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 类描述：recycleview 放在主 recycleview中只显示子布局高度的自定义控件
 */
public class FullRecycleView extends RecyclerView {

    public FullRecycleView(Context context) {
        super(context);
    }

    public FullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Sizes use the low 30 bits of a MeasureSpec, so MAX_VALUE >> 2 = 1073741823 is the
        // largest bound that fits. The width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
