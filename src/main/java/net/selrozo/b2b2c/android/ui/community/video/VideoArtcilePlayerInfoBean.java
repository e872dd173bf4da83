/*
 * Serializable holder for a single VideoArticleItemBean, read and written through a plain getter
 * and setter.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import java.io.Serializable;

public class VideoArtcilePlayerInfoBean implements Serializable {
    private VideoArticleItemBean advertorialArticle;

    public VideoArticleItemBean getAdvertorialArticle() {
        return advertorialArticle;
    }

    public void setAdvertorialArticle(VideoArticleItemBean advertorialArticle) {
        this.advertorialArticle = advertorialArticle;
    }
}
