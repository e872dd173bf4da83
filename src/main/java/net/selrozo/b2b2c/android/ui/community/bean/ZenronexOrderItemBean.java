/*
 * Holds one order line with every value as a String: order number and date, two name strings,
 * amount, sale price, quantity and goods specs. Field names keep their underscores, so the
 * accessors read as getOrder_no, setOrder_no and so on.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class ZenronexOrderItemBean implements Serializable {

    private String order_no;
    private String order_date;
    private String code_name;
    private String item_name;
    /**
     * order_amt, sale_price and order_num arrive as Strings, so any sum or product needs parsing
     * first, for example new BigDecimal(sale_price), which throws NumberFormatException on text
     * that is not a number.
     */
    private String order_amt;
    private String sale_price;
    private String order_num;
    private String good_specs;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getGood_specs() {
        return good_specs;
    }

    public void setGood_specs(String good_specs) {
        this.good_specs = good_specs;
    }

}
