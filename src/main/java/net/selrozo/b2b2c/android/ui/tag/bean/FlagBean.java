/*
 * Serializable holder of a flag's name, use count and id. The name and count getters go through
 * String.valueOf, so an unset value comes back as the text "null", while getId returns the field
 * as is.
 */
package net.selrozo.b2b2c.android.ui.tag.bean;

import java.io.Serializable;

public class FlagBean implements Serializable{

    private String flagName;
    private String useNum;
    private String id;


    public String getFlagName() {
        return String.valueOf(flagName);
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getUseNum() {
        return String.valueOf(useNum);
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
