/*
 * Serializable record of one loan order: its id, loan type code, reason, time, status code and
 * amount, read and written through plain getters and setters. The int constants name the values
 * expected in the two code fields, but the setters store any int without checking it against them.
 */
package net.selrozo.b2b2c.jx.entities;

import java.io.Serializable;

public class ZhuiyiLoanOrderEntity implements Serializable {
    /**
     * Status codes 1 to 12 for orderStatus, each with its state named in the trailing Chinese
     * comment.
     */
    public static final int ORDER_STATUS_WAIT_REVIEW = 1;//待审核
    public static final int ORDER_STATUS_PASSED = 2;//已通过
    public static final int ORDER_STATUS_REJECT = 3;//已拒绝
    public static final int ORDER_STATUS_CASH_WITHDRAWAL = 4;//待提现
    public static final int ORDER_STATUS_ALREAD_CASH_WITHDRAWAL = 5;//已提现
    public static final int ORDER_STATUS_CASH_WITHDRAWAL_FAILED = 6;//提现失败
    public static final int ORDER_STATUS_PAID = 7;//已支付
    public static final int ORDER_STATUS_LENDING_FAILURE_WAIT_TO_TRY_AGAIN = 8;//放款失败待重试
    public static final int ORDER_STATUS_REFUNDED = 9;//已退款
    public static final int ORDER_STATUS_LENDING_FAILURE_TRY_TO_CANCEL = 10;//放款失败已取消
    public static final int ORDER_STATUS_WAIT_TO_FACE_SIGN = 11;//待面签
    public static final int ORDER_STATUS_LOANNING = 12;//放款中

    /**
     * Loan type codes for loanType, which are not consecutive, unlike the status codes.
     */
    public static final int ORDER_LOAN_TYPE_HAIHUA = 202007;
    public static final int ORDER_LOAN_TYPE_QUDIANHUA = 202009;
    public static final int ORDER_LOAN_TYPE_BAOMIHUA = 202060;

    private String orderId;
    /**
     * Defaults to 0, which matches none of the loan type constants.
     */
    private int loanType;
    private String loanReason;
    private String orderTime;
    /**
     * Defaults to 0, which matches none of the status constants.
     */
    private int orderStatus;
    /**
     * The amount is kept as text, so any parsing or arithmetic is left to whoever reads it.
     */
    private String loanAmt;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public String getLoanReason() {
        return loanReason;
    }

    public void setLoanReason(String loanReason) {
        this.loanReason = loanReason;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order.
        return "ZhuiyiLoanOrderEntity{" +
                "orderId='" + orderId +
                ", loanType=" + loanType +
                ", loanReason='" + loanReason +
                ", orderTime='" + orderTime +
                ", orderStatus=" + orderStatus +
                ", loanAmt='" + loanAmt +
                '}';
    }
}
