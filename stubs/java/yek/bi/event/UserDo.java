/*
 * Stand-in for the yek.bi tracker's event UserDo (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class UserDo {

    private int doType;
    private String userID;

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
