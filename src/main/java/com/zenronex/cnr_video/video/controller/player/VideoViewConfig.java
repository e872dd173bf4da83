package com.zenronex.cnr_video.video.controller.player;

/**
 * Settings shared by every video view.
 */
public class VideoViewConfig {

    /** Where positions are kept between plays; the app keeps them in memory. */
    public ProgressManager mProgressManager = new CnrVideoProgressManager();
}
