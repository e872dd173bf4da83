/*
 * Carries one of two kinds of message: a material type with an operate code, or a show flag. Each
 * kind is filled by its own constructor, and the other fields keep Java defaults of false or 0.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

/**
 * description:发布素材之后的返回的东西
 */
public class EventMessage {
    private boolean isShow;
    private boolean isTop;
    private int materialType;
    /**
     * An operate of 0 comes only from the show-flag constructor or a setter, and matches none of
     * the listed codes.
     */
    private int operate;//1：取消 2：刷新 3：去发布 4:返回素材列表

    public EventMessage(int materialType, int operate) {
        this.materialType = materialType;
        this.operate = operate;
    }

    public EventMessage(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getOperate() {
        return operate;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

}
