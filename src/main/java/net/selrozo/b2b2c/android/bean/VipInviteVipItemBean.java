/*
 * Holds one invited member's row: ids, names, times and counts, plus two int type markers and a
 * String send state. Accessors pass values through unchanged; isSending is the only derived value,
 * reading messageSendType through its getter.
 */
package net.selrozo.b2b2c.android.bean;

public class VipInviteVipItemBean {

    private int memberId;
    private String memberName;
    private String registerTime;
    private String avatar;
    private String mobile;
    /**
     * An int here, whereas VipInviteCodeBean holds an inviteTotalCount as a String, so moving a
     * value between the two needs a conversion.
     */
    private int inviteTotalCount;
    private int inviteCount;
    private int memberType;        //会员类型
    private int isDistributor;     //是否是分销商
    private String messageSendType;  // 1 已发送
    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
    public int getMemberId() {
        return memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
    public String getMemberName() {
        return memberName;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
    public String getRegisterTime() {
        return registerTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getAvatar() {
        return avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return mobile;
    }

    public void setInviteTotalCount(int inviteTotalCount) {
        this.inviteTotalCount = inviteTotalCount;
    }
    public int getInviteTotalCount() {
        return inviteTotalCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }
    public int getInviteCount() {
        return inviteCount;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getIsDistributor() {
        return isDistributor;
    }

    public void setIsDistributor(int isDistributor) {
        this.isDistributor = isDistributor;
    }

    public String getMessageSendType() {
        return messageSendType;
    }

    public void setMessageSendType(String messageSendType) {
        this.messageSendType = messageSendType;
    }

    /**
     * True only when the send state is exactly "1"; null, "01" and " 1" all give false, and
     * because it calls getMessageSendType(), a subclass overriding that getter changes this result
     * too.
     */
    public boolean isSending(){
        return "1".equals(getMessageSendType());
    }
}
