/*
 * Stand-in for the old Sina Weibo SDK (com.weibo.net, a share service that cannot run here): the
 * parameters of a Weibo API request, in the order added.
 */
package com.weibo.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class WeiboParameters {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void add(String key, String value) {
        values.put(key, value);
    }
}
