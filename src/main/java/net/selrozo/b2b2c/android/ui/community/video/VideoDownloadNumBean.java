/*
 * Serializable holder for a single int download count, read and written through its getter and
 * setter.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import java.io.Serializable;

public class VideoDownloadNumBean implements Serializable {
    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    private int downloadNum;

}
