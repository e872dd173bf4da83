package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.util.List;

/**
 * 首页标签：whether the app shows tabs (is_android 1) and the tabs after the first page, each a
 * special (data = special id) or a web page (data = url).
 */
public class HomeTagBean {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int is_android;
        private List<TabBean> tab;

        public int getIs_android() {
            return is_android;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public static class TabBean {
            private String titleName;
            private String type;
            private String data;

            public String getTitleName() {
                return titleName;
            }

            public String getType() {
                return type;
            }

            public String getData() {
                return data;
            }
        }
    }
}
