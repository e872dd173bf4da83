package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * The answer to collecting or uncollecting an article.
 */
public class CollectArticleBean implements Serializable {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}
