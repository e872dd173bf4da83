/*
 * Serializable holder for one text field describing the product a customer asks about.
 */
package net.selrozo.b2b2c.jx.entities;

import java.io.Serializable;

/**
 * 咨询时带给客服的商品信息
 */
public class JXCommodity implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
