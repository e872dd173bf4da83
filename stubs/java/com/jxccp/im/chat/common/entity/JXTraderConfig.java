/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 */
package com.jxccp.im.chat.common.entity;

public class JXTraderConfig {

    private String suborgId;

    public void setSuborgId(String suborgId) {
        this.suborgId = suborgId;
    }
}
