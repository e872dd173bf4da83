/*
 * Stand-in for the yek.bi tracker's event BrowseClassify (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class BrowseClassify {

    private String classifyID;
    private String classifyName;
    private String parentClassifyID;

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setParentClassifyID(String parentClassifyID) {
        this.parentClassifyID = parentClassifyID;
    }
}
