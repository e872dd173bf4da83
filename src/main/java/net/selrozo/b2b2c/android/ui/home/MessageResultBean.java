package net.selrozo.b2b2c.android.ui.home;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

/**
 * A page of the member's messages of one kind.
 */
public class MessageResultBean {
    private List<MemberMessage> memberMessageList;
    private PageEntity pageEntity;

    public List<MemberMessage> getMemberMessageList() {
        return memberMessageList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }
}
