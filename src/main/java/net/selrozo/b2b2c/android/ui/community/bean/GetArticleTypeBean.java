/*
 * Wraps the article categories as ArticleTypeBean values. The list is returned by reference, so
 * changes made through the getter affect this bean.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

public class GetArticleTypeBean implements Serializable {

    private List<ArticleTypeBean> advertorialCategoryList;

    public List<ArticleTypeBean> getAdvertorialCategoryList() {
        return advertorialCategoryList;
    }

    public void setAdvertorialCategoryList(List<ArticleTypeBean> advertorialCategoryList) {
        this.advertorialCategoryList = advertorialCategoryList;
    }
}
