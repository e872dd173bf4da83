/*
 * Serializable holder for one flash-sale session: its id, numeric state with matching display
 * text, and start time. Each field has a plain getter and setter.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import java.io.Serializable;

/**
 * 限时特卖的一个场次
 */
public class GetSpecialSaleTimeItemBean implements Serializable {
    private int scheduleId;
    /*
     * 场次状态：0即将开始 1抢购中 2已结束
     */
    private int scheduleState;
    /**
     * Display text is stored separately from the numeric scheduleState. Nothing in this class
     * keeps the two in step.
     */
    private String scheduleStateText;
    /*
     * 开始时间，yyyy-MM-dd HH:mm:ss
     */
    private String startTime;

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleState() {
        return scheduleState;
    }

    public void setScheduleState(int scheduleState) {
        this.scheduleState = scheduleState;
    }

    public String getScheduleStateText() {
        return scheduleStateText;
    }

    public void setScheduleStateText(String scheduleStateText) {
        this.scheduleStateText = scheduleStateText;
    }

    /**
     * Returned as the stored string. This class never turns it into a date.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
