/*
 * Wraps a single ArticleDetailBean under advertorialArticle, returned as stored and null until its
 * setter runs.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

public class ReleaseArticleBean {
    private ArticleDetailBean advertorialArticle;

    public ArticleDetailBean getAdvertorialArticle() {
        return advertorialArticle;
    }

    public void setAdvertorialArticle(ArticleDetailBean advertorialArticle) {
        this.advertorialArticle = advertorialArticle;
    }

}
