/*
 * Adds a 10 dp gap above every item after the first three positions, leaving the top row flush.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class RechargeItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Converted to pixels once, when the decoration is created.
     */
    private int top = SizeUtils.dp2px(10);
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //如果position>2说明不是第一行，距离顶部设置为10dp
        if (parent.getChildLayoutPosition(view) > 2) {
            outRect.top = top;
        }
    }
}
