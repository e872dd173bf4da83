/*
 * Holds a live-broadcast title response as three nested plain data holders. The outer bean pairs
 * an int code with a DatasBean. DatasBean pairs a stream URL string and an image string with a
 * LiveGoodsBean. LiveGoodsBean carries a long flat set of text, int and BigDecimal values. Every
 * getter returns its field unchanged and every setter stores its argument unchanged, with no
 * validation, conversion or cross-field computation, so whatever fills these objects decides all
 * of their contents. Unset object fields read as null and unset int fields read as 0.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.math.BigDecimal;

/**
 * Top-level envelope: an int result code plus one DatasBean payload. The two are independent, so a
 * caller must check each on its own.
 */
public class TVLiveTitleBean {

    /**
     * Primitive int, so it reads 0 until setCode runs. A response whose code was never filled
     * looks the same as one that carried 0.
     */
    private int code;
    /**
     * Null until setDatas is called. A chain such as getDatas().getLiveGoods().getGoodsPrice()
     * throws NullPointerException if either of the first two steps returns null, so each link
     * needs its own check.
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
     * Static nested class, so it can be created and filled without an instance of the outer bean.
     * It holds the goods record and two plain strings.
     */
    public static class DatasBean {

        /**
         * Null until set. The goods record is a separate object, and replacing it here does not
         * copy or merge any earlier values.
         */
        private LiveGoodsBean liveGoods;
        /**
         * Stored as given. Nothing here checks that the text is a well-formed URL or that it is
         * non-empty.
         */
        private String liveUrl;
        /**
         * A separate string from the goods record's imageSrc and item_img. Setting one of them
         * never changes the others.
         */
        private String liveImg;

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
         * Static nested record with many independent fields. Some fields are declared after their
         * accessors; Java resolves field access regardless of declaration order, so moving a
         * declaration changes nothing at runtime.
         */
        public static class LiveGoodsBean {

            /**
             * Date-like values here are kept as text and never parsed. Sorting or comparing them
             * works on characters, not on time, unless a caller parses them first.
             */
            private String bdate;
            private String item_remark;
            private String prog_code;
            private String item_type;

            /**
             * Primitive int, defaulting to 0. Its getter and setter sit much further down, next to
             * the send_flag accessors.
             */
            private int commonId;

            public String getBdate() {
                return bdate;
            }

            public void setBdate(String bdate) {
                this.bdate = bdate;
            }

            /**
             * Returns the hope_time field declared just below. It is null until setHope_time runs,
             * because BigDecimal is an object type.
             */
            public BigDecimal getHope_time() {
                return hope_time;
            }

            public void setHope_time(BigDecimal hope_time) {
                this.hope_time = hope_time;
            }

            /**
             * BigDecimal keeps exact decimal digits, so a value such as 0.1 is not rounded the way
             * a double would be.
             */
            private BigDecimal hope_time;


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

            /**
             * Plain text with its accessors further down. No format is enforced.
             */
            private String meeting;

            /**
             * Monetary-looking values use BigDecimal. Compare them with compareTo rather than
             * equals: new BigDecimal("5.0").equals(new BigDecimal("5.00")) is false because the
             * scales differ, while compareTo returns 0.
             */
            private BigDecimal contribution_amt;
            private BigDecimal saveamt;

            /**
             * Independent of target_cont_amt further down. Neither is derived from the other.
             */
            private BigDecimal target_amt;
            /**
             * One of two separate image strings in this record, alongside item_img. A caller
             * choosing which to display has to pick one explicitly.
             */
            private String imageSrc;
            private BigDecimal smallest_margin;
            /**
             * goodsPrice, sale_amt and the later sale_price are three unrelated fields. Setting
             * one leaves the other two as they were, so any relation between them depends on the
             * filler.
             */
            private BigDecimal goodsPrice;
            private BigDecimal sale_amt;

            /**
             * Both minimums are stored as given and are null when unset. Nothing computes or
             * cross-checks them against goodsPrice.
             */
            private BigDecimal appPriceMin;
            private BigDecimal wechatPriceMin;

            /**
             * Primitive int quantity defaulting to 0, unlike the BigDecimal quantity fields.
             * Combining the two needs a conversion, e.g. BigDecimal.valueOf(3).add(order_qty),
             * which gives 5 when order_qty is 2.
             */
            private int aqty;

            /**
             * name and goodsName, and the later item_name, are three separate strings. None of
             * them falls back to another when it is null.
             */
            private String name;
            /**
             * A String, unlike the outer bean's int code of the same name. The two are unrelated
             * values on different objects.
             */
            private String code;
            private String goodsName;

            public BigDecimal getContribution_amt() {
                return contribution_amt;
            }

            public void setContribution_amt(BigDecimal contribution_amt) {
                this.contribution_amt = contribution_amt;
            }

            public BigDecimal getSaveamt() {
                return saveamt;
            }

            public void setSaveamt(BigDecimal saveamt) {
                this.saveamt = saveamt;
            }

            /**
             * Returns the text flag unchanged. Flags in this record are strings rather than
             * booleans, so tests must compare text and must handle null when the flag was never
             * set.
             */
            public String getDecision_flag() {
                return decision_flag;
            }

            public void setDecision_flag(String decision_flag) {
                this.decision_flag = decision_flag;
            }

            /**
             * Declared after its accessors; the declaration order has no effect.
             */
            private String decision_flag;

            public String getModify_yn() {
                return modify_yn;
            }

            public void setModify_yn(String modify_yn) {
                this.modify_yn = modify_yn;
            }

            /**
             * A string flag like the other fields ending in _yn. A null value means it was never
             * set, which is distinct from any stored text.
             */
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

            private String unit_code;
            /**
             * Quantities held as BigDecimal keep their scale: setting new BigDecimal("2.0")
             * returns 2.0, not 2. Output shown to users reflects whatever scale was stored.
             */
            private BigDecimal counsel_qty;

            public BigDecimal getCounsel_qty() {
                return counsel_qty;
            }

            public void setCounsel_qty(BigDecimal counsel_qty) {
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

            public BigDecimal getTarget_amt() {
                return target_amt;
            }

            public void setTarget_amt(BigDecimal target_amt) {
                this.target_amt = target_amt;
            }


            /**
             * Returns the int slot declared a few lines below. It reads 0 when unset.
             */
            public int getRtnInt03() {
                return rtnInt03;
            }

            public void setRtnInt03(int rtnInt03) {
                this.rtnInt03 = rtnInt03;
            }

            /**
             * Three int slots with no behaviour attached. Each defaults to 0, so an unset slot
             * cannot be told apart from a stored 0.
             */
            private int rtnInt01;
            private int rtnInt02;
            private int rtnInt03;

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


            private String item_img;
            /**
             * Stored as text, like the other date and time fields, and never parsed or checked
             * here.
             */
            private String insert_date;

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

            /**
             * Declared after its accessors and paired with bd_etime further down. Nothing enforces
             * any order between the two strings.
             */
            private String bd_btime;

            public int getIsDistribution() {
                return isDistribution;
            }

            public void setIsDistribution(int isDistribution) {
                this.isDistribution = isDistribution;
            }

            /**
             * Primitive int, so it reads 0 when never set. A caller branching on it treats unset
             * and 0 the same way.
             */
            private int isDistribution;

            /**
             * BigDecimal and null when unset. Arithmetic on it must first check for null, or it
             * throws NullPointerException.
             */
            private BigDecimal prog_time;

            public BigDecimal getProg_time() {
                return prog_time;
            }

            public void setProg_time(BigDecimal prog_time) {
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

            public String getConfirm_yn() {
                return confirm_yn;
            }

            public void setConfirm_yn(String confirm_yn) {
                this.confirm_yn = confirm_yn;
            }

            /**
             * These five strings back the accessors just above. Neither edate nor etime is checked
             * to come after bdate or btime.
             */
            private String edate;
            private String live_yn;
            private String btime;
            private String confirm_date;
            private String confirm_yn;

            public BigDecimal getRevision_time() {
                return revision_time;
            }

            public void setRevision_time(BigDecimal revision_time) {
                this.revision_time = revision_time;
            }

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getRn() {
                return rn;
            }

            public void setRn(String rn) {
                this.rn = rn;
            }

            /**
             * Declared after its accessors; rn is held as text, not as a number.
             */
            private BigDecimal revision_time;
            private String item_code;
            private String rn;

            public String getBd_date() {
                return bd_date;
            }

            public void setBd_date(String bd_date) {
                this.bd_date = bd_date;
            }

            private String bd_date;

            public BigDecimal getBd_item_seq() {
                return bd_item_seq;
            }

            public void setBd_item_seq(BigDecimal bd_item_seq) {
                this.bd_item_seq = bd_item_seq;
            }

            /**
             * A sequence value held as BigDecimal, so it can carry a fractional part. Code that
             * needs an int must convert it, e.g. with intValueExact, which throws when the value
             * has a fraction.
             */
            private BigDecimal bd_item_seq;

            public BigDecimal getSale_amt() {
                return sale_amt;
            }

            public void setSale_amt(BigDecimal sale_amt) {
                this.sale_amt = sale_amt;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public BigDecimal getEstimate_amt() {
                return estimate_amt;
            }

            public void setEstimate_amt(BigDecimal estimate_amt) {
                this.estimate_amt = estimate_amt;
            }

            /**
             * Independent of estimate_qty and sale_price. It is stored, never calculated from
             * them.
             */
            private BigDecimal estimate_amt;

            public String getNewMeda_id() {
                return newMeda_id;
            }

            public void setNewMeda_id(String newMeda_id) {
                this.newMeda_id = newMeda_id;
            }

            /**
             * Plain text slot. Its accessor names match the field name exactly.
             */
            private String newMeda_id;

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

            private String confirm_id;

            public BigDecimal getContribution_rate() {
                return contribution_rate;
            }

            public void setContribution_rate(BigDecimal contribution_rate) {
                this.contribution_rate = contribution_rate;
            }

            /**
             * Stored as given, with no range check. Nothing here limits the rate or relates it to
             * contribution_amt.
             */
            private BigDecimal contribution_rate;

            public String getDecision_date() {
                return decision_date;
            }

            public void setDecision_date(String decision_date) {
                this.decision_date = decision_date;
            }

            private String decision_date;

            public BigDecimal getOrder_amt() {
                return order_amt;
            }

            public void setOrder_amt(BigDecimal order_amt) {
                this.order_amt = order_amt;
            }

            /**
             * Separate from order_qty and sale_amt. Neither is derived from the other.
             */
            private BigDecimal order_amt;

            public String getSitem_code() {
                return sitem_code;
            }

            public void setSitem_code(String sitem_code) {
                this.sitem_code = sitem_code;
            }

            /**
             * A separate string from item_code. Setting one never fills the other.
             */
            private String sitem_code;

            public int getCommonId() {
                return commonId;
            }

            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }

            public String getSend_flag() {
                return send_flag;
            }

            public void setSend_flag(String send_flag) {
                this.send_flag = send_flag;
            }

            /**
             * A text flag declared after its accessors. It is null until set.
             */
            private String send_flag;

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

            public BigDecimal getExpo_time() {
                return expo_time;
            }

            public void setExpo_time(BigDecimal expo_time) {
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

            public BigDecimal getProfit() {
                return profit;
            }

            public void setProfit(BigDecimal profit) {
                this.profit = profit;
            }

            public BigDecimal getWechatPriceMin() {
                return wechatPriceMin;
            }

            public void setWechatPriceMin(BigDecimal wechatPriceMin) {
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

            /**
             * Backing fields for the four string accessors above. Each is null until its setter
             * runs.
             */
            private String sub_title;
            private String item_comment;
            private String guest_name;
            private String sh_name;

            /**
             * broad_yn is another text flag, and broad_type is free text with no fixed set of
             * values enforced here.
             */
            private String broad_yn;
            private String broad_type;
            /**
             * Stored, not computed. It stays unchanged when sale_price, order_amt or
             * smallest_margin change.
             */
            private BigDecimal profit;

            private String original_date;
            private String onair_yn;
            /**
             * Backing fields for the original_date, onair_yn and expo_time accessors above;
             * expo_time is a BigDecimal that is null when unset.
             */
            private BigDecimal expo_time;

            public BigDecimal getAppPriceMin() {
                return appPriceMin;
            }

            public void setAppPriceMin(BigDecimal appPriceMin) {
                this.appPriceMin = appPriceMin;
            }

            public BigDecimal getSmallest_margin() {
                return smallest_margin;
            }

            public void setSmallest_margin(BigDecimal smallest_margin) {
                this.smallest_margin = smallest_margin;
            }

            public String getMeet_place() {
                return meet_place;
            }

            public void setMeet_place(String meet_place) {
                this.meet_place = meet_place;
            }

            private String meet_place;

            public BigDecimal getEstimate_qty() {
                return estimate_qty;
            }

            public void setEstimate_qty(BigDecimal estimate_qty) {
                this.estimate_qty = estimate_qty;
            }

            /**
             * BigDecimal quantity that is null until set. It is unrelated to the int aqty.
             */
            private BigDecimal estimate_qty;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            private String item_name;

            public String getProg_name() {
                return prog_name;
            }

            public void setProg_name(String prog_name) {
                this.prog_name = prog_name;
            }

            private String prog_name;

            public BigDecimal getOrder_qty() {
                return order_qty;
            }

            public void setOrder_qty(BigDecimal order_qty) {
                this.order_qty = order_qty;
            }

            /**
             * Null until set. Adding it to another BigDecimal returns a new object and leaves this
             * field unchanged unless setOrder_qty is called again.
             */
            private BigDecimal order_qty;

            public String getBd_comment() {
                return bd_comment;
            }

            public void setBd_comment(String bd_comment) {
                this.bd_comment = bd_comment;
            }

            private String bd_comment;

            public BigDecimal getSale_price() {
                return sale_price;
            }

            public void setSale_price(BigDecimal sale_price) {
                this.sale_price = sale_price;
            }

            /**
             * Independent of goodsPrice and sale_amt. No rounding or scale is applied on storage.
             */
            private BigDecimal sale_price;

            public String getEnd_yn() {
                return end_yn;
            }

            public void setEnd_yn(String end_yn) {
                this.end_yn = end_yn;
            }

            /**
             * Another text flag, set only through setEnd_yn.
             */
            private String end_yn;

            public String getBd_etime() {
                return bd_etime;
            }

            public void setBd_etime(String bd_etime) {
                this.bd_etime = bd_etime;
            }

            private String bd_etime;

            public String getRtnStr02() {
                return rtnStr02;
            }

            public void setRtnStr02(String rtnStr02) {
                this.rtnStr02 = rtnStr02;
            }

            /**
             * One of three string slots with no behaviour attached. Each is null until set.
             */
            private String rtnStr02;

            public String getFix_yn() {
                return fix_yn;
            }

            public void setFix_yn(String fix_yn) {
                this.fix_yn = fix_yn;
            }

            /**
             * Text flag that is null by default.
             */
            private String fix_yn;


            public BigDecimal getTarget_cont_amt() {
                return target_cont_amt;
            }

            public void setTarget_cont_amt(BigDecimal target_cont_amt) {
                this.target_cont_amt = target_cont_amt;
            }

            /**
             * Separate from target_amt. Neither value is derived from the other.
             */
            private BigDecimal target_cont_amt;


            public String getRtnStr01() {
                return rtnStr01;
            }

            public void setRtnStr01(String rtnStr01) {
                this.rtnStr01 = rtnStr01;
            }

            private String rtnStr01;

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

            /**
             * Backing fields for the insert_id, modify_id and etime accessors above; each is null
             * until set.
             */
            private String insert_id;
            private String modify_id;
            private String etime;

            public String getRtnStr03() {
                return rtnStr03;
            }

            public void setRtnStr03(String rtnStr03) {
                this.rtnStr03 = rtnStr03;
            }

            /**
             * The last of the three string slots. It is declared after its accessors.
             */
            private String rtnStr03;


        /**
         * Belongs to LiveGoodsBean, not DatasBean: its closing brace comes after setModify_date,
         * so the value travels with the goods record.
         */
        private String modify_date;

        /**
         * Called on the goods record, e.g. getDatas().getLiveGoods().getModify_date(). It returns
         * null until setModify_date runs.
         */
        public String getModify_date() {
            return modify_date;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

    }
}

}
