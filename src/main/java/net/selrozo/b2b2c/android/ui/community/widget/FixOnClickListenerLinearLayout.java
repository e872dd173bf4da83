/*
 * LinearLayout that follows a touch gesture in raw screen coordinates. It remembers the down
 * point, consumes move events that are mostly vertical, and logs a tap when the finger lifts near
 * where it went down. Any event it does not consume still reaches LinearLayout's own onTouchEvent.
 */
package net.selrozo.b2b2c.android.ui.community.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class FixOnClickListenerLinearLayout extends LinearLayout{
    /**
     * Raw screen position of the last ACTION_DOWN; the move and up checks both measure against it.
     */
    private float x, y;

    public FixOnClickListenerLinearLayout(Context context) {
        super(context);
    }

    public FixOnClickListenerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixOnClickListenerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setRecycleView() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.e("MotionEvent----DOWN", "DOWN");
                x = event.getRawX();
                y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Consumes the move and skips the superclass when vertical travel exceeds
                // horizontal travel by more than 5 px: with down at (100,100), a move to (103,110)
                // gives 10-3=7, so the move is taken.
                if(Math.abs(y-event.getRawY())-Math.abs(x-event.getRawX())>5){
                    //主动拦截
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.e("MotionEvent----UP", "UP");
                float x1 = event.getRawX();
                float y1 = event.getRawY();
                float distanceX = Math.abs(x1 - x);
                float distanceY = Math.abs(y1 - y);
                // Both axes must move less than 5 px: up at (104,96) after down at (100,100)
                // counts as a tap, but (105,100) does not; a tap is only logged.
                if(distanceX<5&&distanceY<5){
                    Log.e("MotionEvent----CLICK", "CLICK");
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hit test in screen coordinates with inclusive edges and the measured size, so x and y must
     * be raw coordinates; a null view never counts as hit.
     */
    private boolean isTouchPointInView( View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }


    private void clickEvent( float x, float y) {
        View view = null;
        // Requires the parent to be a RecyclerView that uses a LinearLayoutManager, otherwise the
        // casts throw.
        RecyclerView recyclerView = (RecyclerView) getParent();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        for (int i=0;i<layoutManager.getChildCount();i++) {
            view = layoutManager.getChildAt(i);
            if(isTouchPointInView(view,x,y)) {
                // This is the index among the currently attached children, which differs from the
                // adapter position once the list has scrolled.
                int position = recyclerView.indexOfChild(view);
                Log.e("下标",position+"");
                Log.e("点击事件！！！","点击事件！！！");
                break;
            }
        }
    }


    //对外暴露一个接口用于点击事件
    public interface OnFixClickListener {
        void onClick();
    }

}
