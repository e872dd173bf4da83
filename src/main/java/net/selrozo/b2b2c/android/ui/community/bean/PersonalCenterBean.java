/*
 * Holds a profile summary response. The outer bean only wraps a SummaryinfoBean, which keeps the
 * member's name, avatar, flags and counts, plus an optional LiveRoomVo. Counts are Strings, and
 * several getters turn null into a display default: empty text for name and avatar, and "0" for
 * the share, article, collect, draft and live-room counts. The follow, fans, download and like
 * counts and memberSign have no such default and may return null. isNormalUser is the only method
 * that interprets a field.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

public class PersonalCenterBean  {
    private SummaryinfoBean summaryinfo;

    public SummaryinfoBean getSummaryinfo() {
        return summaryinfo;
    }

    public void setSummaryinfo(SummaryinfoBean summaryinfo) {
        this.summaryinfo = summaryinfo;
    }

    /**
     * Static nested class, so it can be created without an outer PersonalCenterBean instance.
     */
    public static class SummaryinfoBean {

        private String memberName;
        private String avatar;
        private int bigVFlag;
        private int followRelation;
        /**
         * Read by isNormalUser; an unset value is 0, which counts as a normal user.
         */
        private int memberType;
        private String shareNum;
        private String articleNum;
        private String collectNum;
        private String memberSign;
        private String draftNum;
        private String liveRoomNum;
        private LiveRoomVo liveRoomVo;

        public LiveRoomVo getLiveRoomVo() {
            return liveRoomVo;
        }

        public void setLiveRoomVo(LiveRoomVo liveRoomVo) {
            this.liveRoomVo = liveRoomVo;
        }

        /**
         * Non-static inner class: each LiveRoomVo belongs to an enclosing SummaryinfoBean instance
         * and can only be created through one, as in summaryinfo.new LiveRoomVo().
         */
        public class LiveRoomVo{
            private String roomId;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }
        }

        /**
         * These four counts belong to SummaryinfoBean even though they are declared after the
         * inner class; their getters return null when unset, unlike the "0" defaults further down.
         */
        private String followNum;
        private String fansNum;
        private String downloadNum;
        private String likeNum;

        public String getFollowNum() {
            return followNum;
        }

        /**
         * True only when memberType is exactly 0; for example, 0 gives true while 1 or -1 give
         * false.
         */
        public boolean isNormalUser(){
            return memberType == 0;
        }

        public void setFollowNum(String followNum) {
            this.followNum = followNum;
        }

        public String getFansNum() {
            return fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getDownloadNum() {
            return downloadNum;
        }

        public void setDownloadNum(String downloadNum) {
            this.downloadNum = downloadNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        /**
         * Returns "" for null so callers can use the value as text without a null check; the
         * avatar getter below does the same.
         */
        public String getMemberName() {
            return memberName == null ? "" : memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getBigVFlag() {
            return bigVFlag;
        }

        public void setBigVFlag(int bigVFlag) {
            this.bigVFlag = bigVFlag;
        }

        public int getFollowRelation() {
            return followRelation;
        }

        public void setFollowRelation(int followRelation) {
            this.followRelation = followRelation;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        /**
         * Null becomes "0", so an absent share count reads as zero; the article, collect, draft
         * and live-room getters follow the same rule.
         */
        public String getShareNum() {
            return shareNum == null ? "0" : shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getArticleNum() {
            return articleNum == null ? "0" : articleNum;
        }

        public void setArticleNum(String articleNum) {
            this.articleNum = articleNum;
        }

        public String getCollectNum() {
            return collectNum == null ? "0" : collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        /**
         * No default here, so a missing signature returns null.
         */
        public String getMemberSign() {
            return memberSign;
        }

        public void setMemberSign(String memberSign) {
            this.memberSign = memberSign;
        }

        public String getDraftNum() {
            return draftNum == null ? "0" : draftNum;
        }

        public void setDraftNum(String draftNum) {
            this.draftNum = draftNum;
        }

        public String getLiveRoomNum() {
            return liveRoomNum == null ? "0" : liveRoomNum;
        }

        public void setLiveRoomNum(String liveRoomNum) {
            this.liveRoomNum = liveRoomNum;
        }
    }
}
