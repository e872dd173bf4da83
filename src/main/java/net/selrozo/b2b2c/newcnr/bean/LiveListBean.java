/*
 * Holds one page of live rooms: pageEntity says whether another page exists, and liveRoomList
 * holds the rooms. Each room keeps its status, alreadySub and alreadyFllow as strings, and three
 * methods derive the button text, the button's selected state and the cover tag from them. Only
 * the literal "1" counts as set for those flags, so null or any other value reads as not set. Room
 * goods entries carry only an int commonId and an image source.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

import net.selrozo.b2b2c.R;
import java.util.List;

public class LiveListBean implements Serializable {

    /**
     * Paging flag; hasMore is false unless the payload sets it, so a missing pageEntity field
     * means no further page.
     */
    private PageEntityBean pageEntity;
    private List<LiveRoomListBean> liveRoomList;

    public PageEntityBean getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntityBean pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<LiveRoomListBean> getLiveRoomList() {
        return liveRoomList;
    }

    public void setLiveRoomList(List<LiveRoomListBean> liveRoomList) {
        this.liveRoomList = liveRoomList;
    }

    /**
     * One room of the list: a row of type 2 of the live list (LiveTypeBean). Rows show their
     * divider unless a new date group follows.
     */
    public static class LiveRoomListBean extends LiveTypeBean implements Serializable {

        /**
         * Set in the constructor, so a room row has type 2 from creation with no setter call.
         */
        public LiveRoomListBean() {
            setMyType(2);
        }
        private String roomId;
        private int memberId;
        private String roomTitle;
        private String liveImageUrl;
        private String storeName;
        private String storeAvatarUrl;
        private String isOwnShop;
        /**
         * Read as "0", "1" or "2" by the methods below; any other value, null included, takes the
         * same branch as "0".
         */
        private String status;
        private String livingTime;
        private String dateStr;
        private String dateStr2;
        private String subCount;
        /**
         * "1" means set; alreadySub is read for on-air and replay rooms, alreadyFllow for all
         * others.
         */
        private String alreadySub;
        private String alreadyFllow;
        /**
         * True by default, so a row shows its line until setShowLine(false) is called.
         */
        private boolean showLine = true;
        private List<LiveRoomGoodsListBean> liveRoomGoodsList;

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

        public String getLiveImageUrl() {
            return liveImageUrl;
        }

        public void setLiveImageUrl(String liveImageUrl) {
            this.liveImageUrl = liveImageUrl;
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

        public String getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(String isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLivingTime() {
            return livingTime;
        }

        public void setLivingTime(String livingTime) {
            this.livingTime = livingTime;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getDateStr2() {
            return dateStr2;
        }

        public void setDateStr2(String dateStr2) {
            this.dateStr2 = dateStr2;
        }

        public String getSubCount() {
            return subCount;
        }

        public void setSubCount(String subCount) {
            this.subCount = subCount;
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

        public boolean isShowLine() {
            return showLine;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }

        /**
         * The follow button's text: a room on air or in replay (status "1" or "2") follows its
         * anchor, an upcoming room ("0") is subscribed to for a reminder.
         */
        public String getTextWithStatus() {
            // Example: status "2" with alreadySub "1" gives "已关注"; status "0" with alreadyFllow
            // null gives "订阅".
            if ("1".equals(status) || "2".equals(status)) {
                return "1".equals(alreadySub) ? "已关注" : "+关注";
            }
            return "1".equals(alreadyFllow) ? "已订阅" : "订阅";
        }

        /**
         * The follow button is selected once the anchor is followed (on air, replay) or the room
         * is subscribed to (upcoming).
         */
        public boolean getStatusSelect() {
            // Uses the same flag as getTextWithStatus for each status, so the text and the
            // selected state always agree, e.g. status "1" with alreadySub "1" gives true.
            if ("1".equals(status) || "2".equals(status)) {
                return "1".equals(alreadySub);
            }
            return "1".equals(alreadyFllow);
        }

        /**
         * The tag over the cover: the on-air mark while the room is live, none (-1) otherwise.
         */
        public int getTagImageResouce() {
            // Only status "1" gives the mark; "0", "2" and null all give -1.
            return "1".equals(status) ? R.drawable.icon_on_live : -1;
        }

        public List<LiveRoomGoodsListBean> getLiveRoomGoodsList() {
            return liveRoomGoodsList;
        }

        public void setLiveRoomGoodsList(List<LiveRoomGoodsListBean> liveRoomGoodsList) {
            this.liveRoomGoodsList = liveRoomGoodsList;
        }

        public static class LiveRoomGoodsListBean implements Serializable {
            /**
             * An int, unlike the string commonId in GoodMarketBean.
             */
            private int commonId;
            private String imageSrc;

            public int getCommonId() {
                return commonId;
            }

            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

        }
    }

    public static class PageEntityBean implements Serializable {
        private boolean hasMore;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

    }
}
