/*
 * Holds a live-stream response in three nested levels: TVLiveBean carries an int code and a
 * DatasBean, DatasBean carries the stream's two strings plus one LiveGoodsBean, and LiveGoodsBean
 * is a flat record of Strings, ints and one BigDecimal. Accessors store and return values
 * unchanged, with no validation, conversion or shared state. A reader walks getDatas() then
 * getLiveGoods() and must null-check each step, since an object field stays null until its setter
 * runs.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * Not Serializable, unlike StoreIntroduceVO and WelcomeItemData in this package, so it cannot be
 * written through Java object serialization as it stands.
 */
public class TVLiveBean {

    /**
     * Defaults to 0 until set, so an unset value reads the same as an explicit 0; its type differs
     * from LiveGoodsBean's String code.
     */
    private int code;
    /**
     * Null until set; getDatas() returns the same reference, so changes made to the returned
     * DatasBean are seen through this object.
     */
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it holds no reference to a TVLiveBean and can be created and filled on its
     * own.
     */
    public static class DatasBean {

        /**
         * Both strings are stored as given; nothing here checks that they are non-empty or well
         * formed.
         */
        private String liveUrl;
        private String liveImg;
        /**
         * The single goods record for the stream, null until setLiveGoods is called.
         */
        private LiveGoodsBean liveGoods;

        public LiveGoodsBean getLiveGoods() {
            return liveGoods;
        }

        public void setLiveGoods(LiveGoodsBean liveGoods) {
            this.liveGoods = liveGoods;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        /**
         * Static nested and independent of DatasBean. Its fields come in three kinds: Strings,
         * which include every date and time value, so no format is parsed or checked; ints, which
         * default to 0; and one BigDecimal price.
         */
        public static class LiveGoodsBean {

            /**
             * Shares the name code with TVLiveBean's int field, so getCode() returns a String here
             * and an int there depending on the object it is called on.
             */
            private String code;
            private String sitem_code;
            private String name;
            /**
             * Dates and times such as bdate, btime, etime and edate are plain Strings; sorting
             * them with String compareTo matches time order only when every value uses one
             * fixed-width format, since "9:00" sorts after "10:00".
             */
            private String bdate;
            private int bd_item_seq;
            /**
             * Amounts here are int: whole numbers only, capped at 2,147,483,647, and adding two
             * large values can wrap to a negative number without any error being raised.
             */
            private int sale_amt;
            private String btime;
            private String etime;
            /**
             * hope_time and prog_time are ints with no unit attached; whatever unit the setter
             * receives is what the getter returns.
             */
            private int hope_time;
            private int prog_time;
            private int smallest_margin;
            private String edate;
            /**
             * An int defaulting to 0, so an id that was never set cannot be told apart from an id
             * of 0.
             */
            private int commonId;
            /**
             * Three numbered String slots here and three int slots below; each pair of accessors
             * touches only its own field, so setting one never changes another.
             */
            private String rtnStr01;
            private String rtnStr02;
            private String rtnStr03;
            private int rtnInt01;
            private int rtnInt02;
            private int rtnInt03;
            /**
             * These bd_ values are separate fields from bdate, btime and etime above, and nothing
             * copies one set into the other.
             */
            private String bd_date;
            private String bd_comment;
            private String bd_btime;
            private String bd_etime;
            private String item_code;
            private String imageSrc;
            private String prog_name;
            private String item_name;
            private int target_cont_amt;
            private String item_comment;
            /**
             * Several flags (onair_yn, fix_yn, live_yn, broad_yn, and further down confirm_yn,
             * modify_yn and end_yn) are Strings; no method here turns them into booleans, so a
             * test on them must compare text and must allow for null.
             */
            private String onair_yn;
            private String meeting;
            private String meet_place;
            private String fix_yn;
            private String guest_name;
            private String live_yn;
            private String item_type;
            private String item_remark;
            private String broad_yn;
            private String broad_type;
            private int aqty;

            /**
             * The insert, modify, confirm and decision values come as separate date, id and flag
             * Strings; setting a date never fills the matching id or flag.
             */
            private String insert_date; //날짜 코드
            private String insert_id; //입력 사용자 ID
            private String modify_date; //날짜 코드
            private String modify_id;
            private String newMeda_id;
            private String confirm_yn;
            private String confirm_date;
            private String confirm_id;
            private String send_flag; //전송 FLAG
            private String sub_title; //제목정보
            private String prog_code;
            private int isDistribution;
            private String original_date;
            private String unit_code;
            private String decision_date;
            private String decision_flag; //확정여부
            private int target_amt; //목표레벨 (주문건)
            private int order_qty; //주문수량
            private int order_amt; //주문금액
            private int counsel_qty; //상담건수
            private int estimate_qty; //가견적
            private int estimate_amt; //가견적 금액
            private int sale_price; //상품금액
            private int revision_time; //수정시간
            private int expo_time; //노출시간
            /**
             * contribution_rate is an int, so a fractional rate such as 12.5 cannot be held and
             * would have to be rounded before it is passed to setContribution_rate.
             */
            private int contribution_amt;
            private int contribution_rate;
            private int saveamt;
            private int profit;
            private String goodsName;

            /**
             * The only BigDecimal field: it keeps exact decimal places, unlike the int amounts,
             * and stays null rather than zero until set, so arithmetic on getGoodsPrice() needs a
             * null check first.
             */
            private BigDecimal goodsPrice;

            public int getSmallest_margin() {
                return smallest_margin;
            }

            public void setSmallest_margin(int smallest_margin) {
                this.smallest_margin = smallest_margin;
            }

            public String getBdate() {
                return bdate;
            }

            public void setBdate(String bdate) {
                this.bdate = bdate;
            }

            public int getHope_time() {
                return hope_time;
            }

            public void setHope_time(int hope_time) {
                this.hope_time = hope_time;
            }

            public String getItem_remark() {
                return item_remark;
            }

            public void setItem_remark(String item_remark) {
                this.item_remark = item_remark;
            }

            public String getProg_code() {
                return prog_code;
            }

            public void setProg_code(String prog_code) {
                this.prog_code = prog_code;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public int getContribution_amt() {
                return contribution_amt;
            }

            public void setContribution_amt(int contribution_amt) {
                this.contribution_amt = contribution_amt;
            }

            public int getSaveamt() {
                return saveamt;
            }

            public void setSaveamt(int saveamt) {
                this.saveamt = saveamt;
            }

            public String getDecision_flag() {
                return decision_flag;
            }

            public void setDecision_flag(String decision_flag) {
                this.decision_flag = decision_flag;
            }

            /**
             * Some accessors come before their field; Java resolves members regardless of
             * declaration order, so modify_yn, item_img, wechatPriceMin, sh_name, appPriceMin and
             * end_yn behave exactly like the fields declared above.
             */
            public String getModify_yn() {
                return modify_yn;
            }

            public void setModify_yn(String modify_yn) {
                this.modify_yn = modify_yn;
            }

            private String modify_yn;


            public int getAqty() {
                return aqty;
            }

            public void setAqty(int aqty) {
                this.aqty = aqty;
            }

            public String getUnit_code() {
                return unit_code;
            }

            public void setUnit_code(String unit_code) {
                this.unit_code = unit_code;
            }

            public int getCounsel_qty() {
                return counsel_qty;
            }

            public void setCounsel_qty(int counsel_qty) {
                this.counsel_qty = counsel_qty;
            }

            public String getMeeting() {
                return meeting;
            }

            public void setMeeting(String meeting) {
                this.meeting = meeting;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getTarget_amt() {
                return target_amt;
            }

            public void setTarget_amt(int target_amt) {
                this.target_amt = target_amt;
            }

            public int getRtnInt03() {
                return rtnInt03;
            }

            public void setRtnInt03(int rtnInt03) {
                this.rtnInt03 = rtnInt03;
            }

            public int getRtnInt01() {
                return rtnInt01;
            }

            public void setRtnInt01(int rtnInt01) {
                this.rtnInt01 = rtnInt01;
            }

            public int getRtnInt02() {
                return rtnInt02;
            }

            public void setRtnInt02(int rtnInt02) {
                this.rtnInt02 = rtnInt02;
            }

            /**
             * item_img is a field of its own, separate from imageSrc and from DatasBean's liveImg;
             * setting one leaves the others unchanged.
             */
            public String getItem_img() {
                return item_img;
            }

            public void setItem_img(String item_img) {
                this.item_img = item_img;
            }

            private String item_img;



            public String getInsert_date() {
                return insert_date;
            }

            public void setInsert_date(String insert_date) {
                this.insert_date = insert_date;
            }


            public String getBd_btime() {
                return bd_btime;
            }

            public void setBd_btime(String bd_btime) {
                this.bd_btime = bd_btime;
            }

            public int getProg_time() {
                return prog_time;
            }

            public void setProg_time(int prog_time) {
                this.prog_time = prog_time;
            }



            public String getEdate() {
                return edate;
            }

            public void setEdate(String edate) {
                this.edate = edate;
            }

            public String getLive_yn() {
                return live_yn;
            }

            public void setLive_yn(String live_yn) {
                this.live_yn = live_yn;
            }

            public String getBtime() {
                return btime;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }



            public String getConfirm_date() {
                return confirm_date;
            }

            public void setConfirm_date(String confirm_date) {
                this.confirm_date = confirm_date;
            }


            /**
             * Returns the stored reference; BigDecimal is immutable, so a caller cannot alter the
             * held price through it, only replace it through setGoodsPrice.
             */
            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            /**
             * Accepts null, which returns the field to its unset state.
             */
            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }


            /**
             * name, item_name, goodsName, prog_name and sh_name are independent Strings; nothing
             * here keeps them in step.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSale_amt() {
                return sale_amt;
            }

            public void setSale_amt(int sale_amt) {
                this.sale_amt = sale_amt;
            }



            public String getBd_date() {
                return bd_date;
            }

            public void setBd_date(String bd_date) {
                this.bd_date = bd_date;
            }

            public int getRevision_time() {
                return revision_time;
            }

            public void setRevision_time(int revision_time) {
                this.revision_time = revision_time;
            }

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }



            public String getConfirm_yn() {
                return confirm_yn;
            }

            public void setConfirm_yn(String confirm_yn) {
                this.confirm_yn = confirm_yn;
            }

            /**
             * Returns the String code of this goods record, not the response's int code reached
             * through TVLiveBean.getCode().
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getEstimate_amt() {
                return estimate_amt;
            }

            public void setEstimate_amt(int estimate_amt) {
                this.estimate_amt = estimate_amt;
            }

            /**
             * An int sequence number with no bounds check, so 0 may mean either never set or a
             * real first value.
             */
            public int getBd_item_seq() {
                return bd_item_seq;
            }

            public void setBd_item_seq(int bd_item_seq) {
                this.bd_item_seq = bd_item_seq;
            }

            public String getNewMeda_id() {
                return newMeda_id;
            }

            public void setNewMeda_id(String newMeda_id) {
                this.newMeda_id = newMeda_id;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }



            public String getConfirm_id() {
                return confirm_id;
            }

            public void setConfirm_id(String confirm_id) {
                this.confirm_id = confirm_id;
            }



            public int getContribution_rate() {
                return contribution_rate;
            }

            public void setContribution_rate(int contribution_rate) {
                this.contribution_rate = contribution_rate;
            }


            public String getDecision_date() {
                return decision_date;
            }

            public void setDecision_date(String decision_date) {
                this.decision_date = decision_date;
            }

            public String getSitem_code() {
                return sitem_code;
            }

            public void setSitem_code(String sitem_code) {
                this.sitem_code = sitem_code;
            }

            public String getSend_flag() {
                return send_flag;
            }

            public void setSend_flag(String send_flag) {
                this.send_flag = send_flag;
            }

            public String getOriginal_date() {
                return original_date;
            }

            public void setOriginal_date(String original_date) {
                this.original_date = original_date;
            }

            public String getOnair_yn() {
                return onair_yn;
            }

            public void setOnair_yn(String onair_yn) {
                this.onair_yn = onair_yn;
            }



            public int getExpo_time() {
                return expo_time;
            }

            public void setExpo_time(int expo_time) {
                this.expo_time = expo_time;
            }


            public String getBroad_yn() {
                return broad_yn;
            }

            public void setBroad_yn(String broad_yn) {
                this.broad_yn = broad_yn;
            }

            public String getBroad_type() {
                return broad_type;
            }

            public void setBroad_type(String broad_type) {
                this.broad_type = broad_type;
            }

            /**
             * wechatPriceMin and appPriceMin are separate ints, each 0 when unset, so a 0 from
             * either getter can mean an unset value or a real zero price.
             */
            public int getWechatPriceMin() {
                return this.wechatPriceMin;
            }

            public void setWechatPriceMin(int wechatPriceMin) {
                this.wechatPriceMin = wechatPriceMin;
            }

            private int wechatPriceMin;
            private String sh_name;


            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getItem_comment() {
                return item_comment;
            }

            public void setItem_comment(String item_comment) {
                this.item_comment = item_comment;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public void setGuest_name(String guest_name) {
                this.guest_name = guest_name;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }


            public int getAppPriceMin() {
                return appPriceMin;
            }

            public void setAppPriceMin(int appPriceMin) {
                this.appPriceMin = appPriceMin;
            }

            private int appPriceMin; //app 결제 금액


            public String getMeet_place() {
                return meet_place;
            }

            public void setMeet_place(String meet_place) {
                this.meet_place = meet_place;
            }



            public int getEstimate_qty() {
                return estimate_qty;
            }

            public void setEstimate_qty(int estimate_qty) {
                this.estimate_qty = estimate_qty;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getProg_name() {
                return prog_name;
            }

            public void setProg_name(String prog_name) {
                this.prog_name = prog_name;
            }

            public int getOrder_qty() {
                return order_qty;
            }

            public void setOrder_qty(int order_qty) {
                this.order_qty = order_qty;
            }

            public int getOrder_amt() {
                return order_amt;
            }

            public void setOrder_amt(int order_amt) {
                this.order_amt = order_amt;
            }

            public String getBd_comment() {
                return bd_comment;
            }

            public void setBd_comment(String bd_comment) {
                this.bd_comment = bd_comment;
            }

            /**
             * sale_price is an int while goodsPrice is a BigDecimal; new BigDecimal(sale_price)
             * loses nothing, but going back with intValue() drops the fraction, so 19.99 becomes
             * 19.
             */
            public int getSale_price() {
                return sale_price;
            }

            public void setSale_price(int sale_price) {
                this.sale_price = sale_price;
            }

            /**
             * end_yn is declared just below this pair, and like the other flag Strings it returns
             * null until set.
             */
            public String getEnd_yn() {
                return end_yn;
            }

            public void setEnd_yn(String end_yn) {
                this.end_yn = end_yn;
            }

            private String end_yn;

            public String getModify_date() {
                return modify_date;
            }

            public void setModify_date(String modify_date) {
                this.modify_date = modify_date;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getBd_etime() {
                return bd_etime;
            }

            public void setBd_etime(String bd_etime) {
                this.bd_etime = bd_etime;
            }

            /**
             * Same int field described where it is declared; the setter accepts any value,
             * including negatives.
             */
            public int getCommonId() {
                return commonId;
            }

            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }



            /**
             * The rtnStr accessors pass values through unchanged, so an empty string and null stay
             * distinct.
             */
            public String getRtnStr01() {
                return rtnStr01;
            }

            public void setRtnStr01(String rtnStr01) {
                this.rtnStr01 = rtnStr01;
            }

            public String getRtnStr02() {
                return rtnStr02;
            }

            public void setRtnStr02(String rtnStr02) {
                this.rtnStr02 = rtnStr02;
            }

            public String getRtnStr03() {
                return rtnStr03;
            }

            public void setRtnStr03(String rtnStr03) {
                this.rtnStr03 = rtnStr03;
            }

            public String getFix_yn() {
                return fix_yn;
            }

            public void setFix_yn(String fix_yn) {
                this.fix_yn = fix_yn;
            }

            /**
             * An int like the other amounts, so the same whole-number range and silent wrap on
             * overflow apply.
             */
            public int getTarget_cont_amt() {
                return target_cont_amt;
            }

            public void setTarget_cont_amt(int target_cont_amt) {
                this.target_cont_amt = target_cont_amt;
            }

            public String getInsert_id() {
                return insert_id;
            }

            public void setInsert_id(String insert_id) {
                this.insert_id = insert_id;
            }

            public String getModify_id() {
                return modify_id;
            }

            public void setModify_id(String modify_id) {
                this.modify_id = modify_id;
            }
        }
    }
}
