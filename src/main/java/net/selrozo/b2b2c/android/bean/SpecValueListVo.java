/*
 * One spec value, an int id and a display name, used as the elements of SpecJsonVo's list.
 */
package net.selrozo.b2b2c.android.bean;

public class SpecValueListVo {
    private int specValueId;
    private String specValueName;

    public int getSpecValueId() {
        return specValueId;
    }

    public String getSpecValueName() {
        return specValueName;
    }
}
