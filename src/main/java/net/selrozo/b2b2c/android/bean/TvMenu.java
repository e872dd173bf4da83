/*
 * Wraps a page of goods and one live entry under datas: the list of ListBean items, a LiveGoods
 * with price and profit, the live image and address, and a PageEntityBean paging state. Each level
 * is a static nested class with getters only, so callers walk down from getDatas() to the parts
 * they need.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class TvMenu {
    /**
     * Null unless set, so getDatas() needs a null check before its fields are read.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ListBean> list;
        private LiveGoods liveGoods;
        private String liveImg;
        private String liveUrl;
        private PageEntityBean pageEntity;

        public List<ListBean> getList() {
            return list;
        }

        public LiveGoods getLiveGoods() {
            return liveGoods;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public PageEntityBean getPageEntity() {
            return pageEntity;
        }

        public static class LiveGoods {
            private int commonId;
            private String goodsName;
            /**
             * goodsPrice and profit are BigDecimal and null by default, so arithmetic on them must
             * check for null first.
             */
            private BigDecimal goodsPrice;
            private String imageSrc;
            private BigDecimal profit;

            public int getCommonId() {
                return commonId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public BigDecimal getProfit() {
                return profit;
            }
        }

        public static class ListBean {
            /**
             * A String here while ItemGoods keeps the same name as a BigDecimal, so any arithmetic
             * needs a parse first.
             */
            private String appPriceMin;
            private String bdBtime;
            private int commonId;
            private String goodsName;
            private String imageSrc;
            /**
             * A per-item int flag, separate from the liveGoods and liveUrl one level up.
             */
            private int isLive;
            private String jingle;

            public String getAppPriceMin() {
                return appPriceMin;
            }

            public String getBdBtime() {
                return bdBtime;
            }

            public int getCommonId() {
                return commonId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public int getIsLive() {
                return isLive;
            }

            public String getJingle() {
                return jingle;
            }
        }

        /**
         * Same two fields as the top-level PageEntity but a separate, non-Serializable class, so
         * one can't be passed where the other is expected.
         */
        public static class PageEntityBean {
            private boolean hasMore;
            private int totalPage;

            public boolean isHasMore() {
                return hasMore;
            }

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
