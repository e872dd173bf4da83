/*
 * Drives a tap-to-toggle overlay with a seek bar, time label, pause button and sound button for a
 * TxVideoView. After setTxVideoView registers a state listener, play-state callbacks arrive in
 * onPlayStateChangedBanner, which shows or hides the view and starts or stops a self-reposting
 * progress Runnable. That Runnable reads the player's position into setProgress(duration,
 * position). Tapping the root toggles the bars through show and hide, and show schedules an
 * automatic hide after mDefaultTimeout. The bottom bars become visible only when CacheUtil reports
 * full-video mode, and seek-bar drags pause both polling and the auto-hide until release.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenronex.baselibrary.base.BaseApp;
import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;
import com.zenronex.cnr_video.video.controller.player.BaseVideoView;
import com.zenronex.cnr_video.video.controller.player.VideoView;
import com.zenronex.cnr_video.video.controller.player.VideoViewManager;
import com.zenronex.cnr_video.video.util.PlayerUtils;
import com.zenronex.cnr_video.video.videoview.TxVideoView;
import com.zenronex.cnr_video.view.ScrollableSeekBar;

/**
 * 预览控制条
 */
public class SmallAndFullScreenControlView extends FrameLayout implements IControlComponent,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private final ImageView mSound;
    private final ConstraintLayout mBottomContainer;
    private final ScrollableSeekBar mVideoProgress;
    private final TextView mTotalTime;
    /**
     * Set by setTxVideoView, or on a pause tap from VideoViewManager; the progress, seek and
     * polling paths all dereference it, so setTxVideoView must run before playback callbacks or
     * drags arrive.
     */
    private TxVideoView mTxVideoView;
    /**
     * Set through showBottomProgress and read only by the state-3 handlers.
     */
    private boolean mIsShowBottomProgress = false;
    private boolean isMute = false;

    private final ConstraintLayout mConlayout_seek; //播放进度 layout
    private TextView tvtime; //播放时间和总时间

    private ImageView iv_pause; //暂停播放按钮

    public SmallAndFullScreenControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        // Shares the R.id.tvtime view with tvtime; it shows position/duration during playback and
        // only the target time during a drag.
        mTotalTime = findViewById(R.id.tvtime); //总时间

        mConlayout_seek = findViewById(R.id.conlayout_seek);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_pause);
        iv_pause.setOnClickListener(this);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Returning false leaves the touch unconsumed, so the SeekBar still runs its own drag
        // handling and change listener.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("onStartTrackingTouch", "onTouch mVideoProgress ");
                view.performClick();
                return false;
            }
        });
        // Fade-in and fade-out, 300 ms each, run on the bottom container by show and hide.
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        // A tap anywhere on the overlay toggles the bars.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSingleTapConfirmed();
            }
        });
        // Polls the player: it refreshes the bar, then re-posts itself so the next run lands near
        // the next multiple of 1000 in position, scaled by speed. For example, position 2300 at
        // speed 2.0 gives (1000 - 300) / 2 = 350 ms. When the player is not playing it stops
        // re-posting and clears mIsStartProgress, so startProgress can post it again.
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                if (mTxVideoView.isPlaying()) {
                    postDelayed(this, (long) ((1000 - (pos % 1000)) / mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };
        // Posted by startFadeOut; hides the bars once mDefaultTimeout elapses.
        mFadeOut = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
    }

    /**
     * Same initialisation as the single-argument constructor, for inflation from XML with
     * attributes.
     */
    public SmallAndFullScreenControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.tvtime); //总时间

        mConlayout_seek = findViewById(R.id.conlayout_seek);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_pause);
        iv_pause.setOnClickListener(this);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("onStartTrackingTouch", "onTouch mVideoProgress ");
                view.performClick();
                return false;
            }
        });
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSingleTapConfirmed();
            }
        });
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                if (mTxVideoView.isPlaying()) {
                    postDelayed(this, (long) ((1000 - (pos % 1000)) / mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };
        mFadeOut = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
    }

    /**
     * Same initialisation again, with a default style attribute.
     */
    public SmallAndFullScreenControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.tvtime); //总时间

        mConlayout_seek = findViewById(R.id.conlayout_seek);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_pause);
        iv_pause.setOnClickListener(this);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("onStartTrackingTouch", "onTouch mVideoProgress ");
                view.performClick();
                return false;
            }
        });
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSingleTapConfirmed();
            }
        });
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                if (mTxVideoView.isPlaying()) {
                    postDelayed(this, (long) ((1000 - (pos % 1000)) / mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };
        mFadeOut = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
    }


    protected boolean mShowing;
    protected Runnable mShowProgress;
    protected final Runnable mFadeOut;
    // 为了避免进度条和触摸拖动冲突问题，这里这个标志位来避免
    private boolean mIsDragging;
    // 当前播放状态
    private int mCurPlayState;
    /**
     * Delay in milliseconds before an automatic hide after show or after a drag ends.
     */
    protected int mDefaultTimeout = 5000;
    protected boolean mIsLocked;

    /**
     * True while mShowProgress is posted or scheduled; it keeps startProgress from posting twice
     * and stopProgress from removing nothing.
     */
    private boolean mIsStartProgress;

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 切换显示状态
     */
    public void toggleShowState() {
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }


    /**
     * 处理单击手势中的SingleTapConfirmed事件
     *
     * @return 始终返回True
     */
    public boolean onSingleTapConfirmed() {
        toggleShowState();
        return true;
    }


    /**
     * Marks the pause button selected before applying the given visibility to the whole view.
     */
    public void setControllVisibile(int visibile) {
        iv_pause.setSelected(true);
        setVisibility(visibile);
    }


    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (CacheUtil.INSTANCE.isFullVideo()) {
            if (isVisible) {
                mBottomContainer.setVisibility(View.VISIBLE);
                mConlayout_seek.setVisibility(View.VISIBLE);
                if (anim != null) {
                    mBottomContainer.startAnimation(anim);
                }
            } else {
                mBottomContainer.setVisibility(View.GONE);
                mConlayout_seek.setVisibility(View.GONE);
                if (anim != null) {
                    mBottomContainer.startAnimation(anim);
                }
            }
        } else {
            mBottomContainer.setVisibility(View.GONE);
            mConlayout_seek.setVisibility(View.GONE);
        }
    }

    protected int getLayoutId() {
        return R.layout.full_view_controll;
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }


    /**
     * 是否显示底部的小进度条，默认不显示
     *
     * @param asProgressBar 是否显示
     * @return this
     */
    public SmallAndFullScreenControlView showBottomProgress(boolean asProgressBar) {
        mIsShowBottomProgress = asProgressBar;
        return this;
    }

    /**
     * Also syncs the sound icon with BaseApp's sound flag and registers the state listener, so it
     * has to be called before playback events can reach this view.
     */
    public void setTxVideoView(TxVideoView txVideoView) {
        this.mTxVideoView = txVideoView;
        mSound.setSelected(BaseApp.Companion.isSound());
        setTxVideoListener();
    }

    public void setTxVideoListener() {
        mTxVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                onPlayerStateChangedBanner(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Caches the state for isInPlaybackState before dispatching it.
                mCurPlayState = playState;
                onPlayStateChangedBanner(playState);
            }
        });
    }

    /**
     * 播放状态发生变化
     */
    public void stateChangeBanner(int playState) {
        // Unlike onPlayStateChangedBanner, this skips the full-video check and also shows the seek
        // layout; only states 3 and 4 do anything.
        switch (playState) {
            case 3:
                onSingleTapConfirmed();
                iv_pause.setSelected(true);
                if (mIsShowBottomProgress) {
                    mBottomContainer.setVisibility(VISIBLE);
                    mConlayout_seek.setVisibility(VISIBLE);
                } else {
                    mBottomContainer.setVisibility(VISIBLE);
                    mConlayout_seek.setVisibility(VISIBLE);
                }
                setVisibility(VISIBLE);
                startProgress();
                break;
            case 4:
                iv_pause.setSelected(false);
                break;
        }
    }

    /**
     * 播放状态发生变化
     */
    public void onPlayStateChangedBanner(int playState) {
        // Outside full-video mode every state hides the whole view.
        if (CacheUtil.INSTANCE.isFullVideo()) {
            switch (playState) {
                case -1:
                case 1:
                case 2:
                case 8:
                    setVisibility(GONE);
                    break;
                // These states also reset both primary and buffered progress to zero, so a later
                // start does not show a stale position.
                case 0:
                case 5:
                    setVisibility(GONE);
                    mVideoProgress.setProgress(0);
                    mVideoProgress.setSecondaryProgress(0);
                    break;
                case 3:
                    // This toggles the bars rather than forcing them on: if they were already
                    // showing they hide, while the view itself becomes visible.
                    onSingleTapConfirmed();
                    iv_pause.setSelected(true);
                    if (mIsShowBottomProgress) {
                        mBottomContainer.setVisibility(VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(VISIBLE);
                    }
                    setVisibility(VISIBLE);
                    startProgress();
                    break;
                case 4:
                    iv_pause.setSelected(false);
                    break;
                case 6:
                    // The pause button mirrors the live isPlaying result, and polling stops until
                    // state 7 restarts it.
                    iv_pause.setSelected(mTxVideoView.isPlaying());
                    stopProgress();
                    break;
                case 7:
                    iv_pause.setSelected(mTxVideoView.isPlaying());
                    startProgress();
                    break;
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Sets both bars together, bypassing the full-video check and the animations.
     */
    public void videoControlViewVisible(int visible) {
        mBottomContainer.setVisibility(visible);
        mConlayout_seek.setVisibility(visible);
    }

    public void onPlayerStateChangedBanner(int playerState) {
        PlayerUtils.scanForActivity(getContext());
    }


    @Override
    public void setProgress(int duration, int position) {
        // Skipped entirely while dragging, so polling does not overwrite the user's thumb
        // position. With a duration of 0 or less the bar is disabled, but the buffer and text
        // still update.
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales position into the bar's range; for example, position 50000, duration
                // 200000 and max 1000 give 250.
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            // Buffered percentage times ten, so 40 gives 400; at 95 or more it is pinned to the
            // bar's maximum.
            int percent = mTxVideoView.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locked hides the bars and unlocked shows them, both without animation and both still
        // subject to full-video mode.
        onVisibilityChanged(!isLocked, null);
    }

    private boolean isInPlaybackState() {
        // True only when a player is set and the cached state is none of -1, 0, 1, 2, 5 and 8.
        return (mTxVideoView != null &&
                mCurPlayState != -1 &&
                mCurPlayState != 0 &&
                mCurPlayState != 1 &&
                mCurPlayState != 2 &&
                mCurPlayState != 8 &&
                mCurPlayState != 5);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen) {
            toggleFullScreen();
        }
        if (i == R.id.iv_pause) {
            if (mTxVideoView == null) {
                // With no player set, falls back to the one registered under the key goodsDetail;
                // if none exists, the tap is ignored.
                VideoView mVideoView = VideoViewManager.instance().get("goodsDetail");
                if (mVideoView != null) {
                    mTxVideoView = (TxVideoView) mVideoView;
                }
            }
            if (mTxVideoView == null) {
                return;
            }
            if (mTxVideoView.isPlaying()) {
                mTxVideoView.pause();
            } else {
                mTxVideoView.start();
            }
        }
        if (i == R.id.iv_sound) {
            // Flips the global sound flag, then pushes the new value to the icon and the player.
            BaseApp.Companion.setSound(!BaseApp.Companion.isSound());
            mSound.setSelected(BaseApp.Companion.isSound());
            mTxVideoView.setMute(BaseApp.Companion.isSound());
            Log.e("TxPlayer", "onClick  mSound: " + BaseApp.Companion.isSound());
        }
    }


    private void toggleFullScreen() {
        PlayerUtils.scanForActivity(getContext());
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Asks the seek bar's grandparent not to intercept touches, so an enclosing scroller
        // cannot take over the drag; polling and auto-hide are paused until release.
        if (seekBar.getParent() != null) {
            seekBar.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        mIsDragging = true;
        stopProgress();
        stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the bar position back to player time; for example, duration 200000, progress 250
        // and max 1000 give 50000. mIsDragging is cleared only after the seek, then polling and
        // the hide timer restart.
        long newPosition = mTxVideoView.getDuration() * seekBar.getProgress() / mVideoProgress.getMax();
        mTxVideoView.seekTo((int) newPosition);
        mIsDragging = false;
        startProgress();
        startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label, and then it shows only the target time; programmatic
        // updates go through setProgress, which writes the text itself.
        if (!fromUser) {
            return;
        }
        //更新text
        long newPosition = mTxVideoView.getDuration() * progress / mVideoProgress.getMax();
        mTotalTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * 设置进度
     */
    private int setProgress() {
        // Reads the live position and duration, updates the UI, and returns the position so
        // mShowProgress can time its next run.
        int position = (int) mTxVideoView.getCurrentPosition();
        int duration = (int) mTxVideoView.getDuration();
        setProgress(duration, position);
        return position;
    }


    /**
     * 开始更新进度
     */
    public void startProgress() {
        // Posts immediately rather than with a delay, so the bar updates on the next pass of the
        // message loop.
        if (mIsStartProgress) return;
        post(mShowProgress);
        mIsStartProgress = true;
    }

    /**
     * 停止更新进度
     */
    public void stopProgress() {
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    public int getProgress() {
        return (int) mTxVideoView.getCurrentPosition();
    }

    public int getDuration() {
        return (int) mTxVideoView.getDuration();
    }

    public void hide() {
        // Cancels any pending fade-out so it cannot fire after a manual hide.
        if (mShowing) {
            stopFadeOut();
            handleVisibilityChanged(false, mHideAnim);
            mShowing = false;
        }
    }


    private Animation mShowAnim;
    private Animation mHideAnim;

    public void show() {
        // The fade-out restarts each time the bars appear, so they hide mDefaultTimeout after
        // showing unless a drag or hide intervenes.
        if (!mShowing) {
            handleVisibilityChanged(true, mShowAnim);
            startFadeOut();
            mShowing = true;
        }
    }

    /**
     * 开始渐隐
     */
    public void startFadeOut() {
        // Removing first leaves at most one pending fade-out, so each call restarts the full
        // timeout.
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    /**
     * 停止渐隐
     */
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    private void handleVisibilityChanged(boolean isVisible, Animation anim) {
        onVisibilityChanged(isVisible, anim);
    }

    /**
     * Re-reads the global sound flag into the icon, for when the flag changed outside this view.
     */
    public void chageMute() {
        mSound.setSelected(BaseApp.Companion.isSound());
    }

}
