/*
 * Carries one person entry: an id, a name, a photo URL and two int flags, livingStatus and
 * isChecked, each with a getter and setter. Being Serializable lets it travel in a Bundle or
 * Intent extra.
 */
package net.selrozo.b2b2c.android.ui.tvlive.bean;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so Java derives one from the class shape; adding or removing a
 * field changes it, and forms serialized before the change no longer read back.
 */
public class TVLivePersonItemBean implements Serializable {

    private int id;
    private String name;
    private String photoUrl;
    private int livingStatus;
    private int isChecked;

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

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getLivingStatus() {
        return livingStatus;
    }

    public void setLivingStatus(int livingStatus) {
        this.livingStatus = livingStatus;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

}
