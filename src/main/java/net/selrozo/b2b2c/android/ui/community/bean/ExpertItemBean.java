/*
 * Carries one item of a material or expert feed. It inherits the article fields of ArticleItemBean
 * and adds author, body, image, video, audit and follow or collect fields. Almost every accessor
 * stores or returns its field as is, but two do work. getCreateTime returns only a fixed slice of
 * the stored time text. The collect state lives in two fields that setIsCollect writes together
 * and getIsCollect reads with a fallback. The nested VideoAlbumFilesBean holds the metadata of an
 * attached video file.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;

/**
 * As a Serializable class, each non-transient field must hold serializable values when an instance
 * is written; the nested bean implements Serializable, as its use as a field here requires.
 */
public class ExpertItemBean extends ArticleItemBean implements Serializable {

    private int             materialId;
    private int             commonId;
    private String          memberName;
    private String          avatar;
    private String          images;
    private String          materialBody;
    /**
     * Stored exactly as set. Only getCreateTime reads it, and it returns a slice, never the full
     * text.
     */
    private String          createTime;
    private String          videoUrl;
    private String          videoId;
    private int             materialType;
    private int             isAudit;
    private int             materialShareType;
    private int             isHot;
    private String          videoImage;
    private int             isVisible;
    private String          hairDate;
    /**
     * The file object and videoAlbumFilesId are set separately; nothing here checks that the id
     * matches videoAlbumFiles.getFilesId().
     */
    private VideoAlbumFilesBean           videoAlbumFiles;
    private int             videoAlbumFilesId;
    private String          memberNameEncrypt;
    private int             isAttention;
    private int             isCollect;
    private int             isDel;

    /**
     * The two image lists and the images string are independent fields; no method here derives one
     * from another.
     */
    private List<MaterialImageBean> materialImageList;
    private List<String> imagesUrlList;

    private int personalCollectType;

    /**
     * Besides its own accessors, followFlag is the fallback read by getIsCollect and is
     * overwritten by setIsCollect.
     */
    private int followFlag;
    /**
     * alreadyFollow is not linked to followFlag or isAttention by any code here.
     */
    private int alreadyFollow;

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

    public String getCreateTime() {
        // Null and too-short values both give an empty string, so this getter never returns null.
        if(createTime==null){
            return "";
        }
        if(createTime.length()<16){
            return "";
        }
        // Characters 5 up to 15 are kept: a value of the form yyyy-MM-dd HH:mm:ss becomes MM-dd
        // HH:mm, dropping the year, the seconds and anything after them.
        return createTime.substring(5,16);
    }

    /**
     * The setter keeps the untrimmed text, so passing a getter result back in loses it: the
     * 11-character slice is shorter than 16 and then reads back as an empty string.
     */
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

    public VideoAlbumFilesBean getVideoAlbumFiles() {
        return videoAlbumFiles;
    }

    public void setVideoAlbumFiles(VideoAlbumFilesBean videoAlbumFiles) {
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

    /**
     * Materials carry the collect state in isCollect, articles in followFlag (0 not collected, 1
     * collected), so either one counts and the setter writes both.
     */
    public int getIsCollect() {
        return isCollect != 0 ? isCollect : followFlag;
    }

    /**
     * Writing both fields makes the getter return exactly this value: setIsCollect(0) clears the
     * fallback too, so getIsCollect then gives 0 rather than a stale followFlag.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
        this.followFlag = isCollect;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getMemberNameEncrypt() {
        return memberNameEncrypt;
    }

    public void setMemberNameEncrypt(String memberNameEncrypt) {
        this.memberNameEncrypt = memberNameEncrypt;
    }

    public List<MaterialImageBean> getMaterialImageList() {
        return materialImageList;
    }

    public void setMaterialImageList(List<MaterialImageBean> materialImageList) {
        this.materialImageList = materialImageList;
    }

    public List<String> getImagesUrlList() {
        return imagesUrlList;
    }

    public void setImagesUrlList(List<String> imagesUrlList) {
        this.imagesUrlList = imagesUrlList;
    }

    public String getMaterialBody() {
        return materialBody;
    }

    public void setMaterialBody(String materialBody) {
        this.materialBody = materialBody;
    }

    public int getPersonalCollectType() {
        return personalCollectType;
    }

    public void setPersonalCollectType(int personalCollectType) {
        this.personalCollectType = personalCollectType;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    /**
     * This writes followFlag alone, so it only affects getIsCollect while isCollect is 0: after
     * setIsCollect(1) then setFollowFlag(0), getIsCollect still returns 1.
     */
    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public int getAlreadyFollow() {
        return alreadyFollow;
    }

    public void setAlreadyFollow(int alreadyFollow) {
        this.alreadyFollow = alreadyFollow;
    }

    /**
     * Holds the stored metadata of one video file. Its sizes and counts are plain ints with no
     * checks, and filesSize and filesSizeKB are set separately, so nothing keeps one derived from
     * the other.
     */
    public static class VideoAlbumFilesBean implements Serializable {

        private int  filesId;
        /**
         * These Object fields keep whatever value is set, with no type check. Callers must cast
         * them, and any value held must be serializable for the outer bean to serialize.
         */
        private Object originalName;
        private Object filesName;
        private int  storeId;
        private int  albumId;
        private Object uploadTime;
        private int  albumType;
        private int  filesWidth;
        private int  filesHeight;
        private int  filesSize;
        private int  filesSizeKB;
        private Object vodFilesId;
        private int  filesType;
        private int  downloadNum;
        private int  attentionNum;

        public int getFilesId() {
            return filesId;
        }

        public void setFilesId(int filesId) {
            this.filesId = filesId;
        }

        public Object getOriginalName() {
            return originalName;
        }

        public void setOriginalName(Object originalName) {
            this.originalName = originalName;
        }

        public Object getFilesName() {
            return filesName;
        }

        public void setFilesName(Object filesName) {
            this.filesName = filesName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getAlbumId() {
            return albumId;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public Object getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(Object uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getAlbumType() {
            return albumType;
        }

        public void setAlbumType(int albumType) {
            this.albumType = albumType;
        }

        public int getFilesWidth() {
            return filesWidth;
        }

        public void setFilesWidth(int filesWidth) {
            this.filesWidth = filesWidth;
        }

        public int getFilesHeight() {
            return filesHeight;
        }

        public void setFilesHeight(int filesHeight) {
            this.filesHeight = filesHeight;
        }

        public int getFilesSize() {
            return filesSize;
        }

        public void setFilesSize(int filesSize) {
            this.filesSize = filesSize;
        }

        public int getFilesSizeKB() {
            return filesSizeKB;
        }

        public void setFilesSizeKB(int filesSizeKB) {
            this.filesSizeKB = filesSizeKB;
        }

        public Object getVodFilesId() {
            return vodFilesId;
        }

        public void setVodFilesId(Object vodFilesId) {
            this.vodFilesId = vodFilesId;
        }

        public int getFilesType() {
            return filesType;
        }

        public void setFilesType(int filesType) {
            this.filesType = filesType;
        }

        public int getDownloadNum() {
            return downloadNum;
        }

        public void setDownloadNum(int downloadNum) {
            this.downloadNum = downloadNum;
        }

        public int getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(int attentionNum) {
            this.attentionNum = attentionNum;
        }
    }
}
