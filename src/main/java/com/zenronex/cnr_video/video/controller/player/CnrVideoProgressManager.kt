/*
 * Keeps playback positions in memory keyed by URL, so they last only as long as this instance; an
 * empty or unknown URL reads back as 0.
 */
package com.zenronex.cnr_video.video.controller.player

class CnrVideoProgressManager:ProgressManager() {

    private val progressMap = mutableMapOf<String,Long>()

    override fun saveProgress(url: String, progress: Long) {
        progressMap[url] = progress
    }

    override fun getSavedProgress(url: String): Long {
        if (url.isNotEmpty()){
            return progressMap[url] ?: 0
        }else{
            return 0
        }
    }
    override fun cleanProgress() {
        progressMap.clear()
    }
}
