/*
 * Holds delivery tracking data under two naming schemes: lowercase time and context, and
 * upper-case WB fields and item codes. It also holds a list of LogisticsBean entries, each with
 * its own time and context.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class OrderDeliverInfoItemBean {

    private String time;
    private String context;
    /**
     * WBNO and WB_NO are separate fields with separate accessors, so a value set through one is
     * not visible through the other.
     */
    private String WBNO;
    private String WBINFO;
    private String WBTIME;
    /**
     * ITEMCODE and CODE_SNAME are declared together but are independent strings.
     */
    private String ITEMCODE, CODE_SNAME;
    private String WB_NO;
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<LogisticsBean> expressVoList;

    public List<LogisticsBean> getExpressVoList() {
        return expressVoList;
    }

    public void setExpressVoList(List<LogisticsBean> expressVoList) {
        this.expressVoList = expressVoList;
    }

    public String getWB_NO() {
        return WB_NO;
    }

    public void setWB_NO(String WB_NO) {
        this.WB_NO = WB_NO;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getWBNO() {
        return WBNO;
    }

    public void setWBNO(String WBNO) {
        this.WBNO = WBNO;
    }

    public String getWBINFO() {
        return WBINFO;
    }

    public void setWBINFO(String WBINFO) {
        this.WBINFO = WBINFO;
    }

    public String getWBTIME() {
        return WBTIME;
    }

    public void setWBTIME(String WBTIME) {
        this.WBTIME = WBTIME;
    }

    public String getITEMCODE() {
        return ITEMCODE;
    }

    public void setITEMCODE(String ITEMCODE) {
        this.ITEMCODE = ITEMCODE;
    }

    public String getCODE_SNAME() {
        return CODE_SNAME;
    }

    public void setCODE_SNAME(String CODE_SNAME) {
        this.CODE_SNAME = CODE_SNAME;
    }

    /**
     * Inner rather than static, so each entry holds a reference to its enclosing bean. Its fields
     * mirror the outer time and context.
     */
    public class LogisticsBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
