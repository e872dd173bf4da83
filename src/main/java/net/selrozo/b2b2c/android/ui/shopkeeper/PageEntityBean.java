package net.selrozo.b2b2c.android.ui.shopkeeper;

/**
 * Paging part of the shopkeeper goods response: whether another page follows.
 */
public class PageEntityBean {

    private boolean hasMore;
    private int totalPage;

    public boolean isHasMore() {
        return hasMore;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
