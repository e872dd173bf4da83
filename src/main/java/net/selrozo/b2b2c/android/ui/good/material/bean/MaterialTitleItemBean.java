package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class MaterialTitleItemBean implements Serializable {

    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
