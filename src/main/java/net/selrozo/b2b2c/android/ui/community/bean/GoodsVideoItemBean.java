/*
 * Models one video item as a Serializable bag of fields with getters and setters that store and
 * return values unchanged. It holds the owning member's id, name and avatar, a nested
 * GoodsVideoBean with the file details alongside a separate id, the video URL and cover image, and
 * integer flags and counters. No method links one field to another, so whoever fills the object
 * must keep related values consistent.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsVideoItemBean implements Serializable {

    private int materialId;
    private int commonId;
    private int memberId;
    private String memberName;
    private String avatar;
    /**
     * images is a single String kept apart from imagesUrlList and materialImageList; none of these
     * is derived from another.
     */
    private String images;
    private String materialBody;
    /**
     * createTime and hairDate are kept as raw Strings; no parsing or formatting happens here.
     */
    private String createTime;
    /**
     * The nested GoodsVideoBean and videoAlbumFilesId are set separately, so this id need not
     * match the nested filesId unless the caller makes it so.
     */
    private GoodsVideoBean videoAlbumFiles;
    private int videoAlbumFilesId;
    private String videoUrl;
    private String videoId;
    private int materialType;
    /**
     * The is-prefixed flags are ints, not booleans; nothing here maps them to true or false, and
     * an unset flag reads as 0.
     */
    private int isAudit;
    private int materialShareType;
    private int isHot;
    private String videoImage;
    private int isVisible;
    private String hairDate;
    /**
     * An int counter here, whereas PersonalCenterBean keeps its counts as Strings with "0"
     * defaults.
     */
    private int shareNum;
    /**
     * Typed Object, so getTitle returns whatever was stored without a cast; callers must check its
     * type before treating it as text.
     */
    private Object title;
    private int isAttention;
    private int isCollect;
    private int isDel;
    /**
     * Stored independently of memberName; the class performs no transformation between the two.
     */
    private String memberNameEncrypt;
    private int bigV;
    /**
     * Both lists use Object elements, so their contents have no declared type, and Java
     * serialization needs every element to be serializable itself.
     */
    private List<Object> materialImageList;
    private List<Object> imagesUrlList;

    /**
     * Stored as a plain int; no method here reads it as a flag, so any value, 0 by default, passes
     * through unchanged.
     */
    public void setBigV(int bigV){
        this.bigV = bigV;
    }

    public int getBigV() {
        return bigV;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getMaterialBody() {
        return materialBody;
    }

    public void setMaterialBody(String materialBody) {
        this.materialBody = materialBody;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getMaterialShareType() {
        return materialShareType;
    }

    public void setMaterialShareType(int materialShareType) {
        this.materialShareType = materialShareType;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public String getHairDate() {
        return hairDate;
    }

    public void setHairDate(String hairDate) {
        this.hairDate = hairDate;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public GoodsVideoBean getVideoAlbumFiles() {
        return videoAlbumFiles;
    }

    public void setVideoAlbumFiles(GoodsVideoBean videoAlbumFiles) {
        this.videoAlbumFiles = videoAlbumFiles;
    }

    public int getVideoAlbumFilesId() {
        return videoAlbumFilesId;
    }

    public void setVideoAlbumFilesId(int videoAlbumFilesId) {
        this.videoAlbumFilesId = videoAlbumFilesId;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public List<Object> getMaterialImageList() {
        return materialImageList;
    }

    public void setMaterialImageList(List<Object> materialImageList) {
        this.materialImageList = materialImageList;
    }

    public String getMemberNameEncrypt() {
        return memberNameEncrypt;
    }

    public void setMemberNameEncrypt(String memberNameEncrypt) {
        this.memberNameEncrypt = memberNameEncrypt;
    }

    public List<Object> getImagesUrlList() {
        return imagesUrlList;
    }

    public void setImagesUrlList(List<Object> imagesUrlList) {
        this.imagesUrlList = imagesUrlList;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }
}
