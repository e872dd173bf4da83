/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native; an IM service that cannot run here;
 * the served imsdk:5.1.62 lacks members this app calls). Plain stand-in with only the members this
 * app calls, written from its callers. Every call answers onError "IM is not available".
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager.notAvailable(callback);
    }

    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        V2TIMManager.notAvailable(callback);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.notAvailable(callback);
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        V2TIMManager.notAvailable(callback);
    }
}
