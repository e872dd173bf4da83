/*
 * Wraps one MediaPlayer for a single source given to the constructor, which starts asynchronous
 * preparation right away. Playback begins in onPrepared, which also notifies an optional listener.
 * The isStop flag links stopPlay and onPrepared: stopping sets it and re-prepares, so the next
 * prepare leaves the player idle. Helper methods format millisecond or second counts as mm:ss
 * text.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Timer;

public class MyVideoPlayer implements MediaPlayer.OnPreparedListener {

    private static final String TAG = "MyVideoPlayer";
    private MediaPlayer mediaPlayer;
    private Timer timer;
    private boolean isSeekbarChaning;
    private String path = "http://playlive.example/live/channel_1200.m3u8";
    private boolean isInitFinish = false;
    private boolean isStop = false;

    /**
     * Called from onPrepared only when playback actually starts, not after a stop.
     */
    private MediaPlayerIsPaly mediaPlayerIsPalyListener;

    public MyVideoPlayer(String path) {
        initMediaPlayer(path);
    }

    private void initMediaPlayer(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    /**
     * Calls start whatever isStop holds, so it can resume after pausePlay or after a stopPlay
     * re-prepare has finished.
     */
    public void playVide() {
        if (mediaPlayer != null)
            mediaPlayer.start();
    }


    public void setSeekbarChaning(boolean seekbarChaning) {
        isSeekbarChaning = seekbarChaning;
    }

    public boolean isSeekbarChaning() {
        return isSeekbarChaning;
    }

    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Only rewinds a player that is playing; it also clears isStop so a later prepare starts
     * playback again.
     */
    public void replayPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            isStop = false;
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            isStop = true;
            mediaPlayer.stop();
            // After stop(), MediaPlayer must be prepared again before start or seekTo. When that
            // completes, onPrepared leaves playback stopped.
            mediaPlayer.prepareAsync();//重新进入准备状态
        }
    }

    /**
     * Returns false once release has cleared the player.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }

    public void setLooping(boolean isLoop) {
        mediaPlayer.setLooping(isLoop);
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }


    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void setSeekto(int seekMil) {
        mediaPlayer.seekTo(seekMil);
    }

    /**
     * stop can throw IllegalStateException in some player states; catching it lets release still
     * run. Afterwards the null-checked methods do nothing.
     */
    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Takes milliseconds: 125000 gives min "2" and sec 5000/1000 = "5", padded to "02:05". Minutes
     * are not capped, so 6000000 gives "100:00".
     */
    public String formattime(long time) {
        String min = time / (1000 * 60) + "";
        String sec = time % (1000 * 60) / 1000 + "";
        if (min.length() < 2) {
            min = 0 + min;
        }

        if (sec.length() < 2) {
            sec = 0 + sec;
        }
        return min + ":" + sec;
    }

    /**
     * Takes whole seconds: 125 gives minute 2 and second 5, so "02:05"; 45 goes to the
     * under-a-minute branch and gives "00:45".
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second >= 0 && second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60) {
            int second = time;
            if (second >= 0 && second < 10) {
                return "00" + ":" + "0" + second;
            } else {
                return "00" + ":" + second;
            }
        }
        return null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs after every preparation, including the re-prepare in stopPlay; playback restarts
        // here unless stopPlay was called.
        if (!isStop) {
            mediaPlayer.start();
        }
        // Marks the player as prepared on every preparation, including the one after a stop.
        isInitFinish = true;
        if (!isStop && mediaPlayerIsPalyListener != null) {
            mediaPlayerIsPalyListener.startPaly();
        }
    }

    public void setMediaPlayerIsPalyListener(MediaPlayerIsPaly palyListener) {
        this.mediaPlayerIsPalyListener = palyListener;
    }

    public interface MediaPlayerIsPaly {
        void startPaly();
    }

}
