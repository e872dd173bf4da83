/*
 * Holds one material entry: author, commonId, category, share count, dates, an isDel flag and an
 * image list. It is a Serializable value object with plain getters and setters that do no
 * checking. Because it is Serializable, an instance can be written with Java serialization, for
 * example as an Intent or Bundle extra.
 */
package net.selrozo.b2b2c.android.ui.material.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;

public class ArtificialMaterialBean implements Serializable {
    private int materialId;
    private int memberId;
    private String memberName;
    private String avatar;
    private int commonId;
    private int goodState;
    private String materialBody;
    private int categoryId;
    /**
     * The share count is kept as text, so callers must parse it before doing arithmetic on it.
     */
    private String shareNum;
    /**
     * Both dates are stored as strings exactly as supplied. Nothing here parses or validates them.
     */
    private String releaseDate;
    private String createTime;
    private int dateQuantum;
    private String dateQuantumDesc;
    /**
     * This is an int flag kept as received. The class attaches no meaning to its values.
     */
    private int isDel;
    /**
     * Java serialization of this bean succeeds only if the list implementation and every
     * MaterialImageBean in it are Serializable as well. The list may be null.
     */
    private List<MaterialImageBean> materialImageList;

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public int getGoodState() {
        return goodState;
    }

    public void setGoodState(int goodState) {
        this.goodState = goodState;
    }

    public String getMaterialBody() {
        return materialBody;
    }

    public void setMaterialBody(String materialBody) {
        this.materialBody = materialBody;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDateQuantum() {
        return dateQuantum;
    }

    public void setDateQuantum(int dateQuantum) {
        this.dateQuantum = dateQuantum;
    }

    public String getDateQuantumDesc() {
        return dateQuantumDesc;
    }

    public void setDateQuantumDesc(String dateQuantumDesc) {
        this.dateQuantumDesc = dateQuantumDesc;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public List<MaterialImageBean> getMaterialImageList() {
        return materialImageList;
    }

    public void setMaterialImageList(List<MaterialImageBean> materialImageList) {
        this.materialImageList = materialImageList;
    }
}
