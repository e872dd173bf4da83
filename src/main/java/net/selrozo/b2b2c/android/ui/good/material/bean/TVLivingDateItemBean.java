/*
 * Holds one date entry as a Serializable object, pairing an int value with its display string and
 * full-date string.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class TVLivingDateItemBean implements Serializable {

    private int dateValue;
    private String dateStr;
    /**
     * A string rather than a boolean, so any check on it is a string comparison outside this
     * class; the class attaches no meaning to it.
     */
    private String isToday;
    private String completeDate;


    public int getDateValue() {
        return dateValue;
    }

    public void setDateValue(int dateValue) {
        this.dateValue = dateValue;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getIsToday() {
        return isToday;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }
}
