/*
 * Stand-in for the yek.bi tracker's event GoodsSearch (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class GoodsSearch {

    private String keyWords;
    private int searchType;

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
