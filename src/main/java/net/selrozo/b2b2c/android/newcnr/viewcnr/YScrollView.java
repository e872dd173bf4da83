/*
 * ScrollView that stretches a top layout when the user drags down while at the top, springs it
 * back on release, and reports scroll states to a listener. onTouchEvent measures the downward
 * drag from the first move at scroll position zero and passes it to setT. setT grows the top view
 * and shifts its children. On release, reset animates the stretch back to zero. onScrollChanged,
 * together with a Handler check 5 ms later, classifies motion as touch scroll, fling or idle.
 * onFinishInflate must find the top view by id before any stretching can happen.
 */
package net.selrozo.b2b2c.android.newcnr.viewcnr;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.SizeUtils;

import net.selrozo.b2b2c.R;

/**
 * 下拉时拉伸顶部布局的ScrollView
 */
public class YScrollView extends ScrollView {
    //最初撑开的高度

    private int topHeight;

    // 实际拉伸值
    private int distance;

    // 最大下拉高度
    private int maxMoveDistance;

    /**
     * Raw screen Y of the first move at the top; the drag distance is measured from it until
     * release.
     */
    private float y;

    private RelativeLayout topView;

    /**
     * isElongate records that this gesture stretched the header, so release knows to animate back;
     * isTouchOne marks that y has already been captured.
     */
    private boolean isElongate;
    private boolean isTouchOne;
    private ObjectAnimator oa;


    private View mChildView;



    private View ignoreView;
    private View ignoreViewTitleLayout;


    public YScrollView(Context context) {
        super(context);
        init();
    }

    public YScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private static final String TAG = YScrollView.class.getSimpleName();

    private void init() {
        // dp values converted to pixels: the top view's resting height and the upper limit on the
        // stretch.
        topHeight = SizeUtils.dp2px(341);
        maxMoveDistance = SizeUtils.dp2px(150);
    }

    private boolean inTouch = false;
    private static final int CHECK_STATE = 0;
    private int lastT = 0;
    /**
     * Runs 5 ms after being posted. If the scroll position still equals lastT, the scroll is
     * reported idle. The bottom is reported when the visible bottom reaches the scroll range, for
     * example scrollY 1200 plus height 800 against a range of 2000.
     */
    private Handler checkStateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (lastT == getScrollY()) {
                if (null != onScrollListener) {
                    onScrollListener.onScrollStateChanged(YScrollView.this, OnScrollListener.SCROLL_STATE_IDLE);
                }
                if (null != onScrollListener && getScrollY() + getHeight() >= computeVerticalScrollRange()) {
                    onScrollListener.onBottomArrived();
                }
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() <= 0 && topView != null) {
                    if (!isTouchOne) {
                        y = event.getRawY();
                        isTouchOne = true;
                    }
                    distance = (int) (event.getRawY() - y);
                    // Only drags strictly between 0 and maxMoveDistance stretch the header. Beyond
                    // the limit the last height is kept, and upward drags do nothing. Example:
                    // moving from rawY 500 to 620 gives a distance of 120 px.
                    if (distance > 0 && distance < maxMoveDistance) {
                        isElongate = true;
                        setT(distance);
                    }
                }
                inTouch = true;

                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouchOne = false;
                if (isElongate && topView != null) {
                    reset();
                    isElongate = false;
                }

                inTouch = false;
                // Saving the position at release lets the delayed check tell whether a fling
                // followed.
                lastT = getScrollY();
                checkStateHandler.removeMessages(CHECK_STATE);
                checkStateHandler.sendEmptyMessageDelayed(CHECK_STATE, 5);

                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    private void reset() {
        if (oa != null && oa.isRunning())
            return;
        // Animates the stretch from a third of the last drag distance down to 0 over 150 ms. For
        // example, a 120 px drag drops first to 40 px of extra height, then eases back to the
        // resting height.
        oa = ObjectAnimator.ofInt(this, new Property<YScrollView, Integer>(Integer.class, "t") {
            @Override
            public Integer get(YScrollView view) {
                return view.topView.getLayoutParams().height - view.topHeight;
            }

            @Override
            public void set(YScrollView view, Integer value) {
                view.setT(value);
            }
        }, distance / 3, 0);
        oa.setDuration(150);
        oa.start();
    }

    private void setT(int t) {
        // A negative t changes nothing.
        if (t >= 0 && topHeight > 0) {
            // The height grows by exactly t. Visible children move down by t/1.5, the store card
            // by t/3, and the title layout not at all; for example, t = 90 gives 60 and 30.
            topView.getLayoutParams().height = topHeight + t;
            topView.requestLayout();

            for (int i = 0; i < topView.getChildCount(); i++) {
                View view = topView.getChildAt(i);
                if (view.getVisibility() != GONE) {
                    if(view==(ignoreViewTitleLayout)){
                        //忽略不拉伸
                    }else {
                        if (view == ignoreView) {
                            topView.getChildAt(i).setTranslationY(t / 3f);
                        } else {
                            topView.getChildAt(i).setTranslationY(t / 1.5f);
                        }
                    }
                }
            }


        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The top view is looked up only here; until it is found, touches never stretch anything.
        topView = (RelativeLayout) findViewById(R.id.top_view_layout);

        mChildView = getChildAt(0);


        ignoreView = findViewById(R.id.store_message_card);
        ignoreViewTitleLayout = findViewById(R.id.vip_title_rl);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == onScrollListener) {
            return;
        }
        // Any change during touch counts as a touch scroll. Otherwise it counts as a fling, and
        // each fling step re-arms the idle check with the new position, so idle is reported only
        // after a step with no change.
        if (inTouch) {
            if (t != oldt) {
                onScrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }
        } else {
            if (t != oldt) {
                onScrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_FLING);
                lastT = t;
                checkStateHandler.removeMessages(CHECK_STATE);
                checkStateHandler.sendEmptyMessageDelayed(CHECK_STATE, 5);
            }
        }
        onScrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 滚动监听器
     */
    public interface OnScrollListener {
        /**
         * 滚动状态：空闲
         */
        public static final int SCROLL_STATE_IDLE = 0;
        /**
         * 滚动状态：触摸滑动
         */
        public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
        /**
         * 滚动状态：飞速滚动
         */
        public static final int SCROLL_STATE_FLING = 2;

        /**
         * 状态变化
         */
        public void onScrollStateChanged(YScrollView view, int scrollState);

        /**
         * 滚动到底部
         */
        public void onBottomArrived();

        /**
         * 滚动位置改变
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener mListener) {
        onScrollListener = mListener;
    }
}
