/*
 * Serializable, read-only material entry: member name and avatar, body text, an image URL list, a
 * video URL, an int material type and ids.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsMaterial implements Serializable {
    private String avatar;
    private int commonId;
    /**
     * imagesUrlList is returned as stored and is null, not empty, until filled, so check it before
     * iterating.
     */
    private List<String> imagesUrlList;
    private String materialBody;
    private String materialId;
    /**
     * materialType is a bare int whose codes are not defined in this class.
     */
    private int materialType;
    private String memberName;
    private String memberNameEncrypt;
    private String videoUrl;

    public String getAvatar() {
        return avatar;
    }

    public int getCommonId() {
        return commonId;
    }

    public List<String> getImagesUrlList() {
        return imagesUrlList;
    }

    public String getMaterialBody() {
        return materialBody;
    }

    public String getMaterialId() {
        return materialId;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNameEncrypt() {
        return memberNameEncrypt;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
