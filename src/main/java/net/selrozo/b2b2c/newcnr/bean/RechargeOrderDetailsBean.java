/*
 * Holds one order's details as plain mutable data in three levels: a top-level object with five
 * strings, one nested order object, and a list of line-item objects inside that. No method
 * computes, checks or converts anything. Each getter returns its field and each setter overwrites
 * it, so the objects can be filled in any order, and every field is null (0 for the single int)
 * until set. Seven getters pass their field through String.valueOf and so return the text "null"
 * instead of null. Ids for the order, member and store are repeated at several levels, and nothing
 * here keeps those copies equal.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.util.List;

/**
 * Top level of the three-level structure. It has no constructor other than the implicit
 * no-argument one, so a new instance starts with every field null and is completed only through
 * its setters.
 */
public class RechargeOrderDetailsBean {

    /**
     * This order id is separate from ordersVo.ordersId and from each line item's ordersId. A
     * setter on one level never touches the others, so code that changes one must set the rest
     * itself if they are meant to agree.
     */
    private String ordersId;
    private String ordersTips;
    /**
     * realStore and realStoreSum are kept as text. Anything that adds or compares them has to
     * parse them first and must allow for null or non-numeric content, because the setters accept
     * any string.
     */
    private String realStore;
    private String realStoreSum;
    /**
     * Same situation as ordersId: memberId is also stored in OrdersVoBean and in each line item,
     * with nothing linking the three values.
     */
    private String memberId;
    /**
     * Stays null until setOrdersVo is called. Any chained call such as getOrdersVo().getOrdersSn()
     * throws NullPointerException on an object whose nested order was never set.
     */
    private OrdersVoBean ordersVo;

    /**
     * Returns the field as stored, which is null if unset. Unlike a few getters in the nested
     * classes, it does not replace null with text.
     */
    public String getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public String getRealStore() {
        return realStore;
    }

    public void setRealStore(String realStore) {
        this.realStore = realStore;
    }

    public String getRealStoreSum() {
        return realStoreSum;
    }

    public void setRealStoreSum(String realStoreSum) {
        this.realStoreSum = realStoreSum;
    }

    public String getOrdersTips() {
        return ordersTips;
    }

    public void setOrdersTips(String ordersTips) {
        this.ordersTips = ordersTips;
    }

    /**
     * Returns the same nested instance that was passed in, not a copy. Changes made through the
     * returned object are therefore visible to everyone holding this top-level object.
     */
    public OrdersVoBean getOrdersVo() {
        return ordersVo;
    }

    /**
     * Stores the reference as given, and null is accepted, which puts the object back into the
     * state where chained getters throw.
     */
    public void setOrdersVo(OrdersVoBean ordersVo) {
        this.ordersVo = ordersVo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Static nested class holding one order's header data: ids, store and receiver contact, times,
     * amounts, string flags and the line-item list. Being static, it needs no enclosing
     * RechargeOrderDetailsBean, so it can be created and filled on its own and then attached with
     * setOrdersVo.
     */
    public static class OrdersVoBean {

        private String ordersId;
        private String ordersSn;
        private String payId;
        private String paySn;
        private String storeId;
        private String sellerId;
        private String storeName;
        private String storePhone;
        private String storeAddress;
        /**
         * sellerName is typed Object, unlike the String store and member names. A caller must
         * check its runtime type before treating it as text. Calling toString on a null value
         * throws, and String.valueOf turns it into "null".
         */
        private Object sellerName;
        private String memberId;
        private String memberName;
        private String receiverName;
        private String receiverPhone;
        private String receiverMessage;
        /**
         * Times such as createTime, finishTime and paymentTime are plain strings with no format
         * enforced here. Sorting them as text only matches time order if every value uses the same
         * fixed-width layout.
         */
        private String createTime;
        private String finishTime;
        private String paymentCode;
        private String outOrdersSn;
        private String paymentName;
        private String paymentTime;
        /**
         * Every money field in this class is a String, not a number. Sums such as itemAmount minus
         * voucherPrice have to be computed by the caller after parsing, and an unset field reads
         * as null, not zero.
         */
        private String ordersAmount;
        private String predepositAmount;
        private String evaluationState;
        /**
         * evaluationTime, cancelTime, autoCancelTime, endTime and endDate are Object, unlike the
         * String times above. Their contents can be of any type, so callers must inspect each
         * value before using it.
         */
        private Object evaluationTime;
        /**
         * The only primitive field. It reads 0 when never set, so an unset cancel reason cannot be
         * told apart from one explicitly set to 0.
         */
        private int cancelReason;
        private String cancelReasonContent;
        private Object cancelTime;
        private Object autoCancelTime;
        private String autoCancelCycle;
        private String cancelRole;
        private String deleteState;
        /**
         * The show* fields are strings, not booleans. No method in this class interprets them, so
         * the caller decides which values count as true, and null is a possible value.
         */
        private String showMemberCancel;
        private String showMemberPay;
        private String showStoreCancel;
        private String showEvaluation;
        private String showAdminCancel;
        private String showAdminPay;
        private String showMemberDelete;
        private String showMemberRecoveryDelete;
        private String showMemberBuyAgain;
        private String adminReceivePayState;
        private String paymentClientType;
        private String imIsOnline;
        private Object endTime;
        private Object endDate;
        private String showMemberViewVirtualCode;
        private String showStoreViewVirtualCode;
        private String showMemberVirtualRefund;
        private String showMemberVirtualRefundWaiting;
        private String refundAmount;
        private String isVirtual;
        /**
         * ordersState, ordersStateName and the ordersStateIs* strings below are set independently.
         * Nothing here derives one from another or stops them from contradicting each other.
         */
        private String ordersState;
        private String ordersStateName;
        private String itemAmount;
        private String voucherPrice;
        private String voucherCode;
        private String limitAmount;
        private String conformPrice;
        private String templateId;
        private String storeDiscountAmount;
        private String couponAmount;
        private String shopCommitmentAmount;
        private String showMemberApplyForSale;
        private String isOnlinePayDiscount;
        private String onlinePayDiscountAmount;
        private String pushState;
        /**
         * ordersSnStr and paySnStr sit alongside ordersSn and paySn as separate fields. Setting
         * one of a pair leaves the other unchanged.
         */
        private String ordersSnStr;
        private String paySnStr;
        private String ordersStateIsCancel;
        private String ordersStateIsNew;
        private String ordersStateIsPay;
        private String ordersStateIsFinish;
        private String ordersStateIsEvaluation;
        private String ordersFrom;
        private String ordersFrom1;
        private String apiPayDiffAmount;
        /**
         * Holds whatever list reference is set, including null. An order with no line items can
         * therefore arrive either as null or as an empty list, and callers looping over it must
         * handle both.
         */
        private List<OrdersGoodsVoListBean> ordersGoodsVoList;

        public String getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(String ordersId) {
            this.ordersId = ordersId;
        }

        public String getOrdersSn() {
            return ordersSn;
        }

        public void setOrdersSn(String ordersSn) {
            this.ordersSn = ordersSn;
        }

        public String getOrdersState() {
            return ordersState;
        }

        public void setOrdersState(String ordersState) {
            this.ordersState = ordersState;
        }

        /**
         * String.valueOf with a String argument resolves to the Object overload. When
         * ordersStateName is null this returns the four-letter text "null"; otherwise it returns
         * the field's own text. So a caller testing the result for null never sees it and may
         * display "null".
         */
        public String getOrdersStateName() {
            return String.valueOf(ordersStateName);
        }

        public void setOrdersStateName(String ordersStateName) {
            this.ordersStateName = ordersStateName;
        }

        public String getOrdersFrom() {
            return ordersFrom;
        }

        public void setOrdersFrom(String ordersFrom) {
            this.ordersFrom = ordersFrom;
        }

        public String getOrdersFrom1() {
            return ordersFrom1;
        }

        public void setOrdersFrom1(String ordersFrom1) {
            this.ordersFrom1 = ordersFrom1;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getPaySn() {
            return paySn;
        }

        public void setPaySn(String paySn) {
            this.paySn = paySn;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        /**
         * Same null handling as getOrdersStateName: an unset storeName comes back as the text
         * "null", while getStorePhone and getStoreAddress return null itself.
         */
        public String getStoreName() {
            return String.valueOf(storeName);
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        /**
         * The returned value may be null or of any type. Callers cast at their own risk, and a
         * wrong cast throws ClassCastException.
         */
        public Object getSellerName() {
            return sellerName;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }



        /**
         * Returns "null" as text for an unset receiverPhone, unlike getReceiverName and
         * getReceiverMessage. Code that checks for a missing phone must compare against that text
         * or test the field through some other path.
         */
        public String getReceiverPhone() {
            return String.valueOf(receiverPhone);
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverMessage() {
            return receiverMessage;
        }

        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getOutOrdersSn() {
            return outOrdersSn;
        }

        public void setOutOrdersSn(String outOrdersSn) {
            this.outOrdersSn = outOrdersSn;
        }

        /**
         * An unset paymentName reads as "null" here, while getPaymentCode and getPaymentTime for
         * the same order return real null.
         */
        public String getPaymentName() {
            return String.valueOf(paymentName);
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getOrdersAmount() {
            return ordersAmount;
        }

        public void setOrdersAmount(String ordersAmount) {
            this.ordersAmount = ordersAmount;
        }

        public String getPredepositAmount() {
            return predepositAmount;
        }

        public void setPredepositAmount(String predepositAmount) {
            this.predepositAmount = predepositAmount;
        }

        public String getEvaluationState() {
            return evaluationState;
        }

        public void setEvaluationState(String evaluationState) {
            this.evaluationState = evaluationState;
        }

        public Object getEvaluationTime() {
            return evaluationTime;
        }

        public void setEvaluationTime(Object evaluationTime) {
            this.evaluationTime = evaluationTime;
        }

        /**
         * Returns the int directly, so the result is never null. An unset value reads as 0.
         */
        public int getCancelReason() {
            return cancelReason;
        }

        /**
         * Takes a primitive, so it cannot clear the field back to an absent state. Passing 0 is
         * the closest reset.
         */
        public void setCancelReason(int cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getCancelReasonContent() {
            return cancelReasonContent;
        }

        public void setCancelReasonContent(String cancelReasonContent) {
            this.cancelReasonContent = cancelReasonContent;
        }

        /**
         * Returns the Object as stored. Its type depends on whatever was handed to setCancelTime,
         * which accepts any object.
         */
        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public Object getAutoCancelTime() {
            return autoCancelTime;
        }

        public void setAutoCancelTime(Object autoCancelTime) {
            this.autoCancelTime = autoCancelTime;
        }

        public String getAutoCancelCycle() {
            return autoCancelCycle;
        }

        public void setAutoCancelCycle(String autoCancelCycle) {
            this.autoCancelCycle = autoCancelCycle;
        }

        public String getCancelRole() {
            return cancelRole;
        }

        public void setCancelRole(String cancelRole) {
            this.cancelRole = cancelRole;
        }

        public String getDeleteState() {
            return deleteState;
        }

        public void setDeleteState(String deleteState) {
            this.deleteState = deleteState;
        }

        public String getShowMemberCancel() {
            return showMemberCancel;
        }

        public void setShowMemberCancel(String showMemberCancel) {
            this.showMemberCancel = showMemberCancel;
        }

        public String getShowMemberPay() {
            return showMemberPay;
        }

        public void setShowMemberPay(String showMemberPay) {
            this.showMemberPay = showMemberPay;
        }

        public String getShowStoreCancel() {
            return showStoreCancel;
        }

        public void setShowStoreCancel(String showStoreCancel) {
            this.showStoreCancel = showStoreCancel;
        }

        public String getShowEvaluation() {
            return showEvaluation;
        }

        public void setShowEvaluation(String showEvaluation) {
            this.showEvaluation = showEvaluation;
        }

        public String getShowAdminCancel() {
            return showAdminCancel;
        }

        public void setShowAdminCancel(String showAdminCancel) {
            this.showAdminCancel = showAdminCancel;
        }

        public String getShowAdminPay() {
            return showAdminPay;
        }

        public void setShowAdminPay(String showAdminPay) {
            this.showAdminPay = showAdminPay;
        }

        public String getShowMemberDelete() {
            return showMemberDelete;
        }

        public void setShowMemberDelete(String showMemberDelete) {
            this.showMemberDelete = showMemberDelete;
        }

        public String getShowMemberRecoveryDelete() {
            return showMemberRecoveryDelete;
        }

        public void setShowMemberRecoveryDelete(String showMemberRecoveryDelete) {
            this.showMemberRecoveryDelete = showMemberRecoveryDelete;
        }

        public String getShowMemberBuyAgain() {
            return showMemberBuyAgain;
        }

        public void setShowMemberBuyAgain(String showMemberBuyAgain) {
            this.showMemberBuyAgain = showMemberBuyAgain;
        }

        public String getAdminReceivePayState() {
            return adminReceivePayState;
        }

        public void setAdminReceivePayState(String adminReceivePayState) {
            this.adminReceivePayState = adminReceivePayState;
        }

        public String getPaymentClientType() {
            return paymentClientType;
        }

        public void setPaymentClientType(String paymentClientType) {
            this.paymentClientType = paymentClientType;
        }

        public String getImIsOnline() {
            return imIsOnline;
        }

        public void setImIsOnline(String imIsOnline) {
            this.imIsOnline = imIsOnline;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public String getShowMemberViewVirtualCode() {
            return showMemberViewVirtualCode;
        }

        public void setShowMemberViewVirtualCode(String showMemberViewVirtualCode) {
            this.showMemberViewVirtualCode = showMemberViewVirtualCode;
        }

        public String getShowStoreViewVirtualCode() {
            return showStoreViewVirtualCode;
        }

        public void setShowStoreViewVirtualCode(String showStoreViewVirtualCode) {
            this.showStoreViewVirtualCode = showStoreViewVirtualCode;
        }

        public String getShowMemberVirtualRefund() {
            return showMemberVirtualRefund;
        }

        public void setShowMemberVirtualRefund(String showMemberVirtualRefund) {
            this.showMemberVirtualRefund = showMemberVirtualRefund;
        }

        public String getShowMemberVirtualRefundWaiting() {
            return showMemberVirtualRefundWaiting;
        }

        public void setShowMemberVirtualRefundWaiting(String showMemberVirtualRefundWaiting) {
            this.showMemberVirtualRefundWaiting = showMemberVirtualRefundWaiting;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        /**
         * isVirtual is text, not a boolean. Nothing here maps it to the show*VirtualCode or
         * virtual-refund flags, which are stored separately.
         */
        public String getIsVirtual() {
            return isVirtual;
        }

        public void setIsVirtual(String isVirtual) {
            this.isVirtual = isVirtual;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(String itemAmount) {
            this.itemAmount = itemAmount;
        }

        public String getVoucherPrice() {
            return voucherPrice;
        }

        public void setVoucherPrice(String voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        public void setVoucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }

        public String getConformPrice() {
            return conformPrice;
        }

        public void setConformPrice(String conformPrice) {
            this.conformPrice = conformPrice;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getStoreDiscountAmount() {
            return storeDiscountAmount;
        }

        public void setStoreDiscountAmount(String storeDiscountAmount) {
            this.storeDiscountAmount = storeDiscountAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getShopCommitmentAmount() {
            return shopCommitmentAmount;
        }

        public void setShopCommitmentAmount(String shopCommitmentAmount) {
            this.shopCommitmentAmount = shopCommitmentAmount;
        }

        public String getShowMemberApplyForSale() {
            return showMemberApplyForSale;
        }

        public void setShowMemberApplyForSale(String showMemberApplyForSale) {
            this.showMemberApplyForSale = showMemberApplyForSale;
        }

        public String getIsOnlinePayDiscount() {
            return isOnlinePayDiscount;
        }

        public void setIsOnlinePayDiscount(String isOnlinePayDiscount) {
            this.isOnlinePayDiscount = isOnlinePayDiscount;
        }

        public String getOnlinePayDiscountAmount() {
            return onlinePayDiscountAmount;
        }

        public void setOnlinePayDiscountAmount(String onlinePayDiscountAmount) {
            this.onlinePayDiscountAmount = onlinePayDiscountAmount;
        }

        public String getPushState() {
            return pushState;
        }

        public void setPushState(String pushState) {
            this.pushState = pushState;
        }

        public String getOrdersSnStr() {
            return ordersSnStr;
        }

        public void setOrdersSnStr(String ordersSnStr) {
            this.ordersSnStr = ordersSnStr;
        }

        public String getPaySnStr() {
            return paySnStr;
        }

        public void setPaySnStr(String paySnStr) {
            this.paySnStr = paySnStr;
        }

        public String getOrdersStateIsCancel() {
            return ordersStateIsCancel;
        }

        public void setOrdersStateIsCancel(String ordersStateIsCancel) {
            this.ordersStateIsCancel = ordersStateIsCancel;
        }

        public String getOrdersStateIsNew() {
            return ordersStateIsNew;
        }

        public void setOrdersStateIsNew(String ordersStateIsNew) {
            this.ordersStateIsNew = ordersStateIsNew;
        }

        public String getOrdersStateIsPay() {
            return ordersStateIsPay;
        }

        public void setOrdersStateIsPay(String ordersStateIsPay) {
            this.ordersStateIsPay = ordersStateIsPay;
        }

        public String getOrdersStateIsFinish() {
            return ordersStateIsFinish;
        }

        public void setOrdersStateIsFinish(String ordersStateIsFinish) {
            this.ordersStateIsFinish = ordersStateIsFinish;
        }

        public String getOrdersStateIsEvaluation() {
            return ordersStateIsEvaluation;
        }

        public void setOrdersStateIsEvaluation(String ordersStateIsEvaluation) {
            this.ordersStateIsEvaluation = ordersStateIsEvaluation;
        }

        /**
         * apiPayDiffAmount is a stand-alone string. No method computes it from ordersAmount or the
         * other amounts.
         */
        public String getApiPayDiffAmount() {
            return apiPayDiffAmount;
        }

        public void setApiPayDiffAmount(String apiPayDiffAmount) {
            this.apiPayDiffAmount = apiPayDiffAmount;
        }

        /**
         * Returns the stored list itself. Adding or removing items through the result changes this
         * order's list directly, and the result may be null.
         */
        public List<OrdersGoodsVoListBean> getOrdersGoodsVoList() {
            return ordersGoodsVoList;
        }

        /**
         * Keeps the caller's list reference without copying it. Later changes the caller makes to
         * that list show up here, and vice versa.
         */
        public void setOrdersGoodsVoList(List<OrdersGoodsVoListBean> ordersGoodsVoList) {
            this.ordersGoodsVoList = ordersGoodsVoList;
        }

        /**
         * Static nested class for one line item of an order. It repeats ordersId, storeId and
         * memberId from the enclosing order, and nothing ties those copies to the order's own
         * values.
         */
        public static class OrdersGoodsVoListBean {

            private String ordersGoodsId;
            private String ordersId;
            private String goodsId;
            private String commonId;
            private String goodsName;
            /**
             * goodsPrice, goodsPayAmount, basePrice, billAmount and the commission and refund
             * amounts are all strings. A line total such as goodsPrice times buyNum must be
             * computed by the caller after parsing both, for example "12.50" and "2" giving 25.00.
             */
            private String goodsPrice;
            private String goodsPayAmount;
            /**
             * The quantity is text too, so it must be parsed before it can be used in arithmetic
             * or compared numerically. Compared as text, "10" sorts before "9".
             */
            private String buyNum;
            private String goodsImage;
            private String imageSrc;
            private String storeId;
            private String memberId;
            private String commissionRate;
            private String categoryId;
            private String goodsFullSpecs;
            private String commissionAmount;
            /**
             * memberName and createTime are Object here, even though the enclosing order stores
             * its memberName and createTime as String. Code copying them between levels must
             * convert types.
             */
            private Object memberName;
            private Object createTime;
            private String categoryId1;
            private String categoryId2;
            private String categoryId3;
            private String unitName;
            private String goodsCodeAvailableNum;
            private String goodsCodeUsedNum;
            private String goodsCodeUsedAmount;
            private String goodsCodeUnUseExpireNoRefundNum;
            private String goodsCodeUnUseExpireNoRefundAmount;
            private String billAmount;
            private String virtualOverdueRefund;
            private String allowRefund;
            private String refundPrice;
            private String isExistLock;
            /**
             * refundAmount is Object in a line item but String in the enclosing order, so the two
             * cannot be compared or summed without first checking the item value's runtime type.
             */
            private Object refundAmount;
            private String joinBigSale;
            private String basePrice;
            private String promotionTitle;
            private String rechargeDeno;
            /**
             * Both lists use a wildcard element type. Elements can only be read as Object, and
             * nothing but null can be added through these references, so callers must cast each
             * element they use.
             */
            private List<?> goodsContractVoList;
            private List<?> virtualOrdersGoodsCodeList;

            public String getOrdersGoodsId() {
                return ordersGoodsId;
            }

            public void setOrdersGoodsId(String ordersGoodsId) {
                this.ordersGoodsId = ordersGoodsId;
            }

            public String getOrdersId() {
                return ordersId;
            }

            public void setOrdersId(String ordersId) {
                this.ordersId = ordersId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            /**
             * An unset goodsName comes back as the text "null" because String.valueOf takes its
             * Object overload for a null String.
             */
            public String getGoodsName() {
                return String.valueOf(goodsName);
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Same as getGoodsName: with goodsPrice unset the result is "null", which fails if
             * passed to a numeric parser such as new BigDecimal, throwing NumberFormatException.
             */
            public String getGoodsPrice() {
                return String.valueOf(goodsPrice);
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsPayAmount() {
                return goodsPayAmount;
            }

            public void setGoodsPayAmount(String goodsPayAmount) {
                this.goodsPayAmount = goodsPayAmount;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            /**
             * Returns "null" as text for unset specs, so display code that skips empty specs must
             * test for that text as well as the empty string.
             */
            public String getGoodsFullSpecs() {
                return String.valueOf(goodsFullSpecs);
            }

            public void setGoodsFullSpecs(String goodsFullSpecs) {
                this.goodsFullSpecs = goodsFullSpecs;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            /**
             * May return null or a value of any type. See the note on the field about how it
             * differs from the order-level memberName.
             */
            public Object getMemberName() {
                return memberName;
            }

            public void setMemberName(Object memberName) {
                this.memberName = memberName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getCategoryId1() {
                return categoryId1;
            }

            public void setCategoryId1(String categoryId1) {
                this.categoryId1 = categoryId1;
            }

            public String getCategoryId2() {
                return categoryId2;
            }

            public void setCategoryId2(String categoryId2) {
                this.categoryId2 = categoryId2;
            }

            public String getCategoryId3() {
                return categoryId3;
            }

            public void setCategoryId3(String categoryId3) {
                this.categoryId3 = categoryId3;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getGoodsCodeAvailableNum() {
                return goodsCodeAvailableNum;
            }

            public void setGoodsCodeAvailableNum(String goodsCodeAvailableNum) {
                this.goodsCodeAvailableNum = goodsCodeAvailableNum;
            }

            public String getGoodsCodeUsedNum() {
                return goodsCodeUsedNum;
            }

            public void setGoodsCodeUsedNum(String goodsCodeUsedNum) {
                this.goodsCodeUsedNum = goodsCodeUsedNum;
            }

            public String getGoodsCodeUsedAmount() {
                return goodsCodeUsedAmount;
            }

            public void setGoodsCodeUsedAmount(String goodsCodeUsedAmount) {
                this.goodsCodeUsedAmount = goodsCodeUsedAmount;
            }

            public String getGoodsCodeUnUseExpireNoRefundNum() {
                return goodsCodeUnUseExpireNoRefundNum;
            }

            public void setGoodsCodeUnUseExpireNoRefundNum(String goodsCodeUnUseExpireNoRefundNum) {
                this.goodsCodeUnUseExpireNoRefundNum = goodsCodeUnUseExpireNoRefundNum;
            }

            public String getGoodsCodeUnUseExpireNoRefundAmount() {
                return goodsCodeUnUseExpireNoRefundAmount;
            }

            public void setGoodsCodeUnUseExpireNoRefundAmount(String goodsCodeUnUseExpireNoRefundAmount) {
                this.goodsCodeUnUseExpireNoRefundAmount = goodsCodeUnUseExpireNoRefundAmount;
            }

            public String getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }

            public String getVirtualOverdueRefund() {
                return virtualOverdueRefund;
            }

            public void setVirtualOverdueRefund(String virtualOverdueRefund) {
                this.virtualOverdueRefund = virtualOverdueRefund;
            }

            public String getAllowRefund() {
                return allowRefund;
            }

            public void setAllowRefund(String allowRefund) {
                this.allowRefund = allowRefund;
            }

            public String getRefundPrice() {
                return refundPrice;
            }

            public void setRefundPrice(String refundPrice) {
                this.refundPrice = refundPrice;
            }

            public String getIsExistLock() {
                return isExistLock;
            }

            public void setIsExistLock(String isExistLock) {
                this.isExistLock = isExistLock;
            }

            /**
             * The returned Object may hold any type set through setRefundAmount. Callers must
             * check it before doing arithmetic, unlike refundPrice, which is always a String or
             * null.
             */
            public Object getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(Object refundAmount) {
                this.refundAmount = refundAmount;
            }

            public String getJoinBigSale() {
                return joinBigSale;
            }

            public void setJoinBigSale(String joinBigSale) {
                this.joinBigSale = joinBigSale;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }

            public String getPromotionTitle() {
                return promotionTitle;
            }

            public void setPromotionTitle(String promotionTitle) {
                this.promotionTitle = promotionTitle;
            }

            /**
             * Returns the wildcard list as stored, possibly null. Its elements can only be read as
             * Object.
             */
            public List<?> getGoodsContractVoList() {
                return goodsContractVoList;
            }

            /**
             * Accepts a list of any element type and keeps the reference without copying. Later
             * changes to the caller's list are seen here.
             */
            public void setGoodsContractVoList(List<?> goodsContractVoList) {
                this.goodsContractVoList = goodsContractVoList;
            }

            /**
             * Same rules as getGoodsContractVoList: the stored reference or null, with elements
             * typed only as Object.
             */
            public List<?> getVirtualOrdersGoodsCodeList() {
                return virtualOrdersGoodsCodeList;
            }

            /**
             * Keeps the given reference as is, so the caller and this line item share one list.
             */
            public void setVirtualOrdersGoodsCodeList(List<?> virtualOrdersGoodsCodeList) {
                this.virtualOrdersGoodsCodeList = virtualOrdersGoodsCodeList;
            }

            /**
             * Returns the field as stored, null if unset. No other method in the three classes
             * reads or sets it.
             */
            public String getRechargeDeno() {
                return rechargeDeno;
            }

            public void setRechargeDeno(String rechargeDeno) {
                this.rechargeDeno = rechargeDeno;
            }
        }
    }
}
