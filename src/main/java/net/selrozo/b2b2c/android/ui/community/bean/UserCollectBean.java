/*
 * Mutable data holder for one collected community item, with a nested record for an attached video
 * album file. Every field is private and is read and written only through its paired getter and
 * setter, which store and return values unchanged. There is no validation, and no defaults beyond
 * Java's 0 for ints and null for references.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

/**
 * An int field that no setter has touched reads as 0, so a caller cannot tell an unset flag or id
 * from a stored 0.
 */
public class UserCollectBean {

    /**
     * Identifiers are plain ints, and nothing here checks that they are positive, unique or
     * consistent with each other.
     */
    private int materialId;
    private int commonId;
    private int memberId;
    private String memberName;
    private String avatar;
    /**
     * Kept separately from imagesUrlList. No code here derives one from the other, so a writer
     * that changes one must update the other itself.
     */
    private String images;
    private String materialBody;
    private String createTime;
    private String videoUrl;
    /**
     * Held as a String, while videoAlbumFilesId below is an int. The two are unrelated in this
     * class.
     */
    private String videoId;
    private int materialType;
    /**
     * The is-prefixed fields are ints rather than booleans, so any int value is accepted. The
     * class gives no meaning to particular values.
     */
    private int isAudit;
    private int materialShareType;
    private int isHot;
    private String videoImage;
    private int isVisible;
    private String hairDate;
    private int shareNum;
    /**
     * The nested object and videoAlbumFilesId are set independently. The id is never read from
     * videoAlbumFiles.getFilesId(), so the two can disagree.
     */
    private VideoAlbumFilesBean videoAlbumFiles;
    private int videoAlbumFilesId;
    private int isAttention;
    /**
     * Typed as Object, so any value type may be stored, and callers must check or cast before
     * using it.
     */
    private Object title;
    private int isCollect;
    private int isDel;
    /**
     * Stored beside memberName with no link between them. Setting one leaves the other as it was.
     */
    private String memberNameEncrypt;
    /**
     * The wildcard type means elements read back only as Object, and through this reference only
     * null can be added.
     */
    private List<?> materialImageList;
    private List<String> imagesUrlList;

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

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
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

    public String getMemberNameEncrypt() {
        return memberNameEncrypt;
    }

    public void setMemberNameEncrypt(String memberNameEncrypt) {
        this.memberNameEncrypt = memberNameEncrypt;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list show up in
     * this bean.
     */
    public List<?> getMaterialImageList() {
        return materialImageList;
    }

    public void setMaterialImageList(List<?> materialImageList) {
        this.materialImageList = materialImageList;
    }

    /**
     * Same reference-sharing as getMaterialImageList: the list passed to the setter is the one
     * returned here.
     */
    public List<String> getImagesUrlList() {
        return imagesUrlList;
    }

    public void setImagesUrlList(List<String> imagesUrlList) {
        this.imagesUrlList = imagesUrlList;
    }

    /**
     * A static nested class, so instances can be created and filled without an enclosing
     * UserCollectBean.
     */
    public static class VideoAlbumFilesBean {

        private int filesId;
        /**
         * Object-typed like title above. Whatever type is stored comes back unchanged and must be
         * cast by the reader.
         */
        private Object originalName;
        private Object filesName;
        private int storeId;
        private int albumId;
        private Object uploadTime;
        private int albumType;
        /**
         * Width and height are plain ints with no range check, so zero or negative values are
         * stored as given.
         */
        private int filesWidth;
        private int filesHeight;
        /**
         * Stored independently of filesSizeKB with no conversion. For example, setting filesSize
         * to 2048 leaves filesSizeKB at whatever it held before.
         */
        private int filesSize;
        private int filesSizeKB;
        private Object vodFilesId;
        private int filesType;
        private int downloadNum;
        private int attentionNum;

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
