/*
 * Pairs an int code with a datas String that is kept unparsed; both are mutable through setters.
 */
package net.selrozo.b2b2c.android.bean;

public class BaseData {
    private int code;
    private String datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
