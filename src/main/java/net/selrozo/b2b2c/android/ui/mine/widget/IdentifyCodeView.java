/*
 * Slide-to-verify bar: the user drags a handle to the right, and releasing it past 70% of the
 * bar's width unlocks the bar, but only while isInputPhone is 3. The touch listener moves the
 * handle by changing its left margin and reports progress through CallBack.onSlide. On release it
 * animates the handle either back to the start or over to the right end. Snapping back reports
 * onNoInput when isInputPhone is not 3 and restores the locked look; snapping right reports
 * onUnlocked and shows the success state. Once the bar is unlocked, new touches are refused until
 * resetView() is called.
 */
package net.selrozo.b2b2c.android.ui.mine.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.widget.RainbowTextView;

public class IdentifyCodeView extends RelativeLayout {

    private Context mContext;
    private RelativeLayout mRl_slide;
    private ImageView mIv_slide;
    private RainbowTextView mTv_identify_fail;
    private TextView mTv_identify_success;
    /**
     * Raw screen x of the previous accepted move, used to compute the step for each event.
     */
    private int mLastX;//最后一次滑动的x
    private int DISTANCE_LIMIT;//控件宽度的70%
    /**
     * Distance from the press point to the current finger x; it is negative when the finger is
     * left of where it went down.
     */
    private int mSlidedDistance;//滑动的有效距离
    private int mActionDownX;//按下的x
    private boolean mIsUnLocked;//是否已解锁
    private CallBack mCallBack;
    /**
     * A release unlocks only when this equals 3; any other value snaps the handle back and is
     * passed to onNoInput.
     */
    public int  isInputPhone=0;

    public IdentifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initLayout();
    }

    public IdentifyCodeView(Context context) {
        this(context, null);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_identify_code_view_copy, this, true);
        mRl_slide = (RelativeLayout) findViewById(R.id.rl_slide);
        mIv_slide = (ImageView) findViewById(R.id.iv_slide);
        mTv_identify_fail = (RainbowTextView) findViewById(R.id.tv_identify_fail);
        mTv_identify_success = (TextView) findViewById(R.id.tv_identify_success);
        mTv_identify_fail.setVisibility(VISIBLE);
        mTv_identify_success.setVisibility(GONE);
        mRl_slide.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recomputed on every event so it follows the current width; e.g. a 1000 px wide
                // bar needs a 700 px drag.
                DISTANCE_LIMIT = (int) (getWidth() * 0.7);//控件宽度的70%

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false means the listener gets no move or up events for this
                        // gesture, so an unlocked bar cannot be dragged.
                        if (mIsUnLocked) {
                            return false;
                        }
                        mLastX = (int) event.getRawX();
                        mActionDownX = (int) event.getRawX();
                        mSlidedDistance = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - mLastX;
                        // Computed before the bounds checks below, so the release test sees the
                        // finger's real travel even when the handle has stopped moving.
                        mSlidedDistance = (int) event.getRawX() - mActionDownX;//不可挪到if中
                        mIv_slide.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_identify_on));

                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        // Raw screen coordinates are used so the handle's own movement does not
                        // shift the reference point; e.g. a last x of 300 and a current x of 320
                        // move the margin 20 px to the right.
                        int left = layoutParams.leftMargin + dx;
                        int top = layoutParams.topMargin;
                        int right = layoutParams.rightMargin;
                        int bottom = layoutParams.bottomMargin;
                        // Past the right edge the event is consumed without moving the handle, and
                        // mLastX is not updated, so the next step is measured from the last
                        // accepted position.
                        if (left > getWidth() - mIv_slide.getWidth()) {
                            return true;
                        }
                        // Movement at or left of the press point is ignored, so the handle never
                        // goes left of where the gesture started.
                        if (mSlidedDistance <= 0) {
                            return true;
                        }
                        layoutParams.setMargins(left, top, right, bottom);
                        v.setLayoutParams(layoutParams);

                        if (mCallBack != null) {
                            mCallBack.onSlide(mSlidedDistance);
                        }
                        mLastX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Both conditions must pass to unlock; even a long drag snaps back when
                        // isInputPhone is not 3.
                        if (mSlidedDistance < DISTANCE_LIMIT|| isInputPhone!=3) {
                            scrollToLeft(v);
                        } else {
                            scrollToRight(v);
                        }
                        break;
                }
                return true;
            }
        });
    }

    public  void setIsInputPhone(int isInputPhone){
        this.isInputPhone=isInputPhone;
    }

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    private void scrollToLeft(final View v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        int curLeft = layoutParams.leftMargin;
        // Animates the left margin from its current value back to 0 over 100 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(curLeft, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentAnimValue = (int) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = currentAnimValue;
                v.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Reported when the animation starts, before onAnimationEnd restores the locked
                // look.
                if (isInputPhone!=3){
                    if (mCallBack != null) {
                        mCallBack.onNoInput(isInputPhone);
                    }
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mTv_identify_fail.setVisibility(VISIBLE);
                mTv_identify_success.setVisibility(GONE);
                mIv_slide.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_identify_off));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }


    private void scrollToRight(final View v) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        int curLeft = layoutParams.leftMargin;
        // The target margin is the bar width minus 44 dp, which places the handle at the right
        // end; e.g. a width of 1000 px at density 3 gives 1000 - 132 = 868.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(curLeft, getWidth() - dp2px(mContext, 44));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentAnimValue = (int) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = currentAnimValue;
                v.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCallBack != null) {
                    mCallBack.onUnlocked();
                }
                mTv_identify_fail.setVisibility(GONE);
                mTv_identify_success.setVisibility(VISIBLE);
                mIv_slide.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_identify_suceess));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(100);
        valueAnimator.start();
        // Set right after the animation starts rather than when it ends, so a touch during the 100
        // ms animation is already refused.
        mIsUnLocked = true;
    }

    /**
     * Converts dp to pixels using the display density and truncates any fraction.
     */
    private int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts the handle back at the left with all margins zero and restores the locked state and
     * icon, without animation or callbacks; this is the only method that clears the unlocked flag.
     */
    public void resetView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRl_slide.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.bottomMargin = 0;
        mRl_slide.setLayoutParams(layoutParams);
        mIsUnLocked = false;
        mTv_identify_fail.setVisibility(VISIBLE);
        mTv_identify_success.setVisibility(GONE);
        mIv_slide.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_identify_off));
    }

    public interface CallBack {
        /**
         * Receives mSlidedDistance in pixels after each accepted move.
         */
        void onSlide(int distance);
        void onUnlocked();
        void onNoInput(int isInputPhone);
    }
}
