/*
 * Banner control layer over a TxVideoView that shows a seek bar with played and buffered progress
 * and a sound toggle, and passes taps on its own area to an OnSingleTapConfirmed callback.
 * setTxVideoView must run before playback events arrive, because it registers the state listener
 * and the progress runnable reads that view. Play-state callbacks start or stop a runnable that
 * reschedules itself on this view's message queue and calls setProgress(duration, position) about
 * once per media second. Seek-bar drags pause the controller's progress and fade-out and seek
 * through the ControlWrapper on release, so attach must have run first.
 */
package com.zenronex.cnr_video.video.component;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.baselibrary.base.BaseApp;
import com.zenronex.baselibrary.ext.util.CacheUtil;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.interfaces.OnSingleTapConfirmed;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;
import com.zenronex.cnr_video.video.controller.player.BaseVideoView;
import com.zenronex.cnr_video.video.util.PlayerUtils;
import com.zenronex.cnr_video.video.videoview.TxVideoView;

public class VideoBannerControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    protected ControlWrapper mControlWrapper;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress returns early while
     * it is set, so playback ticks do not move the thumb under the finger.
     */
    private boolean mIsDragging;
    private boolean mIsShowBottomProgress = false;
    protected Runnable mShowProgress;
    private final SeekBar mVideoProgress;
    private TxVideoView mTxVideoView;
    /**
     * True while mShowProgress is posted or scheduled. stopProgress clears it, and so does the
     * runnable when playback is no longer playing, so startProgress can post it again.
     */
    private boolean mIsStartProgress;
    private final ImageView mSound;
    private boolean isMute = false;

    private OnSingleTapConfirmed onSingleTapConfirmed;

    public void setOnSingleTap(OnSingleTapConfirmed onSingleTapConfirmed){
        this.onSingleTapConfirmed = onSingleTapConfirmed;
    }

    public VideoBannerControlView(@NonNull Context context) {
        super(context);
        // getLayoutId is overridable and runs here, before any subclass field initializers. The
        // inflated layout must contain iv_sound and seekBar, or the final fields below are null
        // and the listener calls throw.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        // On API 22 and below the seek bar's height from the layout is replaced with wrap content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Clicks that reach the root view and are not consumed by a child are reported with the
        // argument 1. Nothing is reported while no callback is set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " );
                if (onSingleTapConfirmed != null){
                    onSingleTapConfirmed.onSingleTapConfirmed(1);
                }
            }
        });

        // Progress loop: each run pushes the current position into the seek bar. It then queues
        // itself again only while the player is playing, so a pause ends the loop without an
        // explicit stopProgress.
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                // Reschedule at the next whole second, scaled by playback speed
                if (mTxVideoView.isPlaying()) {
                    // Worked example: at position 12345 ms, 1000 - 345 = 655 ms until the next
                    // whole second; at speed 2.0 that becomes 327 ms of wall time.
                    postDelayed(this, (long) ((1000 - (pos % 1000))/mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };

    }

    /**
     * Same setup as the single-argument constructor: inflate, bind the sound button and seek bar,
     * root click forwarding and the progress runnable.
     */
    public VideoBannerControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " );
                if (onSingleTapConfirmed != null){
                    onSingleTapConfirmed.onSingleTapConfirmed(1);
                }
            }
        });

        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                // Reschedule at the next whole second, scaled by playback speed
                if (mTxVideoView.isPlaying()) {
                    postDelayed(this, (long) ((1000 - (pos % 1000))/mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public VideoBannerControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: " );
                if (onSingleTapConfirmed != null){
                    onSingleTapConfirmed.onSingleTapConfirmed(1);
                }
            }
        });

        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                // Reschedule at the next whole second, scaled by playback speed
                if (mTxVideoView.isPlaying()) {
                    postDelayed(this, (long) ((1000 - (pos % 1000))/mTxVideoView.getSpeed()));
                } else {
                    mIsStartProgress = false;
                }
            }
        };
    }

    protected int getLayoutId() {
        return R.layout.banner_video_view_controll;
    }

    /**
     * Only stores the flag. It returns this so the call can be chained after construction.
     */
    public VideoBannerControlView showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
        return this;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking is treated as becoming visible and locking as hiding, with no animation
        // passed.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }



    public void onPlayerStateChangedBanner(int playerState){

    };
    @Override
    public void onPlayerStateChanged(int playerState) {

    }



    public void setTxVideoView(TxVideoView txVideoView) {
        mTxVideoView = txVideoView;
        // The button's selected state mirrors the app-wide sound flag at the moment the player is
        // bound.
        mSound.setSelected(BaseApp.Companion.isSound());
        setTxVideoListener();
    }

    public void setTxVideoListener() {
        // Each call adds another listener, so calling setTxVideoView twice on the same player
        // handles every event twice.
        mTxVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                VideoBannerControlView.this.onPlayerStateChangedBanner(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                VideoBannerControlView.this.onPlayStateChangedBanner(playState);
            }
        });
    }

    public void onPlayStateChangedBanner(int playState) {
        // Visibility first follows the full-video flag. The switch below may then override it, and
        // states it does not list keep this value.
        if (CacheUtil.INSTANCE.isFullVideo()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // States -1, 1, 2 and 8 hide the layer; 0 and 5 reset both bars, stop the loop and hide; 4
        // and 6 stop the loop; 3 and 7 start it.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            // Both the played and buffered bars are cleared so a later start begins from an empty
            // bar.
            case 0:
            case 5:
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                stopProgress();
                setControllVisibile(GONE);
                break;
            // State 3 repeats the full-video check before starting the loop, so the layer stays
            // hidden in full-video mode.
            case 3:
                if (!CacheUtil.INSTANCE.isFullVideo()) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
                startProgress();
                break;
            case 4:
                stopProgress();
                break;
            case 6:
                stopProgress();
                break;
            case 7:
                startProgress();
                break;
        }
    }

    public void setControllVisibile(int visibile) {
        setVisibility(visibile);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Runs on every tick, so a change to the full-video flag takes effect within about one
        // second while the loop is running.
        if (CacheUtil.INSTANCE.isFullVideo()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // While the user drags, nothing is updated, including the buffered bar.
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);

                // Maps position onto the bar's scale, e.g. position 15000 of duration 60000 with a
                // max of 1000 gives 250. A non-positive duration skips the division and disables
                // the bar instead.
                int pos = (int) (1.0D * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);

            } else {
                mVideoProgress.setEnabled(false);
            }
            // percent * 10 spans 0–1000, e.g. 40% gives 400. At 95% or more the secondary bar is
            // filled to max.
            int percent = mTxVideoView.getBufferedPercentage();
            if (percent >= 95) { // treat nearly complete buffering as fully buffered
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen) {
            toggleFullScreen();
        } else if (i == R.id.iv_pause) {
            mControlWrapper.togglePlay();
        } else if (i == R.id.iv_sound) {
            // Flips the app-wide sound flag, then passes the new value to the button's selected
            // state and to setMute.
            BaseApp.Companion.setSound(!BaseApp.Companion.isSound());
            mSound.setSelected(BaseApp.Companion.isSound());
            mTxVideoView.setMute(BaseApp.Companion.isSound());
            Log.e("TxPlayer", "onClick  mSound: " + BaseApp.Companion.isSound());

        }
    }

    private void toggleFullScreen() {
        // Finds the hosting Activity from this view's context for the controller's fullscreen
        // switch.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the controller's progress updates and auto fade-out for the duration of the drag.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Scales the thumb back to media time, e.g. progress 250 of max 1000 on a 60000 ms video
        // seeks to 15000 ms.
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        long newPosition = (mControlWrapper.getDuration() * progress) / mVideoProgress.getMax();

    }

    /**
     * Reads position and duration from the bound player, which must be set, and returns the
     * position in ms for the scheduling in the runnable.
     */
    private int setProgress() {
        int position = (int) mTxVideoView.getCurrentPosition();
        setProgress((int) mTxVideoView.getDuration(), position);
        return position;
    }

    public void startProgress() {
        // The guard keeps the runnable from being queued twice, which would double the tick rate.
        if (mIsStartProgress) return;
        post(mShowProgress);
        mIsStartProgress = true;
    }

    public void stopProgress() {
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    /**
     * Re-syncs the sound button with the app-wide flag after it is changed elsewhere.
     */
    public void chageMute() {
        mSound.setSelected(BaseApp.Companion.isSound());

    }

    @Override
    public void onPlayStateChanged(int playState) {

    }


}
