/*
 * Shows the home video full screen by taking the video view out of the container returned by
 * NewHomeShowViewHelper.setVideoView() and adding it to this activity's layout. The container's
 * close button sets the video back to screen width, returns it to its container, swaps the close
 * and full-screen buttons, and finishes. While the video is here, the back key goes through that
 * same button.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.newcnr.NewHomeShowViewHelper;

public class HomeVideoPullScreen extends BaseActivity {

    RelativeLayout homeVideoActivityRl;

    /**
     * Comes from the "screen" extra and defaults to true; when it is false the video is not moved
     * here.
     */
    private boolean isScreeen;
    /**
     * The source video size from the intent; it is 0 when absent, which selects the fallback ratio
     * on close.
     */
    private int height;
    private int width;

    View childView = null;

    private View closeButton;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_home_video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScreeen = getIntent().getBooleanExtra("screen", true);
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);
        new NewHomeShowViewHelper(context);
        View view = NewHomeShowViewHelper.setVideoView();
        setVideoView((RelativeLayout) view);

    }

    @Override
    public void onBackPressed() {
        // Going through the close button returns the video to its container before the screen
        // closes.
        if (closeButton != null && childView != null && childView.getParent() == homeVideoActivityRl) {
            closeButton.performClick();
        } else {
            super.onBackPressed();
        }
    }

    private void setVideoView(RelativeLayout layout) {
        final RelativeLayout videoContainer = (RelativeLayout) layout.findViewById(R.id.tab_home_video_rl_rl);
        final RelativeLayout closeScreen = (RelativeLayout) videoContainer.findViewById(R.id.close_full_screen_bt);
        closeButton = closeScreen;
        final RelativeLayout screen = (RelativeLayout) videoContainer.findViewById(R.id.full_screen_bt);
        ImageView homeImg = (ImageView) videoContainer.findViewById(R.id.home_full_img);
        if (videoContainer != null) {

            // A container with exactly one child still holds the video; otherwise the first child
            // of this activity's layout is taken. If neither gives a view, no close listener is
            // set.
            if (videoContainer.getChildCount() == 1) {

                childView = videoContainer.getChildAt(0);
            } else {

                if (homeVideoActivityRl != null && homeVideoActivityRl.getChildCount() > 0) {

                    childView = homeVideoActivityRl.getChildAt(0);
                }
            }
            if (childView == null) {
                return;
            }

            if (isScreeen){
                if (childView.getParent() == videoContainer) {



                    // The video takes the width and height set on this activity's layout before it
                    // is moved.
                    ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                    ViewGroup.LayoutParams layoutParams1 = homeVideoActivityRl.getLayoutParams();
                    layoutParams.width = layoutParams1.width;
                    layoutParams.height = layoutParams1.height;
                    childView.setLayoutParams(layoutParams);
                    // The view must be removed first, because a view that already has a parent
                    // cannot be added to another ViewGroup.
                    videoContainer.removeView(childView);
                    homeVideoActivityRl.addView(childView);
                }
            }


            closeScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    int screenWidth = ScreenUtils.getScreenWidth();

                    ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                    // Example: a 1280×720 source on a 1080-pixel-wide screen gets height 720 ×
                    // 1080 / 1280 = 607 after integer division. Without sizes, the height is
                    // screen width × 16 / 9, which is 1920 for 1080.
                    if (height != 0 && width != 0) {

                        // 按原视频宽高比缩放到屏幕宽度
                        layoutParams.width = screenWidth;
                        layoutParams.height = (height * screenWidth) / (width);
                    } else {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (screenWidth * 16) / 9;
                    }
                    childView.setLayoutParams(layoutParams);


                    // If the video is no longer in this activity's layout, nothing moves and the
                    // screen stays open.
                    if (childView.getParent() == homeVideoActivityRl) {
                        homeVideoActivityRl.removeView(childView);
                        videoContainer.addView(childView);
                        closeScreen.setVisibility(View.GONE);
                        screen.setVisibility(View.VISIBLE);
                        finish();
                    }


                }
            });

        }
    }


}
