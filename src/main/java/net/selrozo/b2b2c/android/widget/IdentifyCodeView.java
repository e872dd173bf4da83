/*
 * A slide-to-verify control: the layout's handle (mRl_slide) follows a horizontal drag by changing
 * its left margin. On release, if the drag covered at least 70% of this view's width and
 * isInputPhone is 3, the handle animates to the right end, the success text and icon show and the
 * callback gets onUnlocked. Otherwise it animates back to margin 0, restores the fail text and
 * calls onNoInput when isInputPhone is not 3. mIsUnLocked blocks new drags until resetView clears
 * it, so callers set isInputPhone and the callback before the user slides.
 */
package net.selrozo.b2b2c.android.widget;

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

/**
 * description：验证码控件
 */
@SuppressWarnings("ResourceType")
public class IdentifyCodeView extends RelativeLayout {
    private ImageView mIv_slide;
    private RainbowTextView mTv_identify_fail;
    private TextView mTv_identify_success;
    private RelativeLayout mRl_slide;
    private Context mContext;
    /**
     * Total distance in raw pixels from the ACTION_DOWN point; negative when the finger is left of
     * where it started.
     */
    private int mSlidedDistance;//滑动距离
    private int mLastX;
    private int mActionDownX;
    /**
     * Recomputed on every touch event from the current width, so it follows size changes.
     */
    private int DISTANCE_LIMIT;
    /**
     * Set when the right-hand animation starts and cleared only by resetView; while true,
     * ACTION_DOWN returns false and no drag begins.
     */
    private boolean mIsUnLocked;
    /**
     * Only the value 3 lets a release unlock; any other value sends the handle back and is passed
     * to onNoInput.
     */
    public int isInputPhone = 0;
    private CallBack mCallBack;

    public IdentifyCodeView(Context context) {
        this(context, null);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initLayout();
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.layout_identify_code_view, this, true);

        mRl_slide = (RelativeLayout) findViewById(R.id.rl_slide);
        mIv_slide = (ImageView) findViewById(R.id.iv_slide);
        mTv_identify_fail = (RainbowTextView) findViewById(R.id.tv_identify_fail);
        mTv_identify_success = (TextView) findViewById(R.id.tv_identify_success);
        mTv_identify_fail.setVisibility(VISIBLE);
        mTv_identify_success.setVisibility(GONE);

        mRl_slide.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For example, a width of 500 px gives a limit of 350 px.
                DISTANCE_LIMIT = (int) (0.7 * getWidth());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false declines the gesture, so no MOVE or UP events follow for
                        // an already unlocked control.
                        if (mIsUnLocked) return false;
                        mLastX = (int) event.getRawX();
                        mActionDownX = (int) event.getRawX();
                        mSlidedDistance = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dis is the step since the last applied move, while mSlidedDistance is
                        // measured from the press point.
                        int dis = (int) event.getRawX() - mLastX;
                        mSlidedDistance = (int) event.getRawX() - mActionDownX;//滑动距离
                        mIv_slide.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_identify_on));
                        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) v.getLayoutParams();
                        final int left = layoutParams.leftMargin;
                        int top = layoutParams.topMargin;
                        int right = layoutParams.rightMargin;
                        int bottom = layoutParams.bottomMargin;
                        int margin = left + dis;
                        // Caps the margin at width minus the icon width, e.g. 500 - 44 = 456; the
                        // event is consumed but mLastX is not updated.
                        if (margin > getWidth() - mIv_slide.getWidth()) {
                            return true;
                        }
                        // Dragging left of the start point never moves the handle.
                        if (mSlidedDistance <= 0) return true;

                        layoutParams.setMargins(margin, top, right, bottom);
                        v.setLayoutParams(layoutParams);
                        if (mCallBack != null) {
                            mCallBack.onSlide(mSlidedDistance);
                        }
                        // Updated only after a move is applied, so a rejected step is carried into
                        // the next dis.
                        mLastX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: width 500, slide 360 >= 350 and isInputPhone 3 goes right; the
                        // same slide with isInputPhone 1 goes back.
                        if (mSlidedDistance >= DISTANCE_LIMIT&&isInputPhone==3) {
                            scrollToRight(v);
                        } else {
                            scrollToLeft(v);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture always sends the handle back, whatever the distance.
                        scrollToLeft(v);
                        break;
                    default:
                        break;
                }

                return true;
            }
        });
    }

    public void setIsInputPhone(int isInputPhone) {
        this.isInputPhone = isInputPhone;
    }

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 滑向左侧
     */
    private void scrollToLeft(final View v) {
        // Animates the current left margin down to 0 over 100 ms, rewriting the layout params on
        // each frame.
        ValueAnimator animator
                = ValueAnimator.ofInt(((MarginLayoutParams) v.getLayoutParams()).leftMargin, 0);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int q = (Integer) animation.getAnimatedValue();
                MarginLayoutParams layoutParams = (MarginLayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = q;
                v.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Reported at the start of every return with isInputPhone not 3, including cancels
                // and short slides.
                if (isInputPhone != 3) {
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
        animator.setDuration(100);
        animator.start();
    }

    /**
     * 滑向右侧
     */
    private void scrollToRight(final View v) {
        // The end margin is width minus 44 dp, e.g. 500 px at density 2 gives 500 - 88 = 412.
        ValueAnimator animator = ValueAnimator.ofInt(((MarginLayoutParams) v.getLayoutParams()).leftMargin, getWidth() - dp2px(mContext, 44));

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int q = (Integer) animation.getAnimatedValue();
                MarginLayoutParams layoutParams = (MarginLayoutParams) v.getLayoutParams();
                layoutParams.leftMargin = q;
                v.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onUnlocked fires only after the handle reaches the right end.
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
        animator.setDuration(100);
        animator.start();
        // Set as soon as the animation starts, so a new press during the 100 ms run is already
        // refused.
        mIsUnLocked = true;

    }

    /**
     * dp转px
     */
    private int dp2px(Context context, int dp) {
        // applyDimension returns a float; the cast truncates it toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Puts the handle back at margin 0 at once, without animation, and re-enables dragging.
     */
    public void resetView() {
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mRl_slide.getLayoutParams();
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

    /**
     * onSlide gets the total distance from the press point after each applied move.
     */
    public interface CallBack {
        void onUnlocked();
        void onSlide(int slide);
        void onNoInput(int noInput);
    }
}
