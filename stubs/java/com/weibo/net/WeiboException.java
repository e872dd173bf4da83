/*
 * Stand-in for the old Sina Weibo SDK (com.weibo.net, a share service that cannot run here): a
 * failed Weibo request.
 */
package com.weibo.net;

public class WeiboException extends Exception {
    public WeiboException(String message) {
        super(message);
    }
}
