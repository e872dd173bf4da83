/*
 * Carries one video download count as an int, which reads 0 until setVideoDownloadNum is called.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

public class DownloadVideoBean {
    private int videoDownloadNum;

    public int getVideoDownloadNum() {
        return videoDownloadNum;
    }

    public void setVideoDownloadNum(int videoDownloadNum) {
        this.videoDownloadNum = videoDownloadNum;
    }
}
