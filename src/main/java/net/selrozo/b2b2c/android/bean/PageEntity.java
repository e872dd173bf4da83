/*
 * Serializable paging state: whether more pages follow and the total page count, false and 0 by
 * default.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class PageEntity implements Serializable {
    private boolean hasMore;
    private int totalPage;

    public boolean isHasMore() {
        return hasMore;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
