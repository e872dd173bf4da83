/*
 * Runs one video play from start to release. start builds a player from mPlayerFactory and a
 * render view from mRenderViewFactory, places them in mPlayerContainer with the controller, then
 * prepares the URL asynchronously. The player's events come back through the PlayerEventListener
 * methods and move mCurrentPlayState; each change goes first to the controller, then to each state
 * listener. Mute, looping, speed and start position live in fields, so they can be set before a
 * player exists and applied later. Positions are saved to the shared ProgressManager and read back
 * on the next start of the same URL.
 */
package com.zenronex.cnr_video.video.controller.player;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenronex.cnr_video.video.StandardVideoController;
import com.zenronex.cnr_video.video.render.IRenderView;
import com.zenronex.cnr_video.video.render.RenderViewFactory;
import com.zenronex.cnr_video.video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The video view: a FrameLayout holding the render view and the controller. It runs the player
 * from its factory through the play states (VideoView.STATE_*) and tells the controller and the
 * state listeners of each change.
 */
public class BaseVideoView extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    /**
     * Must be set before the first start, since startPlay calls it without a null check.
     */
    protected PlayerFactory<? extends AbstractPlayer> mPlayerFactory;
    protected RenderViewFactory mRenderViewFactory;
    /**
     * Null before the first start and after release; most public calls check for null or
     * isInPlaybackState first.
     */
    protected AbstractPlayer mMediaPlayer;
    protected IRenderView mRenderView;
    @Nullable
    protected StandardVideoController mVideoController;

    /**
     * Holds the render view at index 0 with the controller above it. For full screen it is this
     * container, not the whole view, that moves into the window's decor view, so video and
     * controls move together.
     */
    protected final FrameLayout mPlayerContainer;

    protected String mUrl;
    /**
     * Start position in ms for the next prepare, and also the last position read while playing. A
     * value of 0 means the saved progress for mUrl is used instead.
     */
    protected long mCurrentPosition;
    protected int mCurrentPlayState = VideoView.STATE_IDLE;
    protected boolean mIsFullScreen;
    protected boolean mIsMute;
    protected boolean mIsLooping;
    protected float mSpeed = 1.0f;

    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();

    public BaseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(getContext());
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayerFactory(PlayerFactory<? extends AbstractPlayer> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Plays from the given position (ms) when the next play starts. */
    public void skipPositionWhenPlay(int position) {
        // For example, skipPositionWhenPlay(5000) then start: saved progress is not looked up
        // because the position is not 0, and onPrepared seeks to 5000.
        mCurrentPosition = position;
    }

    public void start() {
        // Idle or an aborted start builds a new player, while prepared, playing, paused and
        // buffering states resume the existing one. Preparing, error and completed do nothing, so
        // those need replay or release first.
        if (isInIdleState() || mCurrentPlayState == VideoView.STATE_START_ABORT) {
            startPlay();
        } else if (isInPlaybackState()) {
            mMediaPlayer.start();
            setPlayState(VideoView.STATE_PLAYING);
        }
    }

    protected void startPlay() {
        // The listener is set before anything else is asked of the new player, and the player must
        // exist before addDisplay attaches the render view to it.
        mMediaPlayer = mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setLooping(mIsLooping);
        addDisplay();
        // Only a zero position falls back to saved progress; a URL released at 42000 ms, for
        // example, starts there next time.
        if (mCurrentPosition == 0 && !TextUtils.isEmpty(mUrl)) {
            mCurrentPosition = VideoViewManager.getConfig().mProgressManager.getSavedProgress(mUrl);
        }
        startPrepare(false);
    }

    protected void addDisplay() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory.createRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        View view = mRenderView.getView();
        // Index 0 puts the video beneath the controller already in the container.
        mPlayerContainer.addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (view instanceof TXCloudVideoView) {
            mMediaPlayer.setPlayerView((TXCloudVideoView) view);
        }
    }

    protected void startPrepare(boolean reset) {
        // An empty URL goes straight to STATE_ERROR. The player built by startPlay stays, and
        // start will not retry from ERROR.
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(VideoView.STATE_ERROR);
            return;
        }
        if (reset) {
            mMediaPlayer.reset();
        }
        mMediaPlayer.setDataSource(mUrl, null);
        // Mute is reapplied on each prepare, so a setMute made before the player existed still
        // takes effect.
        mMediaPlayer.setVolume(mIsMute ? 0f : 1f, mIsMute ? 0f : 1f);
        mMediaPlayer.prepareAsync();
        setPlayState(VideoView.STATE_PREPARING);
        // Tells the controller the current screen mode at the start of each play.
        setPlayerState(isFullScreen() ? VideoView.PLAYER_FULL_SCREEN : VideoView.PLAYER_NORMAL);
    }

    public void pause() {
        // Only acts on a player that is really playing, so a second pause sends no extra
        // STATE_PAUSED.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(VideoView.STATE_PAUSED);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(VideoView.STATE_PLAYING);
        }
    }

    public void replay(boolean resetPosition) {
        // With no player, replay is a plain first start, which may pick up saved progress.
        if (mMediaPlayer == null) {
            startPlay();
            return;
        }
        // Without a reset, the position kept so far is reused; after onCompletion it is 0 anyway.
        if (resetPosition) {
            mCurrentPosition = 0;
        }
        addDisplay();
        startPrepare(true);
    }

    public void release() {
        // An idle view has nothing to release, and a second release returns here.
        if (isInIdleState()) return;
        if (mMediaPlayer != null) {
            if (!TextUtils.isEmpty(mUrl)) {
                // Saved before the player is released, while it can still report a position. A
                // completed play saves 0, so the next start begins at the beginning.
                long position = mCurrentPlayState == VideoView.STATE_PLAYBACK_COMPLETED ? 0 : mMediaPlayer.getCurrentPosition();
                VideoViewManager.getConfig().mProgressManager.saveProgress(mUrl, position);
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
        // Cleared so the next start reads the saved progress rather than a stale position.
        mCurrentPosition = 0;
        setPlayState(VideoView.STATE_IDLE);
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    protected boolean isInIdleState() {
        return mCurrentPlayState == VideoView.STATE_IDLE;
    }

    protected boolean isInPlaybackState() {
        // True for a player in PREPARED, PLAYING, PAUSED, BUFFERING or BUFFERED.
        return mMediaPlayer != null
                && mCurrentPlayState != VideoView.STATE_ERROR
                && mCurrentPlayState != VideoView.STATE_IDLE
                && mCurrentPlayState != VideoView.STATE_PREPARING
                && mCurrentPlayState != VideoView.STATE_START_ABORT
                && mCurrentPlayState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            // Outside playback this returns the last position read, or the one set by
            // skipPositionWhenPlay.
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
        }
        return mCurrentPosition;
    }

    public void seekTo(long pos) {
        // Ignored outside playback and not queued; skipPositionWhenPlay sets a position for a play
        // not yet prepared.
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isInPlaybackState()) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public float getSpeed() {
        return isInPlaybackState() ? mMediaPlayer.getSpeed() : mSpeed;
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
        if (mMediaPlayer != null) {
            float volume = isMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isMute() {
        return mIsMute;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public void setVideoController(@Nullable StandardVideoController mediaController) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = mediaController;
        if (mediaController != null) {
            // A view can have only one parent, so the controller is detached from any earlier one
            // before being added.
            if (mediaController.getParent() != null) {
                ((ViewGroup) mediaController.getParent()).removeView(mediaController);
            }
            mediaController.setMediaPlayer(this);
            mPlayerContainer.addView(mediaController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /** Moves the player over the whole window of its activity. */
    public void startFullScreen() {
        // mIsFullScreen changes only once a decor view is found; with no activity behind the
        // context, this call and stopFullScreen do nothing.
        if (mIsFullScreen) return;
        ViewGroup decorView = getDecorView();
        if (decorView == null) return;
        mIsFullScreen = true;
        // This view stays in its parent's layout while the container lives in the decor view.
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPlayerState(VideoView.PLAYER_FULL_SCREEN);
    }

    /** Puts the player back into this view. */
    public void stopFullScreen() {
        if (!mIsFullScreen) return;
        ViewGroup decorView = getDecorView();
        if (decorView == null) return;
        mIsFullScreen = false;
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPlayerState(VideoView.PLAYER_NORMAL);
    }

    private ViewGroup getDecorView() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return null;
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /** Back first leaves full screen; answers whether it was used. */
    public boolean onBackPressed() {
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    protected void setPlayState(int playState) {
        // Stored before notifying, so a listener that reads getCurrentPlayState sees the new
        // state.
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        // Iterates over a copy, so a listener may add or remove listeners from its callback
        // without a ConcurrentModificationException.
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
            l.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnStateChangeListener l : new ArrayList<>(mOnStateChangeListeners)) {
            l.onPlayerStateChanged(playerState);
        }
    }

    @Override
    public void onPrepared() {
        // Set first, so the controller sees PREPARED before the seek. Speed and start position are
        // applied here because the public setters ignore the player while it prepares.
        // STATE_PLAYING comes later, from onInfo.
        setPlayState(VideoView.STATE_PREPARED);
        if (mSpeed != 1.0f) {
            mMediaPlayer.setSpeed(mSpeed);
        }
        if (mCurrentPosition > 0) {
            mMediaPlayer.seekTo(mCurrentPosition);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == AbstractPlayer.MEDIA_INFO_RENDERING_START) {
            setPlayState(VideoView.STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        // Saving 0 means the next start of this URL begins at the beginning.
        mCurrentPosition = 0;
        if (!TextUtils.isEmpty(mUrl)) {
            VideoViewManager.getConfig().mProgressManager.saveProgress(mUrl, 0);
        }
        setPlayState(VideoView.STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        // The player and render view are kept; release or replay is needed to play again.
        setPlayState(VideoView.STATE_ERROR);
    }

    public void addOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        mOnStateChangeListeners.add(listener);
    }

    public void removeOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        mOnStateChangeListeners.remove(listener);
    }

    /** Replaces all state listeners with this one. */
    public void setOnStateChangeListener(@NonNull OnStateChangeListener listener) {
        mOnStateChangeListeners.clear();
        mOnStateChangeListeners.add(listener);
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
