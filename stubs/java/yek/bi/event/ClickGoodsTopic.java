/*
 * Stand-in for the yek.bi tracker's event ClickGoodsTopic (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

public class ClickGoodsTopic {

    private String activityName;
    private int topicID;

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }
}
