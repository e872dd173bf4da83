/*
 * Wraps the AuthorBean list under authorRecommendList, returned as stored and null until
 * setAuthorRecommendList is called.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

public class GetRecommendAuthorBean {
    private List<AuthorBean> authorRecommendList;

    public List<AuthorBean> getAuthorRecommendList() {
        return authorRecommendList;
    }

    public void setAuthorRecommendList(List<AuthorBean> authorRecommendList) {
        this.authorRecommendList = authorRecommendList;
    }
}
