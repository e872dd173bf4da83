/*
 * Holds a response code and a CommonErrorItemBean under datas, with plain accessors.
 */
package net.selrozo.b2b2c.android.bean;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;

/**
 * datas
 * code
 */

public class RequestBean {
    /**
     * An int, so a missing code reads as 0; datas stays null until set.
     */
    private int code;
    private CommonErrorItemBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CommonErrorItemBean getDatas() {
        return datas;
    }

    public void setDatas(CommonErrorItemBean datas) {
        this.datas = datas;
    }
}
