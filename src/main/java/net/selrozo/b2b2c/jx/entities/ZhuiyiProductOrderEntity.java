/*
 * Serializable record of one product order from a shop: shop id and name, order id, status, trade
 * type, order, pay and sign times, total paid, item count and the list of products. Trade type
 * uses int codes and status uses string codes, both named by the constants, and the setters store
 * values without checking them. Reading the product list never yields null.
 */
package net.selrozo.b2b2c.jx.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhuiyiProductOrderEntity implements Serializable {
    /**
     * Trade type codes 1 to 5 for orderTradeType, where the default 0 matches none of them.
     */
    public static final int ORDER_TRADE_TYPE_VIRTUAL = 1;//虚拟
    public static final int ORDER_TRADE_TYPE_HAITAO = 2;//海淘
    public static final int ORDER_TRADE_TYPE_MERCHANT = 3;//商户
    public static final int ORDER_TRADE_TYPE_SELF_OPERATED = 4;//自营
    public static final int ORDER_TRADE_TYPE_JD = 5;//京东
    /**
     * Status codes stored as plain strings in orderStatus, so compare with equals, because values
     * built elsewhere need not be the same String instances.
     */
    public static final String ORDER_STATUS_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";//待付款
    public static final String ORDER_STATUS_WAIT_BUYER_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS";//待收货
    public static final String ORDER_STATUS_WAIT_SELLER_SEND_GOODS="WAIT_SELLER_SEND_GOODS";//待发货
    public static final String ORDER_STATUS_TRADE_BUYER_SIGNED="TRADE_BUYER_SIGNED";//已签收
    public static final String ORDER_STATUS_TRADE_CLOSED="TRADE_CLOSED";//已关闭
    private String shopId;
    private String shopName;
    private String orderId;
    private String orderTime;
    private String orderStatus;
    private int orderTradeType;
    private String orderPayTime;
    private String orderSignTime;
    private List<ZhuiyiProductEntity> productList;
    /**
     * The total paid is kept as text, like the times above, and nothing here parses it.
     */
    private String orderTotalPay;
    /**
     * Set on its own and never derived from the product list, so the two can differ, for example a
     * count of 3 beside a two-item list.
     */
    private int productTotalNum;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderSignTime() {
        return orderSignTime;
    }

    public void setOrderSignTime(String orderSignTime) {
        this.orderSignTime = orderSignTime;
    }

    public int getOrderTradeType() {
        return orderTradeType;
    }

    public void setOrderTradeType(int orderTradeType) {
        this.orderTradeType = orderTradeType;
    }

    public String getOrderTotalPay() {
        return orderTotalPay;
    }

    public void setOrderTotalPay(String orderTotalPay) {
        this.orderTotalPay = orderTotalPay;
    }

    public List<ZhuiyiProductEntity> getProductList() {
        // With no list set, returns a new empty ArrayList on each call, so items added to it are
        // not kept and setProductList is needed to store products.
        if(productList == null){
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(List<ZhuiyiProductEntity> productList) {
        // Stores the caller's list reference as given, and a null is allowed and read back as an
        // empty list.
        this.productList = productList;
    }

    @Override
    public String toString() {
        // Prints productList from the field, so an unset list shows as null here even though the
        // getter returns an empty one.
        return "ZhuiyiProductOrderEntity{" +
                "shopId=" + shopId +
                ", shopName=" + shopName +
                ", orderId=" + orderId +
                ", orderTime=" + orderTime +
                ", orderStatus=" + orderStatus +
                ", orderTradeType=" + orderTradeType +
                ", orderPayTime=" + orderPayTime +
                ", orderSignTime=" + orderSignTime +
                ", productList=" + productList +
                ", orderTotalPay=" + orderTotalPay +
                ", productTotalNum=" + productTotalNum +
                '}';
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }
}
