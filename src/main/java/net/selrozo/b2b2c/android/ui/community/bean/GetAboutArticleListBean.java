/*
 * Wraps one list of ArticleItemBean, kept as guessList, of the same item type StaggeredListAdapter
 * displays.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

public class GetAboutArticleListBean {

    private List<ArticleItemBean> guessList;

    public List<ArticleItemBean> getGuessList() {
        return guessList;
    }

    public void setGuessList(List<ArticleItemBean> guessList) {
        this.guessList = guessList;
    }
}
