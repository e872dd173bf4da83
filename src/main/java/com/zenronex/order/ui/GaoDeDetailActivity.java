/*
 * Shows a full-width image above a draggable bottom sheet and keeps the image's height matched to
 * the screen space the sheet leaves free. onCreate fills a RecyclerView with placeholder rows,
 * reads the status bar height, and sizes the image once the bottom sheet label has been laid out.
 * It then registers a callback on LogisticsBottomSheetBehavior. The callback's state changes and
 * slide offsets update two shared fields, status and lastSlideOffset. Those fields decide when the
 * first toolbar appears and when the image is resized, and every resize writes the image's
 * LayoutParams height and calls requestLayout.
 */
package com.zenronex.order.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenronex.baselibrary.widget.view.CustomOrderToolbar;
import com.zenronex.order.R;
import com.zenronex.order.utils.RecyclerDataUtils;

public class GaoDeDetailActivity extends AppCompatActivity {

    private static final String TAG = "GaoDeDetailActivity";

    /**
     * 收起时
     */
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaode_detail);
        setTitle("高德详情页");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Fills the list with 50 rows, labelled "测试数据:0" through "测试数据:49".
        RecyclerDataUtils.setRecyclerAdater(this, recyclerView, "测试数据", 50);

        CustomOrderToolbar layout_toolbar = findViewById(R.id.layout_toolbar);
        CustomOrderToolbar layout_toolbars = findViewById(R.id.layout_toolbars);
        ImageView fullscreenContent = findViewById(R.id.fullscreen_content);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        TextView layout_bottom_sheet = findViewById(R.id.layout_bottom_sheet);
        Resources resources = getResources();
        final int statusBarHeight;
        // Looks up the platform status bar height dimension by name. getIdentifier returns 0 when
        // that resource is absent, which leaves the height at 0.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = resources.getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = 0;
        }
        // Copied into a field so the posted runnable and both resize methods read the same value.
        finalStatusBarHeight = statusBarHeight;
        // Posted so the code runs after layout; before layout, getHeight returns 0.
        layout_bottom_sheet.post(new Runnable() {
            @Override
            public void run() {
                //获取layout_bottom_sheet的高度
                int bottomSheetHeight = layout_bottom_sheet.getHeight();
                //设置fullscreenContent的高度
                ViewGroup.LayoutParams layoutParams = fullscreenContent.getLayoutParams();
                // Example: with a 2340 px screen, a 600 px label and an 80 px status bar, the
                // image height becomes 2340 - 600 + 80 = 1820 px.
                layoutParams.height = screenHeight - bottomSheetHeight + finalStatusBarHeight;
                fullscreenContent.requestLayout();
            }
        });
        // The callback below reads the middle and peek heights from this same behavior instance.
        LogisticsBottomSheetBehavior<ViewGroup> bottomSheetBehavior = LogisticsBottomSheetBehavior.from((ViewGroup) findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setBottomSheetCallback(new LogisticsBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The case values are the behavior's states, each named by the log line in its
                // branch. The first toolbar is hidden in every branch except the hidden and
                // expanded states, which leave its visibility unchanged.
                switch (newState) {
                    case 5:
                        Log.e(TAG, "====下滑动完全隐藏");
                        break;
                    case 4:
                        Log.e(TAG, "====默认的折叠状态");
                        status = 0;
                        layout_toolbar.setVisibility(View.GONE);
                        break;
                    case 1:
                        Log.e(TAG, "====用户正在向上或者向下拖动");
                        layout_toolbar.setVisibility(View.GONE);
                        break;
                    case 2:
                        Log.e(TAG, "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        layout_toolbar.setVisibility(View.GONE);
                        break;
                    case 3:
                        Log.e(TAG, "====处于完全展开的状态");
                        status = 2;
                        break;
                    case 6:
                        Log.e(TAG, "====中间位置");
                        layout_toolbar.setVisibility(View.GONE);
                        status = 1;
                        // Entering the middle state sizes the image, without animation, to fill
                        // the space above the middle height.
                        updateFullscreenContentHeight(bottomSheetBehavior.getMiddleHeight(), fullscreenContent);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.e(TAG, "====slideOffset=" + slideOffset);
                // A value of -1 means there is no earlier offset, so the first callback only
                // records its value, and direction checks start from the second callback.
                if (lastSlideOffset != -1) {
                    // A rising offset means the sheet is moving up. In the middle state, this
                    // shows layout_toolbar and hides layout_toolbars.
                    if (slideOffset > lastSlideOffset) {
                        Log.e(TAG, "====用户正在向上拖动");
                        if (status == 1) {
                            layout_toolbar.setVisibility(View.VISIBLE);
                            layout_toolbars.setVisibility(View.GONE);
                        }
                    } else if (slideOffset < lastSlideOffset) {
                        Log.e(TAG, "====用户正在向下拖动");
                        // Moving down from the middle state resizes the image to the space left
                        // above the peek height.
                        if (status == 1) {
                            //取peekHeight的高度
                            updateFullscreenContentHeight(bottomSheetBehavior.getPeekHeight(), fullscreenContent);
                        }
                    }
                }
                // Stored after the comparison so the next callback compares against this one.
                lastSlideOffset = slideOffset;
            }
        });

    }

    /**
     * Assigned in onCreate before the post and the callback are set up, so every reader sees the
     * measured value.
     */
    int finalStatusBarHeight = 0;

    /**
     * 按底部抽屉高度设置fullscreenContent的高度，没有动画效果
     */
    private void updateFullscreenContentHeight(int peekHeight, ImageView fullscreenContent) {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 底边距
        int bottomMargin = peekHeight;
        int newHeight = screenHeight - bottomMargin + finalStatusBarHeight;
        //设置fullscreenContent的高度
        ViewGroup.LayoutParams layoutParams = fullscreenContent.getLayoutParams();
        layoutParams.height = newHeight;
        fullscreenContent.requestLayout();
    }

    /**
     * 有属性动画
     */
    private void updateFullscreenContentHeightWithAnimation(float ratio, ImageView fullscreenContent) {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 假设底抽屉的最大高度是屏幕高度的一半
        int bottomSheetMaxHeight = (int) (ratio * screenHeight / 2f);
        // 底边距
        int bottomMargin = bottomSheetMaxHeight;
        int newHeight = screenHeight - bottomMargin + finalStatusBarHeight;

        // 创建属性动画，从当前高度到新高度
        ValueAnimator animator = ValueAnimator.ofInt(fullscreenContent.getHeight(), newHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = fullscreenContent.getLayoutParams();
                params.height = animatedValue;
                fullscreenContent.requestLayout();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 上一次的slideOffset值
     */
    private float lastSlideOffset = -1;
}
