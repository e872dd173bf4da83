/*
 * Holds a join state as an int code plus its text; the two are set separately and nothing here
 * keeps them consistent.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

public class CheckIdentifyStateBean {

    private int joinState;
    private String joinStateText;

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public String getJoinStateText() {
        return joinStateText;
    }

    public void setJoinStateText(String joinStateText) {
        this.joinStateText = joinStateText;
    }
}
