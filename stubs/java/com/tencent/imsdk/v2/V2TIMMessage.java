/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native; an IM service that cannot run here;
 * the served imsdk:5.1.62 lacks members this app calls). Plain stand-in with only the members this
 * app calls, written from its callers.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private int elemType;
    private TextElem textElem;
    private CustomElem customElem;
    private String cloudCustomData;
    private String nickName;
    private String userID;

    public int getElemType() {
        return elemType;
    }

    public TextElem getTextElem() {
        return textElem;
    }

    public CustomElem getCustomElem() {
        return customElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserID() {
        return userID;
    }

    public static class TextElem {
        private String text;

        public String getText() {
            return text;
        }
    }

    public static class CustomElem {
        private byte[] data;
        private String description;

        public byte[] getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }
    }
}
