package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

/**
 * A TV channel (line) of the multi-channel TV module: its id and name ("城市—线路").
 */
public class MulLineBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
