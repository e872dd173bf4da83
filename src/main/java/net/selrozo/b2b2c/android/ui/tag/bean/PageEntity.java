/*
 * Serializable holder for paging state, namely whether another page exists and the total page
 * count, with plain getters and setters.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

import java.io.Serializable;

public class PageEntity implements Serializable {

    private boolean hasMore;
    private int totalPage;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
