/*
 * Stand-in for the yek.bi tracker's event OrderOK (a private analytics service that cannot run
 * here): the fields this app sets before Tracker.onEvent.
 */
package yek.bi.event;

import java.util.ArrayList;
import java.util.List;

public class OrderOK {

    private final List<Goods> goods = new ArrayList<>();
    private String orderNO;
    private String orderAmount;
    private String orderTime;
    private String province;
    private String city;
    private String region;
    private String address;
    private String delivery;
    private String deliveryTime;
    private String payment;

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void addGoods(Goods goods) {
        this.goods.add(goods);
    }
}
