/*
 * Keeps one process-wide registry of video views by tag, plus the shared VideoViewConfig; both are
 * made on first use. Views are released through it by tag or all at once.
 */
package com.zenronex.cnr_video.video.controller.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds video views under a tag, so one player can be moved between screens and released from
 * anywhere, and the shared config.
 */
public class VideoViewManager {

    private static VideoViewManager sInstance;
    private static VideoViewConfig sConfig;

    /**
     * Insertion-ordered; adding under a tag already in use replaces the earlier view without
     * releasing it.
     */
    private final LinkedHashMap<String, VideoView> mVideoViews = new LinkedHashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    public static VideoViewConfig getConfig() {
        if (sConfig == null) {
            sConfig = new VideoViewConfig();
        }
        return sConfig;
    }

    public void add(VideoView videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }

    public void remove(String tag) {
        mVideoViews.remove(tag);
    }

    public void removeAll() {
        mVideoViews.clear();
    }

    public void releaseByTag(String tag) {
        releaseByTag(tag, true);
    }

    /**
     * An unknown tag does nothing; with isRemove false, the player is released but the view stays
     * under its tag.
     */
    public void releaseByTag(String tag, boolean isRemove) {
        VideoView videoView = get(tag);
        if (videoView != null) {
            videoView.release();
            if (isRemove) {
                remove(tag);
            }
        }
    }

    /** Releases every held player and forgets them all. */
    public void releaseAllVideo() {
        // Releases in the order the views were added, then empties the map.
        for (VideoView videoView : new ArrayList<>(mVideoViews.values())) {
            videoView.release();
        }
        removeAll();
    }
}
