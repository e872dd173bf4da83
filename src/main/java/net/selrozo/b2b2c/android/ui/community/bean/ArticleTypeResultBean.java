/*
 * Wraps the navigation bar entries as ArticleTypeItemBean values; the list is stored and returned
 * by reference, not copied.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleTypeResultBean implements Serializable {

    private List<ArticleTypeItemBean> navigationBarList;

    public List<ArticleTypeItemBean> getNavigationBarList() {
        return navigationBarList;
    }

    public void setNavigationBarList(List<ArticleTypeItemBean> navigationBarList) {
        this.navigationBarList = navigationBarList;
    }
}
