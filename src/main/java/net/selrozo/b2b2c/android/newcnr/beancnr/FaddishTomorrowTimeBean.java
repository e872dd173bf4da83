/*
 * Holds the start, end and current time for the next-day preview as three long values with plain
 * getters and setters. Nothing here relates them: no method checks that start comes before end or
 * that nowTime falls between them, and any value never set reads 0.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

/**
 * 顶部预告的时间
 */

public class FaddishTomorrowTimeBean {
    

    private long tommorowScheduleEndTime;//时间预告结束时间

    private long tommorowScheduleStartTime;//时间预告开始时间

    private long nowTime;//当前时间

    public long getTommorowScheduleEndTime() {
        return tommorowScheduleEndTime;
    }

    public void setTommorowScheduleEndTime(long tommorowScheduleEndTime) {
        this.tommorowScheduleEndTime = tommorowScheduleEndTime;
    }

    public long getTommorowScheduleStartTime() {
        return tommorowScheduleStartTime;
    }

    public void setTommorowScheduleStartTime(long tommorowScheduleStartTime) {
        this.tommorowScheduleStartTime = tommorowScheduleStartTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
