/*
 * Describes one live room for display: a TXVideoBean wraps the LiveRoomBean together with the
 * room's share link and its store's voucher count. LiveRoomBean gathers the room's stream and
 * video addresses, status, viewer and like counts, images, start time, store details and several
 * flags. Every member is a plain getter or setter, so values pass through untouched. Counts such
 * as watchNum, likeNum, liveRoomGoodsCount and storeVoucherCount are strings, while status,
 * memberId, isOwnShop and isMoreThanSevenDays are ints.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

public class TXVideoBean implements Serializable {

    private LiveRoomBean liveRoom;
    private String shareUrl;
    /**
     * A count held as text. Parse it before comparing it with a number, and expect null when it
     * was never set.
     */
    private String storeVoucherCount;

    public LiveRoomBean getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoomBean liveRoom) {
        this.liveRoom = liveRoom;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getStoreVoucherCount() {
        return storeVoucherCount;
    }

    public void setStoreVoucherCount(String storeVoucherCount) {
        this.storeVoucherCount = storeVoucherCount;
    }

    /**
     * The room record. Its int fields read 0 when never set, so a stored 0 and a missing value
     * look the same. Its String fields read null instead.
     */
    public static class LiveRoomBean implements Serializable {
        /**
         * roomId is a String while memberId below is an int, so the two ids need different
         * comparisons.
         */
        private String roomId;
        private int memberId;
        private String roomTitle;
        private String roomDesc;
        /**
         * pullUrl and videoUrl are separate fields. Neither getter falls back to the other, so a
         * caller wanting either address must check both.
         */
        private String pullUrl;
        private String videoUrl;
        /**
         * An int code. No constant or check here limits its range, so any value set is returned as
         * it is.
         */
        private int status;
        private String screen;
        private String watchNum;
        private String likeNum;
        private String liveImageUrl;
        private String bkImage;
        /**
         * The start time is kept twice, as startTime and startTimeStr. The setters are
         * independent, so updating one does not refresh the other.
         */
        private String startTime;
        private String startTimeStr;
        private String storeId;
        private String storeName;
        private String storeAvatarUrl;
        /**
         * An int flag, unlike the String flags alreadySub and alreadyFllow below. Test it against
         * a number, while those two are compared as text.
         */
        private int isOwnShop;
        /**
         * Kept as text, so compare it with equals rather than ==, and guard against null.
         */
        private String alreadySub;
        private String alreadyFllow;
        /**
         * An int flag that reads 0 when never set.
         */
        private int isMoreThanSevenDays;
        private String liveRoomGoodsCount;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getRoomDesc() {
            return roomDesc;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getScreen() {
            return screen;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }

        public String getWatchNum() {
            return watchNum;
        }

        public void setWatchNum(String watchNum) {
            this.watchNum = watchNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLiveImageUrl() {
            return liveImageUrl;
        }

        public void setLiveImageUrl(String liveImageUrl) {
            this.liveImageUrl = liveImageUrl;
        }

        public String getBkImage() {
            return bkImage;
        }

        public void setBkImage(String bkImage) {
            this.bkImage = bkImage;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAvatarUrl() {
            return storeAvatarUrl;
        }

        public void setStoreAvatarUrl(String storeAvatarUrl) {
            this.storeAvatarUrl = storeAvatarUrl;
        }

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public String getAlreadySub() {
            return alreadySub;
        }

        public void setAlreadySub(String alreadySub) {
            this.alreadySub = alreadySub;
        }

        public String getAlreadyFllow() {
            return alreadyFllow;
        }

        public void setAlreadyFllow(String alreadyFllow) {
            this.alreadyFllow = alreadyFllow;
        }

        public int getIsMoreThanSevenDays() {
            return isMoreThanSevenDays;
        }

        public void setIsMoreThanSevenDays(int isMoreThanSevenDays) {
            this.isMoreThanSevenDays = isMoreThanSevenDays;
        }

        public String getLiveRoomGoodsCount() {
            return liveRoomGoodsCount;
        }

        public void setLiveRoomGoodsCount(String liveRoomGoodsCount) {
            this.liveRoomGoodsCount = liveRoomGoodsCount;
        }

    }
}
