/*
 * A Serializable holder for one activity's settings: three int display flags, the activity's name,
 * id, URL and description, a joined flag, and two long time values. Each accessor only reads or
 * writes its field, with no validation. No serialVersionUID is declared, so adding or removing a
 * field changes the derived one and breaks reading copies serialized earlier.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.io.Serializable;

public class GetRedRainInfo implements Serializable {

    /**
     * 展示专区的状态
     */
    private int showSpecial;
    /**
     * 首页展示状态
     */
    private int showHome;
    /**
     * tv状态
     */
    private int showTv;

    /**
     * String fields stay null until set, and int fields default to 0. A 0 read from showSpecial,
     * showHome, showTv, activeId or haveJoined may mean the value was never set.
     */
    private String activeName;
    private int activeId;
    private String activeUrl;
    private String activeDesc;
    private int haveJoined;

    /**
     * Both time fields are long, so values past the int range of about 2.1 billion still fit.
     */
    private long activeBetweenTime;

    private long activeDistanceEndTime;

    public int getShowSpecial() {
        return showSpecial;
    }

    public void setShowSpecial(int showSpecial) {
        this.showSpecial = showSpecial;
    }

    public int getShowHome() {
        return showHome;
    }

    public void setShowHome(int showHome) {
        this.showHome = showHome;
    }

    public int getShowTv() {
        return showTv;
    }

    public void setShowTv(int showTv) {
        this.showTv = showTv;
    }


    /**
     * The accessors follow a different order from the field declarations. Each one still reads or
     * writes only its own same-named field.
     */
    public long getActiveDistanceEndTime() {
        return activeDistanceEndTime;
    }

    public void setActiveDistanceEndTime(long activeDistanceEndTime) {
        this.activeDistanceEndTime = activeDistanceEndTime;
    }

    public long getActiveBetweenTime() {
        return activeBetweenTime;
    }

    public void setActiveBetweenTime(long activeBetweenTime) {
        this.activeBetweenTime = activeBetweenTime;
    }

    public int getHaveJoined() {
        return haveJoined;
    }

    public void setHaveJoined(int haveJoined) {
        this.haveJoined = haveJoined;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public int getActiveId() {
        return activeId;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public String getActiveDesc() {
        return activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }
}
