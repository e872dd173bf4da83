/*
 * Holds one page of goods for a live room: total and pageEntity describe the paging, and
 * liveRoomGoodsCommonList carries the goods, each a LiveRoomGoodsCommonListBean. The beans only
 * store values. Nothing here checks that the list size matches total, and total is text, so a
 * caller comparing counts must parse it first.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class TXLiveGoodsBean implements Serializable {

    /**
     * The count is held as text and is null until set.
     */
    private String total;
    private PageEntity pageEntity;
    private List<LiveRoomGoodsCommonListBean> liveRoomGoodsCommonList;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<LiveRoomGoodsCommonListBean> getLiveRoomGoodsCommonList() {
        return liveRoomGoodsCommonList;
    }

    public void setLiveRoomGoodsCommonList(List<LiveRoomGoodsCommonListBean> liveRoomGoodsCommonList) {
        this.liveRoomGoodsCommonList = liveRoomGoodsCommonList;
    }

    /**
     * One goods item. commonId is an int, so an unset id reads 0 rather than null, while
     * appPrice0, batchPrice0, promotionType and promotionTypeText stay strings exactly as set.
     */
    public static class LiveRoomGoodsCommonListBean implements Serializable {
        private int commonId;
        private String goodsName;
        private String imageSrc;
        private String appPrice0;
        private String batchPrice0;
        /**
         * Kept as a String beside its display text promotionTypeText. No code here ties the two
         * together, so setting one leaves the other unchanged.
         */
        private String promotionType;
        private String promotionTypeText;

        public int getCommonId() {
            return commonId;
        }

        public void setCommonId(int commonId) {
            this.commonId = commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public String getAppPrice0() {
            return appPrice0;
        }

        public void setAppPrice0(String appPrice0) {
            this.appPrice0 = appPrice0;
        }

        public String getBatchPrice0() {
            return batchPrice0;
        }

        public void setBatchPrice0(String batchPrice0) {
            this.batchPrice0 = batchPrice0;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getPromotionTypeText() {
            return promotionTypeText;
        }

        public void setPromotionTypeText(String promotionTypeText) {
            this.promotionTypeText = promotionTypeText;
        }

    }
}
