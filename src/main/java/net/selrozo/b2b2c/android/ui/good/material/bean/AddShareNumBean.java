/*
 * Carries one share count as an int, which reads 0 until setMaterialShareNum is called.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

public class AddShareNumBean {
    private int materialShareNum;

    public int getMaterialShareNum() {
        return materialShareNum;
    }

    public void setMaterialShareNum(int materialShareNum) {
        this.materialShareNum = materialShareNum;
    }
}
