/*
 * Wraps a server answer in two levels: the outer bean holds a datas object, and datas holds the
 * list of host entries. A reader goes through getDatas().getEmceeInfoList() and must check each
 * step for null, since nothing here sets a default. All three classes are Serializable, and the
 * nested ones are static, so they carry no link to an outer instance.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The star hosts (emcees) a member may bind to; chick is 1 for the one picked on the screen.
 */
public class CnrHostBean implements Serializable {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        /**
         * Starts null; nothing here replaces it with an empty list.
         */
        private List<EmceeInfoListBean> emceeInfoList;

        public List<EmceeInfoListBean> getEmceeInfoList() {
            return emceeInfoList;
        }

        public void setEmceeInfoList(List<EmceeInfoListBean> emceeInfoList) {
            this.emceeInfoList = emceeInfoList;
        }

        public static class EmceeInfoListBean implements Serializable {
            private int memberId;
            private String name;
            private String photoUrl;
            private String resume;
            /**
             * Nothing here keeps only one entry at 1; any number of entries can hold that value at
             * once.
             */
            private int chick;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getResume() {
                return resume;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }

            public int getChick() {
                return chick;
            }

            public void setChick(int chick) {
                this.chick = chick;
            }

        }
    }
}
