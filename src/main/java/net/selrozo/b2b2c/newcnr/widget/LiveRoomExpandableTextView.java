/*
 * Vertical layout holding a source text view and a toggle text view, which limits long text to a
 * maximum number of lines and animates between the collapsed and full heights. setText marks the
 * content as changed. On the next onMeasure the view measures the full text, decides whether the
 * toggle is needed and applies the line limit. A posted runnable then records the height of
 * everything except the text, and the collapsed height. Clicking the toggle flips the state and
 * animates the layout height between those recorded values, and touches are intercepted while the
 * animation runs.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.widget.ExpandableTextView;

public class LiveRoomExpandableTextView extends LinearLayout {

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse state changes
         */
        public void onExpandStateChanged(boolean isExpanded);
    }

    /**
     * Looked up in onFinishInflate and null before then, so setText must not be called until
     * inflation has finished.
     */
    TextView id_source_textview, id_expand_textview;
    /**
     * Overwritten in init from attributes; the defaults there are 6 lines and 200 ms.
     */
    int maxExpandLines = 6;
    int duration = 0;

    public LiveRoomExpandableTextView(Context context) {
        this(context, null);
    }

    public LiveRoomExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,R.styleable.ExpandableTextViewAttr);
        // Reads the attribute at index 1 as the line limit and the one at index 0 as the animation
        // length in milliseconds.
        maxExpandLines = typedArray.getInteger(1, 6);
        duration = typedArray.getInteger(0, 200);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        id_source_textview = (TextView) findViewById(R.id.id_source_textview);
        id_expand_textview = (TextView) findViewById(R.id.id_expand_textview);

        id_expand_textview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips first, so the branch below acts on the new state.
                isCollapsed = !isCollapsed;

                ExpandCollapseAnimation expandCollapseAnimation;
                if (isCollapsed) {
                    id_expand_textview.setText("全文");
                    if (listener != null) {
                        // The listener gets the new collapsed state, so true means the text is
                        // collapsing.
                        listener.onExpandStateChanged(true);
                    }
                    // Collapsing animates from the current height to collapsedHeight, which is
                    // recorded after the last measure.
                    expandCollapseAnimation = new ExpandCollapseAnimation(getHeight(), collapsedHeight);
                } else {
                    id_expand_textview.setText("隐藏");
                    if (listener != null) {
                        listener.onExpandStateChanged(false);
                    }
                    // The target is the full text height plus the non-text height, both recorded
                    // during the last measure.
                    expandCollapseAnimation = new ExpandCollapseAnimation(getHeight(),
                            realTextViewHeigt + lastHeight);
                }
                // Keeps the end state once the animation finishes.
                expandCollapseAnimation.setFillAfter(true);
                expandCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimate = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //如果存在animation则setText的效果不显现，采用clearAnimation操作
                        clearAnimation();
                        isAnimate = false;
                    }
                });
                // Clears any running animation, so the new one starts from the view's current
                // height.
                clearAnimation();
                startAnimation(expandCollapseAnimation);
            }
        });
    }

    /**
     * Set by setText, so the collapse calculation in onMeasure runs only once per text change.
     */
    boolean isChange = false;
    int realTextViewHeigt = 0;
    boolean isCollapsed = true;//默认收缩状态
    int collapsedHeight = 0;
    int lastHeight = 0;//除正文外其余部分的高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When nothing changed, or the view is gone, the normal measurement stands.
        if (getVisibility() == GONE || !isChange) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        isChange = false;

        // Hides the toggle and lifts the line limit so the measurement below sees the full text.
        id_expand_textview.setVisibility(View.GONE);
        id_source_textview.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text within the limit is shown in full and the toggle stays hidden.
        if (id_source_textview.getLineCount() <= maxExpandLines) {
            return;
        }

        // Depends on the text layout produced by the measurement just above.
        realTextViewHeigt = getRealTextViewHeight(id_source_textview);

        if (isCollapsed) {
            id_source_textview.setMaxLines(maxExpandLines);
        }
        id_expand_textview.setVisibility(View.VISIBLE);


        // Measures again with the line limit and the toggle applied, so the final size is correct.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Captured here because isCollapsed may change before the posted runnable runs.
        final boolean measuredCollapsed = isCollapsed;
        // Posted so the heights are read after layout has assigned the new sizes.
        id_source_textview.post(new Runnable() {
            @Override
            public void run() {
                // Height of everything except the text. For example, a 400 px layout with a 300 px
                // text view gives 100.
                lastHeight = getHeight() - id_source_textview.getHeight();
                if (measuredCollapsed) {
                    collapsedHeight = getMeasuredHeight();
                } else {
                    // When measured expanded, the collapsed height is computed as the non-text
                    // height, plus the top of line maxExpandLines (the bottom of the last visible
                    // line), plus the text padding. For example, 100 + 180 + 10 gives 290.
                    collapsedHeight = lastHeight
                            + id_source_textview.getLayout().getLineTop(maxExpandLines)
                            + id_source_textview.getCompoundPaddingTop()
                            + id_source_textview.getCompoundPaddingBottom();
                }
            }
        });
    }

    boolean isAnimate = false;

    /**
     * 拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While isAnimate is true the children receive no touches, so the toggle cannot be clicked
        // again mid-animation.
        return isAnimate;
    }

    private int getRealTextViewHeight(TextView textView) {
        // The top of the line at index lineCount is the bottom of the last line, which is the full
        // text height. The text view must already have a layout.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    public void setText(String text) {
        // Makes the next onMeasure recompute the toggle and the recorded heights.
        isChange = true;
        id_source_textview.setText(text);
    }

    /**
     * Sets the toggle label for the given state, stops any animation and resets the height to wrap
     * content. This lets the new text be measured again instead of keeping a fixed animated
     * height. The view needs layout params, so it must already be attached to a parent.
     */
    public void setText(String text, boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
        if (isCollapsed) {
            id_expand_textview.setText("全文");
        } else {
            id_expand_textview.setText("隐藏");
        }
        clearAnimation();
        setText(text);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;

    }

    /**
     * Animates between two heights by setting the layout height on each frame and capping the text
     * view to whatever remains after lastHeight.
     */
    private class ExpandCollapseAnimation extends Animation {
        public ExpandCollapseAnimation(int startHeight, int endHeight) {
            setDuration(duration);
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        int startHeight = 0;
        int endHeight = 0;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            int distanceDiff = endHeight - startHeight;
            // Linear interpolation: going from 290 to 500, a time of 0.5 gives 395.
            int finalHeight = (int) (startHeight + distanceDiff * interpolatedTime);

            // The text view's maximum height follows the frame height minus the non-text part, so
            // the text grows or shrinks with the layout.
            id_source_textview.setMaxHeight(finalHeight - lastHeight);
            getLayoutParams().height = finalHeight;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the animation system that the view's bounds change on each frame.
            return true;
        }
    }

    ExpandableTextView.OnExpandStateChangeListener listener;

    public void setListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

}
