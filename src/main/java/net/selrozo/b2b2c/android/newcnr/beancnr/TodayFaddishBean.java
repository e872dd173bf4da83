/*
 * Models the bestseller schedule reply: datas holds the page's share title, description, image and
 * schedule url, a nowTime, the start and end of today's and tomorrow's schedules, and two goods
 * lists built from the same element type. Each goods entry has a common id, name, buyer quote, up
 * to three tags, a dayType and commonDetails with the spec image and two minimum prices held as
 * BigDecimal. nowTime arrives in the same reply as the schedule bounds, so a screen can compare
 * them without relying on the device clock.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.math.BigDecimal;
import java.util.List;

/**
 * 今日爆款：today's schedule (times and goods), tomorrow's, and the share texts of the page.
 */
public class TodayFaddishBean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String shareTitle;
        private String shareDesc;
        private String shareImgUrl;
        private String shareScheduleUrl;
        /**
         * nowTime and the four schedule bounds are longs, wide enough for epoch milliseconds;
         * their unit is fixed by the reply, not by this class.
         */
        private long nowTime;
        private long scheduleStartTime;
        private long scheduleEndTime;
        /**
         * Tomorrow's two bounds pair with tommorowExplosionsSchedule just as scheduleStartTime and
         * scheduleEndTime pair with todayExplosionsGoodsList.
         */
        private long tommorowScheduleStartTime;
        private long tommorowScheduleEndTime;
        private List<TodayExplosionsGoodsListBean> todayExplosionsGoodsList;
        /**
         * Both lists share one element type; the dayType on each item (1 today, 2 tomorrow) still
         * tells them apart once they are merged into one list.
         */
        private List<TodayExplosionsGoodsListBean> tommorowExplosionsSchedule;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public String getShareScheduleUrl() {
            return shareScheduleUrl;
        }

        public long getNowTime() {
            return nowTime;
        }

        public long getScheduleStartTime() {
            return scheduleStartTime;
        }

        public long getScheduleEndTime() {
            return scheduleEndTime;
        }

        public long getTommorowScheduleStartTime() {
            return tommorowScheduleStartTime;
        }

        public long getTommorowScheduleEndTime() {
            return tommorowScheduleEndTime;
        }

        public List<TodayExplosionsGoodsListBean> getTodayExplosionsGoodsList() {
            return todayExplosionsGoodsList;
        }

        public List<TodayExplosionsGoodsListBean> getTommorowExplosionsSchedule() {
            return tommorowExplosionsSchedule;
        }

        /**
         * A goods of a schedule; dayType 1 is today's, 2 tomorrow's.
         */
        public static class TodayExplosionsGoodsListBean {
            private int commonId;
            private String goodsName;
            private String buyerSays;
            private String tagOne;
            private String tagTwo;
            private String tagThree;
            /**
             * Stays 0 if the reply omits it, which matches neither the today nor the tomorrow
             * value.
             */
            private int dayType;
            private CommonDetailsBean commonDetails;

            public int getCommonId() {
                return commonId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getBuyerSays() {
                return buyerSays;
            }

            public String getTagOne() {
                return tagOne;
            }

            public String getTagTwo() {
                return tagTwo;
            }

            public String getTagThree() {
                return tagThree;
            }

            public int getDayType() {
                return dayType;
            }

            public CommonDetailsBean getCommonDetails() {
                return commonDetails;
            }

            public static class CommonDetailsBean {
                private String specGoodsImage;
                /**
                 * Prices are BigDecimal so exact decimal cents are kept; compare them with
                 * compareTo, not equals, because equals also compares scale, so 2.0 and 2.00
                 * differ.
                 */
                private BigDecimal promotionPriceMin;
                private BigDecimal batchPriceMin;

                public String getSpecGoodsImage() {
                    return specGoodsImage;
                }

                public BigDecimal getPromotionPriceMin() {
                    return promotionPriceMin;
                }

                public BigDecimal getBatchPriceMin() {
                    return batchPriceMin;
                }
            }
        }
    }
}
