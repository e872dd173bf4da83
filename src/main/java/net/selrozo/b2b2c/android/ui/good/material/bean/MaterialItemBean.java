/*
 * Carries what one material list entry shows: the author's id, names and avatar, the body text,
 * the images in several forms, the video with its cover and file object, counters and many int
 * flags. It only stores values. No getter converts a code or keeps related fields consistent, such
 * as materialType against materialItemType or images against imagesUrlList. Int flags are 0 and
 * objects null until set, so an unset flag reads as its 0 meaning. Being Serializable, a whole
 * entry can be passed in an Intent or Bundle.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description ：素材列表返回的结果Bean
 */
public class MaterialItemBean implements Serializable {
    private int memberId;//会员Id
    private String memberName;//会员名
    private String memberNameEncrypt;//加密会员名
    private String avatar;//用户的头像
    /**
     * Three codes are listed; an unset value reads as 0, the off-shelf state.
     */
    private int goodState;//商品状态，0下架，1正常，10违规（禁售）
    /**
     * createTime, hairDate and releaseDate are all strings, and no format is checked here.
     */
    private String createTime;
    /**
     * Int id that reads 0 until set.
     */
    private int materialId;
    /**
     * An unset value reads as 0, visible to everyone.
     */
    private int isVisible;//可见状态 0全员可见  1直播可见
    private String materialBody;
    /**
     * Uses a different code set from materialItemType below, and the class keeps no link between
     * them. So 1 here and 1 there can describe different kinds.
     */
    private int materialType;//1图片视频，2文字图片
    private String hairDate;
    private int isAttention;//是否关注，0是未关注，1是已关注
    /**
     * Images are held as one string here, as a list in imagesUrlList and again as beans in
     * materialImageList. Nothing in this class derives one from another.
     */
    private String images;
    private List<String> imagesUrlList;
    private int shareNum;
    /**
     * isAudit and isHot are raw codes with no values defined in this class, and both read 0 until
     * set.
     */
    private int isAudit;
    private int isHot;
    private String videoUrl;//素材的视频
    private int commonId;//商品SPU
    /**
     * Raw code with no values defined here.
     */
    private int materialShareType;
    private String videoId;//视频的Id
    /**
     * Elements are MaterialImageBean, the same type ShareMaterialPicAdapter shows, each with its
     * own check state.
     */
    private List<MaterialImageBean> materialImageList;
    /**
     * An unset value reads as 0, not collected.
     */
    private int isCollect;//是否收藏 0未收藏 1已收藏
    private String videoImage;//视频截图
    /**
     * Object form of the video, held next to the plain videoUrl, videoId and videoImage strings.
     */
    private MaterialVideoBean videoAlbumFiles;//视频对象
    private int materialItemType;//1视频 2图片 3文字
    //可见为我发布过的东西
    private int categoryId;//素材所属的分类 1：个人素材 2：店铺素材 3：cnr素材
    private int isDel;//该素材的状态是否被禁用 1：禁用 0：没有
    /**
     * Held as a string, so it is never parsed or validated here.
     */
    private String releaseDate;//发布时间的时间戳
    private String dateQuantumDesc;//我今天的发布的素材的分组描述
    /**
     * Int key for grouping today's materials; dateQuantumDesc holds its text, and the two are set
     * separately.
     */
    private int dateQuantum;//我今天的发布的素材的分组值

    public int getMaterialItemType() {
        return materialItemType;
    }

    public void setMaterialItemType(int materialItemType) {
        this.materialItemType = materialItemType;
    }

    public MaterialVideoBean getVideoAlbumFiles() {
        return videoAlbumFiles;
    }

    public void setVideoAlbumFiles(MaterialVideoBean videoAlbumFiles) {
        this.videoAlbumFiles = videoAlbumFiles;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHairDate() {
        return hairDate;
    }

    public void setHairDate(String hairDate) {
        this.hairDate = hairDate;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public List<String> getImagesUrlList() {
        return imagesUrlList;
    }

    public void setImagesUrlList(List<String> imagesUrlList) {
        this.imagesUrlList = imagesUrlList;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public String getMaterialBody() {
        return materialBody;
    }

    public void setMaterialBody(String materialBody) {
        this.materialBody = materialBody;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public List<MaterialImageBean> getMaterialImageList() {
        return materialImageList;
    }

    public void setMaterialImageList(List<MaterialImageBean> materialImageList) {
        this.materialImageList = materialImageList;
    }

    public int getMaterialShareType() {
        return materialShareType;
    }

    public void setMaterialShareType(int materialShareType) {
        this.materialShareType = materialShareType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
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

    public String getMemberNameEncrypt() {
        return memberNameEncrypt;
    }

    public void setMemberNameEncrypt(String memberNameEncrypt) {
        this.memberNameEncrypt = memberNameEncrypt;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getGoodState() {
        return goodState;
    }

    public void setGoodState(int goodState) {
        this.goodState = goodState;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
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

    /**
     * Returns the stored code as is, so any value other than 0 or 1 passes through unchanged.
     */
    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }
}
