/*
 * Models a nested live-goods payload as plain mutable objects: a top-level integer code and a
 * DatasBean that holds two independent goods records, LiveGoodsBean and JustLiveGoodsBean. Each
 * level is made with its implicit no-argument constructor, linked to the next through setters, and
 * read top-down through getDatas and then getLiveGoods or getJustLiveGoods. No method computes,
 * validates or converts anything. The two goods records share field names and types, except that
 * goodsPrice is a BigDecimal in one and a double in the other, and only LiveGoodsBean has rn.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.math.BigDecimal;

/**
 * Root of the object tree. Its only state is one int and one DatasBean reference, and the only way
 * into either is through its getter and setter pair, because no constructor beyond the implicit
 * one exists.
 */
public class LiveingGoodsImgBean {

    /**
     * Starts at 0 when no setter runs, so a reader cannot tell an explicit 0 from a value that was
     * never supplied. It is an int, unlike the String field also called code in the goods records,
     * and the two are unrelated.
     */
    private int code;
    /**
     * Starts as null and stays null until setDatas runs. It is the only path from the root to
     * either goods record, so a chained call such as getDatas().getLiveGoods() throws
     * NullPointerException when this is unset.
     */
    private DatasBean datas;

    public int getCode() {
        // Returns the stored int as is, with no mapping to any message or enum, so any meaning
        // given to particular values lives in the calling code.
        return code;
    }

    public void setCode(int code) {
        // Takes any int, including negative values and 0, without a range check. A later call
        // overwrites the earlier value.
        this.code = code;
    }

    public DatasBean getDatas() {
        // Returns the stored reference itself rather than a copy. Changes made through the
        // returned DatasBean are therefore visible to every other holder of this root object.
        return datas;
    }

    public void setDatas(DatasBean datas) {
        // Replaces only the reference and leaves the previous DatasBean unchanged. Passing null
        // detaches both goods records from this root in one step.
        this.datas = datas;
    }

    /**
     * Static nested class, so it can be created without a root instance as new
     * LiveingGoodsImgBean.DatasBean(). Its two goods slots are filled independently, so any of
     * four states is possible: both present, only one present, or neither.
     */
    public static class DatasBean {

        /**
         * Null until setLiveGoods runs. Nothing ties it to justLiveGoods, so setting one never
         * fills, clears or checks the other.
         */
        private LiveGoodsBean liveGoods;

        /**
         * Independent second slot with the same default of null. It is typed as JustLiveGoodsBean,
         * whose goodsPrice is a double, so reading a price here takes a different call shape than
         * reading it from liveGoods.
         */
        private JustLiveGoodsBean justLiveGoods;

        public LiveGoodsBean getLiveGoods() {
            // May return null, either because the setter never ran or because null was passed to
            // it. Callers must check for null before reading any field.
            return liveGoods;
        }

        public void setLiveGoods(LiveGoodsBean liveGoods) {
            // Stores the given object by reference. Changes made later through the caller's own
            // reference show up here too.
            this.liveGoods = liveGoods;
        }

        public JustLiveGoodsBean getJustLiveGoods() {
            // Same null rule as getLiveGoods: a null result means the slot was never filled or was
            // set to null explicitly.
            return justLiveGoods;
        }

        public void setJustLiveGoods(JustLiveGoodsBean justLiveGoods) {
            // Stores the reference without a copy. Replacing it does not touch liveGoods.
            this.justLiveGoods = justLiveGoods;
        }

        /**
         * Flat record of 76 private fields, each with a public getter and setter that store and
         * return the value unchanged. Reference fields start as null, int fields as 0 and double
         * fields as 0.0. Price is a BigDecimal here, and rn exists only in this record.
         */
        public static class LiveGoodsBean {
            /**
             * Like wechatPriceMin, this is a binary double, so decimal amounts can be off in the
             * last digits; for example 0.1 + 0.2 evaluates to 0.30000000000000004. Compare such
             * prices with a tolerance, or move them into BigDecimal through BigDecimal.valueOf,
             * before any exact check.
             */
            private double appPriceMin;
            private double wechatPriceMin;
            private String unit_code;
            /**
             * The rtnStr01 to rtnStr03 and rtnInt01 to rtnInt03 fields come as numbered string and
             * int triples. The string ones start as null and the int ones as 0, so an unset rtnInt
             * is indistinguishable from a real zero.
             */
            private String rtnStr01;
            private int rtnInt03;
            private String rtnStr02;
            /**
             * Held as a double, so fractional quantities such as 2.5 are kept. By contrast, aqty
             * is an int and can only hold whole numbers.
             */
            private double counsel_qty;
            private String meeting;
            private double smallest_margin;
            /**
             * expo_time, prog_time, hope_time and revision_time are doubles, while btime, etime,
             * bd_btime and bd_etime are Strings. Time-like values are therefore split across two
             * representations, and combining them needs explicit parsing by the caller.
             */
            private double expo_time;
            /**
             * This String code is separate from the root's int code. Setting one never changes the
             * other, and the two can disagree.
             */
            private String code;
            private String sub_title;
            /**
             * The *_yn fields, such as live_yn, onair_yn and modify_yn, are plain Strings stored
             * as received, with no boolean conversion. Write comparisons as a literal first, as in
             * literal.equals(field), so that an unset null field yields false instead of throwing
             * NullPointerException.
             */
            private String live_yn;
            private String onair_yn;
            private String modify_yn;
            private String name;
            private double prog_time;
            private String guest_name;
            private String item_type;
            /**
             * Stored as a double even though it is sequence-like. Casting it to int truncates
             * toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
             */
            private double bd_item_seq;
            private String sh_name;
            private String item_comment;
            private String newMeda_id;
            /**
             * btime, edate, bdate and etime are unparsed Strings. Comparing them lexically orders
             * them correctly only if every value uses the same fixed, zero-padded layout, and
             * nothing in this class enforces that.
             */
            private String btime;
            private String edate;
            private String bdate;
            private String etime;
            private String item_name;
            private double hope_time;
            private String modify_date;
            private String meet_place;
            private String bd_date;
            private String broad_yn;
            private String broad_type;
            private String confirm_yn;
            private String decision_flag;
            private String insert_date;
            private String sitem_code;
            /**
             * item_img and imageSrc are two separate String fields. Setting one does not fill the
             * other, so code that reads only one of them sees null when the payload filled only
             * the other.
             */
            private String item_img;
            private String prog_name;
            private String item_code;
            private double revision_time;
            private String rtnStr03;
            private String goodsName;
            /**
             * Unlike the double amounts around it, this starts as null. Calling add or multiply on
             * an unset price throws NullPointerException. BigDecimal equality also depends on
             * scale: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo
             * returns 0, so compare prices with compareTo.
             */
            private BigDecimal goodsPrice;
            private String imageSrc;
            /**
             * Whole-number quantity with a default of 0, which also covers an int overflow: adding
             * 1 to 2147483647 wraps to -2147483648 without an error.
             */
            private int aqty;
            private String bd_btime;
            private String bd_comment;
            private String bd_etime;
            /**
             * Int identifier that defaults to 0, so 0 cannot be told apart from an identifier that
             * was never set.
             */
            private int commonId;
            private String confirm_date;
            private String confirm_id;
            /**
             * contribution_amt and contribution_rate are stored separately. Neither is derived
             * from the other or from any sale field, so the caller must keep them consistent.
             */
            private double contribution_amt;
            private double contribution_rate;
            private String decision_date;
            private String end_yn;
            private double estimate_amt;
            private double estimate_qty;
            private String fix_yn;
            private String insert_id;
            private String item_remark;
            private String modify_id;
            /**
             * order_amt, order_qty, sale_amt and sale_price are all set independently. For
             * example, sale_amt is not computed as sale_price times order_qty, so a record can
             * hold 10.0, 3.0 and 50.0 without complaint.
             */
            private double order_amt;
            private double order_qty;
            private String original_date;
            private String prog_code;
            /**
             * Only this record has rn. JustLiveGoodsBean has no matching field, so copying a
             * LiveGoodsBean into a JustLiveGoodsBean field by field drops it.
             */
            private String rn;
            private int rtnInt01;
            private int rtnInt02;
            private double sale_amt;
            private double sale_price;
            private double saveamt;
            private String send_flag;
            /**
             * target_amt and target_cont_amt are independent doubles that both default to 0.0.
             * Nothing here checks that one stays below or above the other.
             */
            private double target_amt;
            private double target_cont_amt;

            public double getAppPriceMin() {
                // Returns 0.0 when the setter never ran, so treating 0.0 as a real minimum price
                // would misread an absent value.
                return appPriceMin;
            }

            public void setAppPriceMin(double appPriceMin) {
                // Accepts NaN, infinities and negative values unchanged. A NaN stored here makes
                // every ordered comparison such as < or > return false.
                this.appPriceMin = appPriceMin;
            }

            public double getWechatPriceMin() {
                return wechatPriceMin;
            }

            public void setWechatPriceMin(double wechatPriceMin) {
                this.wechatPriceMin = wechatPriceMin;
            }

            public String getUnit_code() {
                return unit_code;
            }

            public void setUnit_code(String unit_code) {
                this.unit_code = unit_code;
            }

            public String getRtnStr01() {
                return rtnStr01;
            }

            public void setRtnStr01(String rtnStr01) {
                this.rtnStr01 = rtnStr01;
            }

            public int getRtnInt03() {
                return rtnInt03;
            }

            public void setRtnInt03(int rtnInt03) {
                this.rtnInt03 = rtnInt03;
            }

            public String getRtnStr02() {
                return rtnStr02;
            }

            public void setRtnStr02(String rtnStr02) {
                this.rtnStr02 = rtnStr02;
            }

            public double getCounsel_qty() {
                return counsel_qty;
            }

            public void setCounsel_qty(double counsel_qty) {
                this.counsel_qty = counsel_qty;
            }

            public String getMeeting() {
                return meeting;
            }

            public void setMeeting(String meeting) {
                this.meeting = meeting;
            }

            public double getSmallest_margin() {
                return smallest_margin;
            }

            public void setSmallest_margin(double smallest_margin) {
                this.smallest_margin = smallest_margin;
            }

            public double getExpo_time() {
                return expo_time;
            }

            public void setExpo_time(double expo_time) {
                this.expo_time = expo_time;
            }

            /**
             * Returns null when unset. This differs from the root's getCode, which returns 0 when
             * unset.
             */
            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getLive_yn() {
                return live_yn;
            }

            public void setLive_yn(String live_yn) {
                this.live_yn = live_yn;
            }

            public String getOnair_yn() {
                return onair_yn;
            }

            public void setOnair_yn(String onair_yn) {
                this.onair_yn = onair_yn;
            }

            public String getModify_yn() {
                return modify_yn;
            }

            public void setModify_yn(String modify_yn) {
                this.modify_yn = modify_yn;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getProg_time() {
                return prog_time;
            }

            public void setProg_time(double prog_time) {
                this.prog_time = prog_time;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public void setGuest_name(String guest_name) {
                this.guest_name = guest_name;
            }

            public String getItem_type() {
                return item_type;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public double getBd_item_seq() {
                // Returns the double as stored. For use as a list index, Math.round(2.9) gives 3
                // where an (int) cast gives 2, so choose the conversion on purpose.
                return bd_item_seq;
            }

            public void setBd_item_seq(double bd_item_seq) {
                this.bd_item_seq = bd_item_seq;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getItem_comment() {
                return item_comment;
            }

            public void setItem_comment(String item_comment) {
                this.item_comment = item_comment;
            }

            public String getNewMeda_id() {
                return newMeda_id;
            }

            public void setNewMeda_id(String newMeda_id) {
                this.newMeda_id = newMeda_id;
            }

            public String getBtime() {
                return btime;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }

            public String getEdate() {
                return edate;
            }

            public void setEdate(String edate) {
                this.edate = edate;
            }

            public String getBdate() {
                return bdate;
            }

            public void setBdate(String bdate) {
                this.bdate = bdate;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public double getHope_time() {
                return hope_time;
            }

            public void setHope_time(double hope_time) {
                this.hope_time = hope_time;
            }

            public String getModify_date() {
                return modify_date;
            }

            public void setModify_date(String modify_date) {
                this.modify_date = modify_date;
            }

            public String getMeet_place() {
                return meet_place;
            }

            public void setMeet_place(String meet_place) {
                this.meet_place = meet_place;
            }

            public String getBd_date() {
                return bd_date;
            }

            public void setBd_date(String bd_date) {
                this.bd_date = bd_date;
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

            public String getConfirm_yn() {
                return confirm_yn;
            }

            public void setConfirm_yn(String confirm_yn) {
                this.confirm_yn = confirm_yn;
            }

            public String getDecision_flag() {
                return decision_flag;
            }

            public void setDecision_flag(String decision_flag) {
                this.decision_flag = decision_flag;
            }

            public String getInsert_date() {
                return insert_date;
            }

            public void setInsert_date(String insert_date) {
                this.insert_date = insert_date;
            }

            public String getSitem_code() {
                return sitem_code;
            }

            public void setSitem_code(String sitem_code) {
                this.sitem_code = sitem_code;
            }

            public String getItem_img() {
                // Returns only item_img and never falls back to imageSrc. A caller that wants
                // either image must check both getters.
                return item_img;
            }

            public void setItem_img(String item_img) {
                this.item_img = item_img;
            }

            public String getProg_name() {
                return prog_name;
            }

            public void setProg_name(String prog_name) {
                this.prog_name = prog_name;
            }

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public double getRevision_time() {
                return revision_time;
            }

            public void setRevision_time(double revision_time) {
                this.revision_time = revision_time;
            }

            public String getRtnStr03() {
                return rtnStr03;
            }

            public void setRtnStr03(String rtnStr03) {
                this.rtnStr03 = rtnStr03;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public BigDecimal getGoodsPrice() {
                // Returns the stored BigDecimal reference. BigDecimal is immutable, so a holder of
                // the result cannot alter the price kept here; only setGoodsPrice can replace it.
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                // Stores the value with its scale kept and no rounding, so 19.90 stays at scale 2.
                // Building the argument with new BigDecimal(0.1) stores
                // 0.1000000000000000055511151231257827021181583404541015625, whereas
                // BigDecimal.valueOf(0.1) stores 0.1.
                this.goodsPrice = goodsPrice;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public int getAqty() {
                return aqty;
            }

            public void setAqty(int aqty) {
                // Any int is accepted, including negatives. No link to counsel_qty, order_qty or
                // estimate_qty is kept.
                this.aqty = aqty;
            }

            public String getBd_btime() {
                return bd_btime;
            }

            public void setBd_btime(String bd_btime) {
                this.bd_btime = bd_btime;
            }

            public String getBd_comment() {
                return bd_comment;
            }

            public void setBd_comment(String bd_comment) {
                this.bd_comment = bd_comment;
            }

            public String getBd_etime() {
                return bd_etime;
            }

            public void setBd_etime(String bd_etime) {
                this.bd_etime = bd_etime;
            }

            public int getCommonId() {
                return commonId;
            }

            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }

            public String getConfirm_date() {
                return confirm_date;
            }

            public void setConfirm_date(String confirm_date) {
                this.confirm_date = confirm_date;
            }

            public String getConfirm_id() {
                return confirm_id;
            }

            public void setConfirm_id(String confirm_id) {
                this.confirm_id = confirm_id;
            }

            public double getContribution_amt() {
                return contribution_amt;
            }

            public void setContribution_amt(double contribution_amt) {
                this.contribution_amt = contribution_amt;
            }

            public double getContribution_rate() {
                return contribution_rate;
            }

            public void setContribution_rate(double contribution_rate) {
                this.contribution_rate = contribution_rate;
            }

            public String getDecision_date() {
                return decision_date;
            }

            public void setDecision_date(String decision_date) {
                this.decision_date = decision_date;
            }

            public String getEnd_yn() {
                return end_yn;
            }

            public void setEnd_yn(String end_yn) {
                this.end_yn = end_yn;
            }

            public double getEstimate_amt() {
                return estimate_amt;
            }

            public void setEstimate_amt(double estimate_amt) {
                this.estimate_amt = estimate_amt;
            }

            public double getEstimate_qty() {
                return estimate_qty;
            }

            public void setEstimate_qty(double estimate_qty) {
                this.estimate_qty = estimate_qty;
            }

            public String getFix_yn() {
                return fix_yn;
            }

            public void setFix_yn(String fix_yn) {
                this.fix_yn = fix_yn;
            }

            public String getInsert_id() {
                return insert_id;
            }

            public void setInsert_id(String insert_id) {
                this.insert_id = insert_id;
            }

            public String getItem_remark() {
                return item_remark;
            }

            public void setItem_remark(String item_remark) {
                this.item_remark = item_remark;
            }

            public String getModify_id() {
                return modify_id;
            }

            public void setModify_id(String modify_id) {
                this.modify_id = modify_id;
            }

            public double getOrder_amt() {
                return order_amt;
            }

            public void setOrder_amt(double order_amt) {
                this.order_amt = order_amt;
            }

            public double getOrder_qty() {
                return order_qty;
            }

            public void setOrder_qty(double order_qty) {
                this.order_qty = order_qty;
            }

            public String getOriginal_date() {
                return original_date;
            }

            public void setOriginal_date(String original_date) {
                this.original_date = original_date;
            }

            public String getProg_code() {
                return prog_code;
            }

            public void setProg_code(String prog_code) {
                this.prog_code = prog_code;
            }

            public String getRn() {
                // Returns null when unset. No getter of the same name exists on JustLiveGoodsBean,
                // so code shared between the two records cannot read this value there.
                return rn;
            }

            public void setRn(String rn) {
                this.rn = rn;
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

            public double getSale_amt() {
                return sale_amt;
            }

            public void setSale_amt(double sale_amt) {
                this.sale_amt = sale_amt;
            }

            public double getSale_price() {
                return sale_price;
            }

            public void setSale_price(double sale_price) {
                this.sale_price = sale_price;
            }

            public double getSaveamt() {
                return saveamt;
            }

            public void setSaveamt(double saveamt) {
                // Takes the value unchanged. Nothing here recomputes saveamt from the price or
                // sale fields when they change.
                this.saveamt = saveamt;
            }

            public String getSend_flag() {
                return send_flag;
            }

            public void setSend_flag(String send_flag) {
                this.send_flag = send_flag;
            }

            public double getTarget_amt() {
                return target_amt;
            }

            public void setTarget_amt(double target_amt) {
                this.target_amt = target_amt;
            }

            public double getTarget_cont_amt() {
                return target_cont_amt;
            }

            public void setTarget_cont_amt(double target_cont_amt) {
                // Last setter of this record. Like the others it has no return value, so calls
                // cannot be chained builder-style.
                this.target_cont_amt = target_cont_amt;
            }
        }

        /**
         * Second flat record with 75 fields: the same names and types as LiveGoodsBean minus rn,
         * except that goodsPrice is a primitive double. The two classes share no supertype and no
         * conversion method, so moving data between them means calling each getter and setter pair
         * by hand and converting the price explicitly.
         */
        public static class JustLiveGoodsBean {
            /**
             * Starts at 0.0, the same default as in LiveGoodsBean, so both records read alike for
             * an unset minimum price.
             */
            private double appPriceMin;
            /**
             * Whole-number quantity with the int range and wrap-around as in LiveGoodsBean, where
             * 2147483647 + 1 gives -2147483648.
             */
            private int aqty;
            private String bd_btime;
            private String bd_comment;
            private String bd_date;
            private String bd_etime;
            /**
             * Double, as in LiveGoodsBean, so the same conversion choice applies: an (int) cast of
             * 4.7 gives 4, while Math.round gives 5.
             */
            private double bd_item_seq;
            private String bdate;
            private String broad_type;
            private String broad_yn;
            private String btime;
            /**
             * String code local to this record. It is unrelated to the root's int code and to
             * LiveGoodsBean's code, even when they happen to hold matching text.
             */
            private String code;
            /**
             * Defaults to 0, so a copy from a LiveGoodsBean whose commonId was never set also
             * yields 0 here.
             */
            private int commonId;
            private String confirm_date;
            private String confirm_id;
            private String confirm_yn;
            private double contribution_amt;
            private double contribution_rate;
            private double counsel_qty;
            private String decision_date;
            private String decision_flag;
            private String edate;
            private String end_yn;
            private double estimate_amt;
            private double estimate_qty;
            private String etime;
            private double expo_time;
            private String fix_yn;
            private String goodsName;
            /**
             * A primitive double, so it reads 0.0 rather than null when unset, and 0.1 + 0.2 still
             * gives 0.30000000000000004. To move it into LiveGoodsBean's BigDecimal field, use
             * BigDecimal.valueOf, not new BigDecimal, to avoid carrying the binary expansion.
             */
            private double goodsPrice;
            private String guest_name;
            private double hope_time;
            private String imageSrc;
            private String insert_date;
            private String insert_id;
            private String item_code;
            private String item_comment;
            private String item_img;
            private String item_name;
            private String item_remark;
            private String item_type;
            private String live_yn;
            private String meet_place;
            private String meeting;
            private String modify_date;
            private String modify_id;
            private String modify_yn;
            private String name;
            private String newMeda_id;
            private String onair_yn;
            private double order_amt;
            private double order_qty;
            private String original_date;
            private String prog_code;
            private String prog_name;
            private double prog_time;
            private double revision_time;
            private int rtnInt01;
            private int rtnInt02;
            private int rtnInt03;
            private String rtnStr01;
            private String rtnStr02;
            private String rtnStr03;
            private double sale_amt;
            private double sale_price;
            private double saveamt;
            private String send_flag;
            private String sh_name;
            private String sitem_code;
            private double smallest_margin;
            private String sub_title;
            private double target_amt;
            private double target_cont_amt;
            private String unit_code;
            /**
             * Last declared field. Together with appPriceMin, it is the other minimum price held
             * as a double in both records.
             */
            private double wechatPriceMin;
            //商品编码	ITEM_CODE
            //会议代码	MEETING


            public double getSmallest_margin() {
                // Returns 0.0 when unset. A negative value is returned as is, because no setter
                // rejects it.
                return smallest_margin;
            }

            public void setSmallest_margin(double smallest_margin) {
                this.smallest_margin = smallest_margin;
            }

            public String getBdate() {
                return bdate;
            }

            public void setBdate(String bdate) {
                // The string is stored verbatim. Trimming and format checks, if wanted, are up to
                // the caller.
                this.bdate = bdate;
            }

            public double getHope_time() {
                return hope_time;
            }

            public void setHope_time(double hope_time) {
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

            public double getContribution_amt() {
                return contribution_amt;
            }

            public void setContribution_amt(double contribution_amt) {
                this.contribution_amt = contribution_amt;
            }

            public double getSaveamt() {
                return saveamt;
            }

            public void setSaveamt(double saveamt) {
                this.saveamt = saveamt;
            }

            public String getDecision_flag() {
                return decision_flag;
            }

            public void setDecision_flag(String decision_flag) {
                this.decision_flag = decision_flag;
            }

            public String getModify_yn() {
                return modify_yn;
            }

            public void setModify_yn(String modify_yn) {
                this.modify_yn = modify_yn;
            }

            public int getAqty() {
                return aqty;
            }

            public void setAqty(int aqty) {
                // No bound is enforced. A negative quantity passes through and is later read back
                // unchanged.
                this.aqty = aqty;
            }

            public String getUnit_code() {
                return unit_code;
            }

            public void setUnit_code(String unit_code) {
                this.unit_code = unit_code;
            }

            public double getCounsel_qty() {
                return counsel_qty;
            }

            public void setCounsel_qty(double counsel_qty) {
                this.counsel_qty = counsel_qty;
            }

            public String getMeeting() {
                return meeting;
            }

            public void setMeeting(String meeting) {
                // Stores the reference only. Passing null makes getMeeting return null again, the
                // same as the unset state.
                this.meeting = meeting;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getTarget_amt() {
                return target_amt;
            }

            public void setTarget_amt(double target_amt) {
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

            public String getItem_img() {
                return item_img;
            }

            public void setItem_img(String item_img) {
                this.item_img = item_img;
            }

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

            public double getProg_time() {
                return prog_time;
            }

            public void setProg_time(double prog_time) {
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

            public double getGoodsPrice() {
                // Returns 0.0 for an unset price, whereas LiveGoodsBean.getGoodsPrice returns null
                // in that case. Code reading prices from both records needs a null check on one
                // and a zero check on the other.
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                // Takes a primitive double, so a null BigDecimal cannot reach it directly.
                // Converting one first with price.doubleValue() throws NullPointerException when
                // price is null, and values with more than about 17 significant digits lose
                // precision.
                this.goodsPrice = goodsPrice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getSale_amt() {
                return sale_amt;
            }

            public void setSale_amt(double sale_amt) {
                this.sale_amt = sale_amt;
            }

            public String getBd_date() {
                return bd_date;
            }

            public void setBd_date(String bd_date) {
                this.bd_date = bd_date;
            }

            public double getRevision_time() {
                return revision_time;
            }

            public void setRevision_time(double revision_time) {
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

            public String getCode() {
                // Returns null when the setter never ran. Calling length() or equals() on the
                // result without a check throws NullPointerException.
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public double getEstimate_amt() {
                return estimate_amt;
            }

            public void setEstimate_amt(double estimate_amt) {
                this.estimate_amt = estimate_amt;
            }

            public double getBd_item_seq() {
                // Returns the sequence value as a double. Equality checks such as == 3.0 work only
                // when the stored value is exactly representable, which holds for whole numbers up
                // to 2 to the power 53.
                return bd_item_seq;
            }

            public void setBd_item_seq(double bd_item_seq) {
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

            public double getContribution_rate() {
                return contribution_rate;
            }

            public void setContribution_rate(double contribution_rate) {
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

            public double getExpo_time() {
                return expo_time;
            }

            public void setExpo_time(double expo_time) {
                // Stores the double as given. Fractional values such as 1.5 are kept exactly,
                // because 1.5 has an exact binary form.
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

            public double getWechatPriceMin() {
                return wechatPriceMin;
            }

            public void setWechatPriceMin(double wechatPriceMin) {
                this.wechatPriceMin = wechatPriceMin;
            }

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

            public double getAppPriceMin() {
                // Returns 0.0 when unset, so a caller cannot separate "no minimum price" from
                // "minimum price zero" without extra data.
                return appPriceMin;
            }

            public void setAppPriceMin(double appPriceMin) {
                this.appPriceMin = appPriceMin;
            }

            public String getMeet_place() {
                return meet_place;
            }

            public void setMeet_place(String meet_place) {
                this.meet_place = meet_place;
            }

            public double getEstimate_qty() {
                return estimate_qty;
            }

            public void setEstimate_qty(double estimate_qty) {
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

            public double getOrder_qty() {
                return order_qty;
            }

            public void setOrder_qty(double order_qty) {
                this.order_qty = order_qty;
            }

            public String getBd_comment() {
                return bd_comment;
            }

            public void setBd_comment(String bd_comment) {
                this.bd_comment = bd_comment;
            }

            public double getSale_price() {
                // Returns the stored double. No link to sale_amt or order_qty is enforced, so
                // derived totals must be computed by the caller.
                return sale_price;
            }

            public void setSale_price(double sale_price) {
                this.sale_price = sale_price;
            }

            public String getEnd_yn() {
                return end_yn;
            }

            public void setEnd_yn(String end_yn) {
                this.end_yn = end_yn;
            }

            public String getBd_etime() {
                return bd_etime;
            }

            public void setBd_etime(String bd_etime) {
                this.bd_etime = bd_etime;
            }

            public String getRtnStr02() {
                return rtnStr02;
            }

            public void setRtnStr02(String rtnStr02) {
                this.rtnStr02 = rtnStr02;
            }

            public String getFix_yn() {
                return fix_yn;
            }

            public void setFix_yn(String fix_yn) {
                this.fix_yn = fix_yn;
            }

            public double getTarget_cont_amt() {
                return target_cont_amt;
            }

            public void setTarget_cont_amt(double target_cont_amt) {
                this.target_cont_amt = target_cont_amt;
            }

            public String getRtnStr01() {
                // Returns one of the three generic string slots as stored, or null when unset. The
                // slots do not share values with each other.
                return rtnStr01;
            }

            public void setRtnStr01(String rtnStr01) {
                this.rtnStr01 = rtnStr01;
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

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public double getOrder_amt() {
                return order_amt;
            }

            public void setOrder_amt(double order_amt) {
                this.order_amt = order_amt;
            }

            public int getCommonId() {
                // The int identifier is returned as stored. Comparing it with a LiveGoodsBean's
                // commonId needs only ==, because both fields are primitive int.
                return commonId;
            }

            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }

            public String getRtnStr03() {
                return rtnStr03;
            }

            public void setRtnStr03(String rtnStr03) {
                this.rtnStr03 = rtnStr03;
            }

            public String getModify_date() {
                // Returns the modification date string unparsed. Any date arithmetic needs the
                // caller to parse it with a known pattern first.
                return modify_date;
            }

            public void setModify_date(String modify_date) {
                // Final setter of this record. Like every other setter here, it replaces the field
                // with no validation and no side effects on other fields or on the enclosing
                // DatasBean.
                this.modify_date = modify_date;
            }
        }

    }
}
