package com.zenronex.cnr_video.video.controller.player;

/**
 * Keeps where each video (by URL) was left, so the next play of it starts there.
 */
public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);

    public void cleanProgress() {
    }
}
