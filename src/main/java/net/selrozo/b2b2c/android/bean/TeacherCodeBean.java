/*
 * Holds an int response code and a DatasBean with an isShow int plus three numbered slots, each
 * slot being a memberId, a url, a width, a height and a weixinNumber. Every accessor stores or
 * returns one field unchanged, so the slots share no state and nothing checks that a slot is
 * filled completely. Object fields are null and ints 0 until set.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * Not Serializable, so instances cannot be written through Java object serialization as they
 * stand.
 */
public class TeacherCodeBean {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it keeps no reference to a TeacherCodeBean. Slot fields are matched only
     * by their numeric suffix: url2 goes with width2, height2, memberId2 and weixinNumber2, and
     * nothing ties them together beyond that naming.
     */
    public static class DatasBean {

        /**
         * An int rather than a boolean, so any meaning of its values is decided by callers; it is
         * 0 until set.
         */
        private int isShow;
        private int memberId1;
        private String url1;
        /**
         * Width and height are ints with no unit or range check; a slot never set reports 0 for
         * both, so dividing width by height on an empty slot would throw ArithmeticException.
         */
        private int width1;
        private int height1;
        private int memberId2;
        private String url2;
        private int width2;
        private int height2;
        private int memberId3;
        private String url3;
        private int width3;
        private int height3;
        private String weixinNumber1;
        private String weixinNumber2;
        private String weixinNumber3;

        public String getWeixinNumber1() {
            return weixinNumber1;
        }

        public void setWeixinNumber1(String weixinNumber1) {
            this.weixinNumber1 = weixinNumber1;
        }

        public String getWeixinNumber2() {
            return weixinNumber2;
        }

        public void setWeixinNumber2(String weixinNumber2) {
            this.weixinNumber2 = weixinNumber2;
        }

        public int getWidth3() {
            return width3;
        }

        public void setWidth3(int width3) {
            this.width3 = width3;
        }

        public int getWidth2() {
            return width2;
        }

        public void setWidth2(int width2) {
            this.width2 = width2;
        }

        public int getWidth1() {
            return width1;
        }

        public void setWidth1(int width1) {
            this.width1 = width1;
        }

        public String getWeixinNumber3() {
            return weixinNumber3;
        }

        public void setWeixinNumber3(String weixinNumber3) {
            this.weixinNumber3 = weixinNumber3;
        }

        public int getHeight2() {
            return height2;
        }

        public void setHeight2(int height2) {
            this.height2 = height2;
        }

        public String getUrl3() {
            return url3;
        }

        public void setUrl3(String url3) {
            this.url3 = url3;
        }

        public int getHeight1() {
            return height1;
        }

        public void setHeight1(int height1) {
            this.height1 = height1;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public int getHeight3() {
            return height3;
        }

        public void setHeight3(int height3) {
            this.height3 = height3;
        }

        public int getMemberId1() {
            return memberId1;
        }

        public void setMemberId1(int memberId1) {
            this.memberId1 = memberId1;
        }

        public int getMemberId2() {
            return memberId2;
        }

        public void setMemberId2(int memberId2) {
            this.memberId2 = memberId2;
        }

        public int getMemberId3() {
            return memberId3;
        }

        public void setMemberId3(int memberId3) {
            this.memberId3 = memberId3;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }
}
