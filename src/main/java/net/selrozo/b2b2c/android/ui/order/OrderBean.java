/*
 * Plain data holders for one order, its goods lines and each line's virtual redemption codes. The
 * order screens fill them from the server JSON using JsonUtil.toBean with a Gson TypeToken, and
 * read the fields directly.
 */
package net.selrozo.b2b2c.android.ui.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * 一个订单，如订单列表和订单详情请求返回的：金额、状态、收货与发票信息、商品，以及此刻可以做的操作
 * （show* 为 1 时显示对应按钮）。ordersState：0 已取消，10 待付款，20 待发货，30 待收货，40 已完成。
 */
public class OrderBean {
    int ordersId;
    String ordersSn;
    int payId;
    int storeId;
    String storeName;
    int ordersState;
    String ordersStateName;
    int isVirtual;
    String paymentName;
    String paymentTypeCode;
    /**
     * The amounts are BigDecimal and are shown through ShopHelper.getPriceString. The voucher and
     * coupon amounts may be null, so the details screen checks them before showing their rows.
     */
    BigDecimal goodsAmount;
    BigDecimal freightAmount;
    BigDecimal couponAmount;
    BigDecimal voucherAmount;
    BigDecimal ordersAmount;
    String createTime;
    String paymentTime;
    String sendTime;
    String finishTime;
    String receiverName;
    String receiverPhone;
    String receiverAreaInfo;
    String receiverAddress;
    String receiverMessage;
    String invoiceTitle;
    String invoiceContent;
    String invoiceCode;
    String shipSn;
    String shipName;
    /**
     * Each flag shows its button or row only when it equals exactly 1. Any other value, including
     * a missing 0, hides it.
     */
    int showMemberCancel;
    int showMemberPay;
    int showMemberReceive;
    int showEvaluation;
    int showEvaluationAppend;
    int showRefundWaiting;
    int showShipSearch;
    /**
     * This list can be null. OrderDetailsActivity.showGoods then draws no goods rows.
     */
    List<OrderGoodsBean> ordersGoodsVoList;

    public static class OrderGoodsBean {
        int ordersGoodsId;
        int goodsId;
        int commonId;
        String goodsName;
        String goodsFullSpecs;
        BigDecimal goodsPrice;
        int buyNum;
        String imageSrc;
        /**
         * When a flag is 1, OrderDetailsActivity adds a per-line "退货退款" or "投诉" action that passes
         * ordersGoodsId.
         */
        int showRefund;
        int showComplain;
        String refundStateText;
        List<VirtualCode> virtualCodeList;
    }

    /**
     * 虚拟商品的兑换码
     */
    public static class VirtualCode {
        String virtualCode;
        String expireTime;
        int usable;
    }
}
