package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

/**
 * The answer to a write (publish, comment, like, share count ...): the server's message.
 */
public class OperationResultBean implements Serializable {

    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}
