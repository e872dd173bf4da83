/*
 * A video overlay with a play/pause button, a sound toggle, a seek bar and a time label that sits
 * over a TxVideoView and hides itself a few seconds after it is shown. The host calls
 * setTxVideoView first. That registers a state listener, and its play-state callbacks drive
 * onPlayStateChangedBanner, which shows or hides the overlay and starts or stops progress polling.
 * Polling runs on the view's own message queue: mShowProgress reads position and duration from the
 * player, paints the bar and label, and reposts itself while the player is playing. Dragging the
 * seek bar pauses polling and the auto-hide timer, and releasing it seeks the player. CacheUtil's
 * full-video flag decides whether the bottom area appears at all.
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
import com.zenronex.cnr_video.video.controller.player.VideoViewManager;
import com.zenronex.cnr_video.video.util.PlayerUtils;
import com.zenronex.cnr_video.video.videoview.TxVideoView;
import com.zenronex.cnr_video.view.ScrollableSeekBar;

/**
 * The ControlWrapper callbacks from IControlComponent are mostly left empty; player state reaches
 * this view through the listener added in setTxVideoListener.
 */
public class VideoControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private final ImageView mSound;
    private  final ConstraintLayout mBottomContainer;
    private final ScrollableSeekBar mVideoProgress;
    private final TextView mTotalTime;
    /**
     * Set through showBottomProgress and read only when playback reaches state 3.
     */
    private boolean mIsShowBottomProgress = false;

    private  final ConstraintLayout mConlayout_seek;


    /**
     * The player this overlay reads from and controls; it is null until setTxVideoView runs, or
     * until the play button finds the shared "goodsDetail" instance.
     */
    private TxVideoView mTxVideoView;
    private TextView tvtime;
    private ImageView iv_pause;

    private boolean isMute = false;
    /**
     * True while the user drags the seek bar; setProgress(int,int) returns early then, so polling
     * does not move the thumb under the finger.
     */
    private boolean mIsDragging;
    /**
     * Prevents mShowProgress from being posted twice; it is cleared when polling stops or when the
     * runnable finds the player not playing.
     */
    private boolean mIsStartProgress;

    protected boolean mIsLocked;
    /**
     * Both show() and hide() check this flag, so calling either one twice in a row does nothing
     * the second time.
     */
    protected boolean mShowing;
    /**
     * Delay in milliseconds before mFadeOut hides the controls, counted from show() or from the
     * end of a drag.
     */
    protected int mDefaultTimeout = 5000;

    /**
     * Holds the last play state delivered through the listener in setTxVideoListener; only
     * isInPlaybackState reads it.
     */
    private int mCurPlayState;

    public VideoControlView(@NonNull Context context) {
        super(context);
        // getLayoutId() is called from the constructor, so a subclass override runs before the
        // subclass's own fields are initialized and must not depend on them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);

        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        // mTotalTime and tvtime both bind the same R.id.tvtime view; the label shows
        // position/duration while polling and only the target position during a drag.
        mTotalTime =  findViewById(R.id.tvtime);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_play);
        iv_pause.setOnClickListener(this);
        mConlayout_seek = findViewById(R.id.conlayout_seek);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 低版本系统上进度条高度改为自适应
            android.view.ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Returning false lets the seek bar still consume the touch and fire its change listener;
        // performClick runs for every touch event, not only on release.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("onStartTrackingTouch","onTouch mVideoProgress ");
                mVideoProgress.performClick();
                return false;
            }
        });


        // Fade-in and fade-out, 300 ms each, are handed to onVisibilityChanged and played only on
        // mBottomContainer.
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);

        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);

        // A tap on the overlay that no child consumes toggles the controls.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSingleTapConfirmed();
            }
        });




        //定时更新进度
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                // The delay lands the next tick on the next whole second of media time, scaled by
                // playback speed: at position 12340 ms the remainder is 340, giving a 660 ms wait
                // at 1x or 330 ms at 2x.
                if (mTxVideoView.isPlaying()) {
                    // 这里会重复执行，延时一段时间后再次执行
                    postDelayed(this, (long) ((1000 - (pos % 1000)) / mTxVideoView.getSpeed()));
                } else {
                    // Clearing the flag lets a later startProgress post the runnable again.
                    mIsStartProgress = false;
                }
            }
        };
        mFadeOut = new Runnable() {
            @Override
            public void run() {
                // Posted by startFadeOut; hide() does nothing if the controls are already hidden.
                hide();
            }
        };




    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);

        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        mTotalTime =  findViewById(R.id.tvtime);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_play);
        iv_pause.setOnClickListener(this);
        mConlayout_seek = findViewById(R.id.conlayout_seek);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 低版本系统上进度条高度改为自适应
            android.view.ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        mVideoProgress.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("onStartTrackingTouch","onTouch mVideoProgress ");
                mVideoProgress.performClick();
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




        //定时更新进度
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                if (mTxVideoView.isPlaying()) {
                    // 这里会重复执行，延时一段时间后再次执行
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
     * Same setup again, for callers that also pass a default style attribute.
     */
    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mSound = findViewById(R.id.iv_sound);
        mSound.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.video_preview_layout);

        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        mTotalTime =  findViewById(R.id.tvtime);
        tvtime = findViewById(R.id.tvtime);
        iv_pause = findViewById(R.id.iv_play);
        iv_pause.setOnClickListener(this);
        mConlayout_seek = findViewById(R.id.conlayout_seek);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 低版本系统上进度条高度改为自适应
            android.view.ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        mVideoProgress.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("onStartTrackingTouch","onTouch mVideoProgress ");
                mVideoProgress.performClick();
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




        //定时更新进度
        mShowProgress = new Runnable() {
            @Override
            public void run() {
                int pos = setProgress();
                if (mTxVideoView.isPlaying()) {
                    // 这里会重复执行，延时一段时间后再次执行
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
     * 是否处于播放状态
     *
     * @return 是否处于播放状态
     */
    private boolean isInPlaybackState() {
        // A play state that has not yet been delivered leaves mCurPlayState at 0, which counts as
        // not playing.
        return mTxVideoView != null &&
                mCurPlayState != -1 &&
                mCurPlayState != 0 &&
                mCurPlayState != 1 &&
                mCurPlayState != 2 &&
                mCurPlayState != 8 &&
                mCurPlayState != 5;
    }

    public void toggleShowState() {
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }


    /**
     * Always returns true after toggling; the view's own click listener ignores the result.
     */
    public boolean onSingleTapConfirmed() {
        toggleShowState();
        return true;
    }




    /**
     * Marks the play button selected whatever visibility is passed, then applies that visibility
     * to the whole overlay.
     */
    public  void setControllVisibile(int visible){
        iv_pause.setSelected(true);
        setVisibility(visible);
    }

    protected int getLayoutId() {

        return R.layout.full_view_controll;
    }


    /**
     * Returns this so the call can be chained; it only stores the flag.
     */
    public VideoControlView showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
        return this;
    }


    /**
     * Syncs the sound icon with the app-wide BaseApp sound flag and subscribes to the player's
     * state changes; call it before anything that reads mTxVideoView.
     */
    public  void  setTxVideoView(TxVideoView videoview){
       this.mTxVideoView =videoview;
        mSound.setSelected(BaseApp.Companion.isSound());
        setTxVideoListener();
    }

    public  void  setTxVideoListener(){

        // Play states are cached in mCurPlayState before they are handled, so isInPlaybackState
        // sees the same value that onPlayStateChangedBanner acts on.
        mTxVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener(){

            @Override
            public void onPlayerStateChanged(int playerState) {
                onPlayerStateChangedBanner(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                mCurPlayState = playState;
                onPlayStateChangedBanner(playState);

            }
        });
    }






    /**
     * Empty: this view keeps no ControlWrapper and talks to mTxVideoView directly.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

        // Outside full-video mode both containers are forced GONE whatever isVisible says, and no
        // animation runs. The animation starts after the visibility change and only on
        // mBottomContainer, so mConlayout_seek appears or disappears without fading.
        if(CacheUtil.INSTANCE.isFullVideo()){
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
            mBottomContainer.setVisibility(GONE);
            mConlayout_seek.setVisibility(GONE);

        }

    }


    /**
     * Handles only states 3 and 4 and ignores every other value. For state 3 it calls
     * onSingleTapConfirmed, which toggles, so controls that are already showing get hidden while
     * the overlay itself is made visible and polling starts.
     */
    public  void  stateChangeBanner(int playerState){

        switch (playerState) {
            case 3:
                onSingleTapConfirmed();
                iv_pause.setSelected(true);
                if (mIsShowBottomProgress) {

                     mBottomContainer.setVisibility(View.VISIBLE);

                     mConlayout_seek.setVisibility(View.VISIBLE);

                } else {
                    mBottomContainer.setVisibility(View.VISIBLE);

                    mConlayout_seek.setVisibility(View.VISIBLE);

                }
                setVisibility(View.VISIBLE);
                startProgress();
                break;
            case 4:
                iv_pause.setSelected(false);

                break;
        }
        
    }


    /**
     * Left empty; play states reach this view through onPlayStateChangedBanner.
     */
    @Override
    public void onPlayStateChanged(int playState) {

    }

    public   void onPlayStateChangedBanner(int playState){
        // Outside full-video mode the whole overlay is hidden, whatever the state.
        if(CacheUtil.INSTANCE.isFullVideo()){
            switch (playState) {
                case -1:
                case 1:
                case 2:
                case 8:
                    setVisibility(View.GONE);
                    break;
                // Besides hiding, both bar values are reset to zero, so the next showing starts
                // from an empty bar.
                case 0:
                case 5:
                    setVisibility(View.GONE);
                    mVideoProgress.setProgress(0);
                    mVideoProgress.setSecondaryProgress(0);
                    break;
                case 4:
                    iv_pause.setSelected(false);

                    break;
                // States 6 and 7 set the play icon from the player's actual isPlaying rather than
                // from the state number, then stop or resume polling.
                case 6:
                    iv_pause.setSelected(mTxVideoView.isPlaying());
                    stopProgress();
                    break;
                case 7:
                    iv_pause.setSelected(mTxVideoView.isPlaying());
                    startProgress();
                    break;
                // Works like state 3 in stateChangeBanner, except that mConlayout_seek's
                // visibility is left as it is.
                case 3:
                    onSingleTapConfirmed();
                    iv_pause.setSelected(true);
                    if (mIsShowBottomProgress) {

                        mBottomContainer.setVisibility(View.VISIBLE);

                    } else {
                        mBottomContainer.setVisibility(View.VISIBLE);

                    }
                    setVisibility(View.VISIBLE);
                    startProgress();
                    break;
            }
        } else {
            setVisibility(View.GONE);
        }


    }
    /**
     * Sets both containers together and skips the full-video check that onVisibilityChanged makes.
     */
    public  void  videoControlViewVisible(int visibility){
        mBottomContainer.setVisibility(visibility);

        mConlayout_seek.setVisibility(visibility);
    }

    public void   onPlayerStateChangedBanner(int playerState) {

        PlayerUtils.scanForActivity(getContext());
        
    }

    /**
     * Left empty; player state changes go to onPlayerStateChangedBanner through the listener.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Maps milliseconds onto the bar's range: with duration 60000, position 15000 and a max of
     * 1000, the thumb goes to 250. A duration of 0 or less disables the bar so it cannot be
     * dragged. The buffered percentage is multiplied by 10, so 40 becomes 400, and from 95 upward
     * the secondary bar is filled to max.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
         if (mVideoProgress != null) {
             if (duration > 0) {
                  mVideoProgress.setEnabled(true);
                  int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                  mVideoProgress.setProgress(pos);
             } else {
                  mVideoProgress.setEnabled(false);
             }
              int percent = mTxVideoView.getBufferedPercentage();
              if (percent >= 95) { //解决缓冲进度不能100%问题
                  mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
              } else {
                  mVideoProgress.setSecondaryProgress(percent * 10);
              }
          }
         if (mTotalTime != null){
             // Shows position and duration separated by a slash, each one formatted by
             // PlayerUtils.stringForTime.
             mTotalTime.setText(PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime(duration));

         }
       }

    /**
     * Locking hides the bottom controls and unlocking shows them, in both cases without animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen) {
            toggleFullScreen();

        }else if (i == R.id.iv_play) {
               if(mTxVideoView==null){

                   // When no player was set, this falls back to the one VideoViewManager holds
                   // under "goodsDetail"; the cast assumes that entry is a TxVideoView.
                   TxVideoView videoView =  (TxVideoView) VideoViewManager.instance().get("goodsDetail");
                   if(videoView!=null){
                       mTxVideoView = videoView;
                   }
               }

            if (mTxVideoView == null) {
                return;
            }
            // Toggles from the player's live state, not from the icon's selected state; the icon
            // is not changed here.
            if (mTxVideoView.isPlaying()) {
                mTxVideoView.pause();

            } else {
                mTxVideoView.start();

            }
        } else if (i == R.id.iv_sound) {
            // Flips the app-wide sound flag, updates the icon and passes the new flag to setMute;
            // mTxVideoView must already be set.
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

        // Asks the grandparent to stop intercepting touches so a scrolling container does not take
        // over the drag; polling and the auto-hide timer pause until release.
        if (seekBar.getParent() != null) {
            seekBar.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        mIsDragging = true;
        stopProgress();
         stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Converts the thumb position back to milliseconds, multiplying in long before dividing:
        // duration 60000, progress 250 and max 1000 give 15000. Polling and the fade-out timer
        // then restart, so the controls hide mDefaultTimeout ms after release.
        long duration = mTxVideoView.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mTxVideoView.seekTo((int) newPosition);
        mIsDragging = false;
        startProgress();
        startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic updates from setProgress are ignored; during a drag the label shows only
        // the target time, without the duration.
        if (!fromUser) {
            return;
        }
        long duration = mTxVideoView.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        mTotalTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }





    /**
     * 更新进度，包括进度条进度，展示的当前播放位置时长，总时长等
     */
    protected Runnable mShowProgress;

    /**
     * 隐藏view
     */
    protected final Runnable mFadeOut;

    /**
     * view显示动画
     */
    private Animation mShowAnim;

    /**
     * view隐藏动画
     */
    private Animation mHideAnim;

    /**
     * 设置进度，包括：底部进度条进度，缓冲进度，视频总时长，视频当前播放时长
     * @return 当前播放位置
     */
    private int setProgress() {
        // Both long values are narrowed to int; the returned position feeds the delay calculation
        // in mShowProgress.
        long position = mTxVideoView.getCurrentPosition();
        long duration = mTxVideoView.getDuration();
        this.setProgress((int)duration,(int)position);
        return (int) position;
    }



    /**
     * 开始更新进度，主要用于进度条更新
     */
    public void startProgress() {
        // The flag blocks a second post, which would otherwise start two polling loops that each
        // repost themselves.
        if (mIsStartProgress) return;
        // post runs the first tick on a later pass of the UI thread's queue, not synchronously.
        post(mShowProgress);
        mIsStartProgress = true;
    }

    /**
     * Current position in milliseconds, narrowed to int; getDuration below does the same for the
     * length.
     */
    public  int getProgress(){
        long position = mTxVideoView.getCurrentPosition();
        return    (int)position;
    }
    public  int getDuration(){

        long duration = mTxVideoView.getDuration();
        return (int)duration;
    }



    /**
     * 停止更新进度，包括进度条进度，展示的当前播放位置时长，总时长等
     */
    public void stopProgress() {
      // Clearing the flag after removing the pending tick lets startProgress post again.
      if (!mIsStartProgress) return;
      removeCallbacks(mShowProgress);
       mIsStartProgress = false;
    }






    /**
     * Cancels the pending fade first, so mFadeOut cannot fire after an explicit hide.
     */
    public void hide() {

        if (mShowing) {
            stopFadeOut();
            handleVisibilityChanged(false, mHideAnim);
            mShowing = false;
        }
    }


    /**
     * Starts the auto-hide countdown each time the controls appear.
     */
    public void show() {
        if (!mShowing) {
            handleVisibilityChanged(true, mShowAnim);
            startFadeOut();
            mShowing = true;
        }
    }


    /**
     * Removing any pending fade first restarts the countdown instead of queuing a second hide.
     */
    public void  startFadeOut(){

        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);


    }


    /**
     * 停止淡出控制栏
     */
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }


    /**
     * The single path from show() and hide() into onVisibilityChanged.
     */
    private void handleVisibilityChanged(final boolean isVisible, final Animation anim) {
        onVisibilityChanged(isVisible, anim);
    }
    //修改声音
    public  void chageMute(){
        // Re-reads the app-wide sound flag, for when it changed outside this view; the player's
        // mute setting is not touched.
        mSound.setSelected(BaseApp.Companion.isSound());
    }

}
