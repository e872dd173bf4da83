/*
 * Serializable holder of one activityId string, which stays null until setActivityId is called.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

public class BlackCouponListBean implements Serializable {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

}
