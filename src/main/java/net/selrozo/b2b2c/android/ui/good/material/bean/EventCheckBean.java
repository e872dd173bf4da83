/*
 * Pairs a list position with a checked flag. The constructor takes both values, and the setters
 * let either be changed later.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

/**
 * description:选中状态发生改变的时候发送本事件
 */

public class EventCheckBean {
    private int position;
    private boolean stateChecked;

    public int getPosition() {
        return position;
    }

    /**
     * No range check is done on position, so a receiver must check it against its own list.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isStateChecked() {
        return stateChecked;
    }

    public void setStateChecked(boolean stateChecked) {
        this.stateChecked = stateChecked;
    }

    public EventCheckBean(int position, boolean stateChecked) {
        this.position = position;
        this.stateChecked = stateChecked;
    }
}
