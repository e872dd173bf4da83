package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * The answer to a like or unlike of an article: the server's message.
 */
public class AddArticleLikeBean implements Serializable {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}
