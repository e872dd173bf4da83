/*
 * Carries one activity's start and end times plus a current time, each a long that stays 0 until
 * its setter is called. The getters return exactly what was stored, and any comparison among the
 * three values is left to callers.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

/**
 * 顶部时间选项
 */

public class FaddishTopTimeBean {
    
    

    private long scheduleEndTime;//活动结束时间

    private long scheduleStartTime;//活动开始时间

    private long nowTime;//当前时间

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(long scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public long getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(long scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }
    
}
