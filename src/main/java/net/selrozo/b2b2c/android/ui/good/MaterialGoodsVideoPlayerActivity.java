/*
 * Plays one video full screen from the "video" extra, with standard media controls. setView builds
 * the layout in code and creates videoView, and onCreate then configures it, so setView must have
 * run before the body of onCreate. onPause pauses playback.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.core.view.ViewCompat;

import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 素材视频全屏播放：播放 "video" 的地址，打开时从列表里的视频位置过渡过来（共享元素 "videoAnim"）。
 */
public class MaterialGoodsVideoPlayerActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void setView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        // For the shared-element animation to connect, this transition name must match the one
        // used by the screen that launches this activity.
        ViewCompat.setTransitionName(videoView, "videoAnim");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(videoView, params);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra("video");
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // A missing or empty address leaves the player idle, with only the controls attached.
        if (!TextUtils.isEmpty(video)) {
            videoView.setVideoURI(Uri.parse(video));
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
