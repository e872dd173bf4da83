package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;

public class CityEventBean implements Serializable {

    private MulLineBean m;

    public MulLineBean getM() {
        return m;
    }

    public void setM(MulLineBean m) {
        this.m = m;
    }

}
