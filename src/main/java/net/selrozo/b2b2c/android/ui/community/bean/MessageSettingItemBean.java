/*
 * Holds one message setting row: an id and name, a template code and template name, and an int
 * isReceive flag, each stored and returned unchanged.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class MessageSettingItemBean implements Serializable {

    private int id;
    private String name;
    private String tplCode;
    private String tplName;
    /**
     * isReceive is an int flag rather than a boolean; this class stores whatever number it is
     * given and starts at 0.
     */
    private int isReceive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTplCode() {
        return tplCode;
    }

    public void setTplCode(String tplCode) {
        this.tplCode = tplCode;
    }

    public String getTplName() {
        return tplName;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

}
