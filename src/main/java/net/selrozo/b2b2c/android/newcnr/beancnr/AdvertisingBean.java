/*
 * Holds the parsed full-screen ad reply: the outer object wraps a DatasBean, whose fullScreen list
 * has one FullScreenBean per ad with its picture url, a type and data pair, three share texts and
 * the enableEveryTime flag. The nested types are Serializable, so a DatasBean or a single ad can
 * be put into an Intent or Bundle as is.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.io.Serializable;
import java.util.List;

/**
 * 开屏广告：the full-screen ads; each has its picture, what a tap opens, its share texts and
 * whether it shows every time (enableEveryTime 1) or only on the day's first opening.
 */
public class AdvertisingBean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private List<FullScreenBean> fullScreen;

        /**
         * Returns the list field itself, not a copy, so a caller that changes the list changes
         * this bean too.
         */
        public List<FullScreenBean> getFullScreen() {
            return fullScreen;
        }

        public static class FullScreenBean implements Serializable {
            private String imageUrl;
            private String type;
            private String data;
            private String shareDesc;
            private String shareImgUrl;
            private String shareTitle;
            /**
             * An int flag rather than a boolean; 1 is the every-time case, and as a primitive it
             * reads 0 when the reply never set it.
             */
            private int enableEveryTime;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getType() {
                return type;
            }

            public String getData() {
                return data;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public String getShareImgUrl() {
                return shareImgUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public int getEnableEveryTime() {
                return enableEveryTime;
            }
        }
    }
}
