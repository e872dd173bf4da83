/*
 * Holds a host's id, name, photo URL and resume text, the same four values as CnrHostBean's
 * entries, plus a boolean checked flag where that bean uses an int chick.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class MasterBean implements Serializable {

    private int memberId;
    private String name;
    private String photoUrl;
    private String resume;
    /**
     * Starts false, and nothing here clears the flag on other beans when one is set.
     */
    private boolean checked;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
