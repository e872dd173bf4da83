/*
 * Holds an invitation code as a String, stored and returned unchanged through its getter and
 * setter.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class GetInvitationCodeBean implements Serializable {

    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

}
