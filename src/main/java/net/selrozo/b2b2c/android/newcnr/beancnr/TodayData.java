/*
 * Holds one grouped snapshot of goods data as plain mutable objects: a schedule with a list of
 * goods entries, and two goods records whose fields are the same. The outer object only keeps
 * references to its three nested objects and hands them back unchanged through its accessors. No
 * method computes, validates, copies or links anything. Each nested class is static, so it can be
 * built and filled on its own and then attached with the matching setter, in any order. Fields
 * that were never set read back as null for objects and as 0 or 0.0 for numbers.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.util.List;

/**
 * Declares no constructor, so the compiler's public no-argument constructor is the only way to
 * create one, and all three parts start null. No field is volatile and no accessor is
 * synchronized. A value set on one thread is therefore not guaranteed to be seen by another thread
 * without outside synchronization.
 */
public class TodayData {

    /**
     * May stay null even when the other two parts are set; nothing here requires any part to be
     * present or ties the three together.
     */
    private TodayExplosionsAndTVliveVOBean todayExplosionsAndTVliveVO;
    /**
     * Typed as LiveGoodsBean. The JustLiveGoodsBean below has the same fields, but the two are
     * separate types, so one can't be stored here in place of the other without copying values
     * across field by field.
     */
    private LiveGoodsBean liveGoods;
    /**
     * Starts null and, like the other two parts, is replaced wholesale by its setter rather than
     * merged field by field.
     */
    private JustLiveGoodsBean justLiveGoods;

    /**
     * Returns the held reference itself. Fields set on the returned object later are visible to
     * anyone who reads it through this TodayData.
     */
    public JustLiveGoodsBean getJustLiveGoods() {
        return justLiveGoods;
    }

    /**
     * Accepts null and overwrites any earlier value without a check; when called repeatedly, the
     * last call wins.
     */
    public void setJustLiveGoods(JustLiveGoodsBean justLiveGoods) {
        this.justLiveGoods = justLiveGoods;
    }

    public LiveGoodsBean getLiveGoods() {
        return liveGoods;
    }

    /**
     * Stores the caller's object by reference, so the caller and this TodayData share one instance
     * from then on.
     */
    public void setLiveGoods(LiveGoodsBean liveGoods) {
        this.liveGoods = liveGoods;
    }

    /**
     * Returns the stored object rather than a copy. Editing its fields or its list through the
     * result changes what every later caller of this getter sees.
     */
    public TodayExplosionsAndTVliveVOBean getTodayExplosionsAndTVliveVO() {
        return todayExplosionsAndTVliveVO;
    }

    public void setTodayExplosionsAndTVliveVO(TodayExplosionsAndTVliveVOBean todayExplosionsAndTVliveVO) {
        this.todayExplosionsAndTVliveVO = todayExplosionsAndTVliveVO;
    }

    /**
     * Pairs a schedule's id and two names with the goods entries listed under it. The schedule
     * fields and the list are set separately, so a schedule with an id but a null or empty list is
     * a valid state here.
     */
    public static class TodayExplosionsAndTVliveVOBean {

        /**
         * An int field defaults to 0, so this class alone can't tell an id that was never set from
         * a real id of 0.
         */
        private int scheduleId;
        private String scheduleName;
        /**
         * Kept apart from scheduleName; neither name's setter touches the other, and either may be
         * null while the other is set.
         */
        private String scheduleName2th;
        /**
         * Null until setTodayExplosionsList runs. A null list and an empty list are distinct
         * states, so a loop over the result must check for null before it iterates.
         */
        private List<TodayExplosionsListBean> todayExplosionsList;

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public void setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
        }

        /**
         * Returns the list object itself, not a copy. Adding or removing entries through the
         * result changes this bean's contents. If an unmodifiable list was stored, the same list
         * comes back, and its mutating methods throw UnsupportedOperationException.
         */
        public List<TodayExplosionsListBean> getTodayExplosionsList() {
            return todayExplosionsList;
        }

        /**
         * Keeps the caller's list by reference, so the caller's later changes to that list show up
         * here as well. Duplicate entries and null elements are kept as given.
         */
        public void setTodayExplosionsList(List<TodayExplosionsListBean> todayExplosionsList) {
            this.todayExplosionsList = todayExplosionsList;
        }

        /**
         * Returns the second name exactly as stored, with no fallback to scheduleName when it is
         * null.
         */
        public String getScheduleName2th() {
            return scheduleName2th;
        }

        public void setScheduleName2th(String scheduleName2th) {
            this.scheduleName2th = scheduleName2th;
        }

        /**
         * One goods entry in the schedule's list. Its appPriceMin is a String, while the two
         * goods-record classes below store a double under the same name. Comparing them needs a
         * parse first: Double.parseDouble("19.90") yields 19.9, and a non-numeric or null string
         * makes that call throw.
         */
        public static class TodayExplosionsListBean {

            private String goodsDescribe;
            private String goodsName;
            /**
             * Stored as text with no trimming or number check. A value such as "abc" is accepted
             * here and only fails later, when some caller tries to parse it.
             */
            private String appPriceMin;
            /**
             * image and imageUrl are two independent Strings. Setting one leaves the other
             * unchanged, so code that shows a picture has to pick which field to read and handle
             * the case where only one is filled.
             */
            private String image;
            /**
             * The three tag fields are fixed slots rather than a list, so an entry holds at most
             * three tags. Each tag may be null on its own, and a gap such as tagTwo null with
             * tagThree set is allowed.
             */
            private String tagOne;
            private String tagTwo;
            private String tagThree;
            /**
             * The same name and int type appear as commonId in both goods-record classes, so an
             * entry and a record can be matched on this value by plain == comparison.
             */
            private int commonId;
            private String imageUrl;

            /**
             * Returns the raw text, with no formatting and no default; it is null if the setter
             * was never called.
             */
            public String getAppPriceMin() {
                return appPriceMin;
            }

            public void setAppPriceMin(String appPriceMin) {
                this.appPriceMin = appPriceMin;
            }

            public int getCommonId() {
                return commonId;
            }

            /**
             * Accepts any int, including zero and negative values, with no range check.
             */
            public void setCommonId(int commonId) {
                this.commonId = commonId;
            }

            public String getGoodsDescribe() {
                return goodsDescribe;
            }

            public void setGoodsDescribe(String goodsDescribe) {
                this.goodsDescribe = goodsDescribe;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Returns only the image field and never falls back to imageUrl when image is null.
             */
            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            /**
             * Accessors here are in alphabetical order of name, so getTagThree comes before
             * getTagTwo. The order has no effect on behaviour.
             */
            public String getTagOne() {
                return tagOne;
            }

            public void setTagOne(String tagOne) {
                this.tagOne = tagOne;
            }

            public String getTagThree() {
                return tagThree;
            }

            public void setTagThree(String tagThree) {
                this.tagThree = tagThree;
            }

            public String getTagTwo() {
                return tagTwo;
            }

            public void setTagTwo(String tagTwo) {
                this.tagTwo = tagTwo;
            }
        }
    }

    /**
     * A flat record of scalar fields with no nested objects. Each field has one getter and one
     * setter that read or write it directly. No value is derived from another, and no field is
     * checked against another.
     */
    public static class LiveGoodsBean {

        /**
         * rn is a String, so a numeric-looking value is kept as text. Sorting by it is
         * lexicographic: "10" sorts before "9".
         */
        private String rn;
        private String meeting;
        private String guest_name;
        /**
         * hope_time is a double, while bdate, edate, btime and etime below are Strings. Arithmetic
         * that mixes them must first parse the strings, and this class parses none of them.
         */
        private double hope_time;
        /**
         * These four Strings are unrelated as far as the code goes: the class checks no format and
         * no order among them.
         */
        private String bdate;
        private String edate;
        private String btime;
        private String etime;
        private String item_code;
        private String item_comment;
        private String sitem_code;
        private String sh_name;
        /**
         * goodsName also exists in TodayExplosionsListBean with the same type, but the two are
         * separate fields in separate objects and are never synchronized.
         */
        private String goodsName;
        private String sub_title;
        private String meet_place;
        private String live_yn;
        /**
         * A double despite the name. setBd_item_seq(3) stores 3.0. Casting back with (int)
         * truncates toward zero, so a stored 2.9 becomes 2.
         */
        private double bd_item_seq;
        /**
         * bd_date, bd_btime and bd_etime are kept apart from bdate, btime and etime above; setting
         * one group leaves the other unchanged.
         */
        private String bd_date;
        private String bd_btime;
        private String bd_etime;
        private String bd_comment;
        private String broad_yn;
        private String broad_type;
        private String item_img;
        /**
         * The fields ending in _yn are Strings, not booleans, so any text or null can be stored.
         * Writing the comparison as constant.equals(getOnair_yn()) is null-safe, while
         * getOnair_yn().equals(constant) throws NullPointerException when the field is unset.
         */
        private String onair_yn;
        private String end_yn;
        private String modify_yn;
        /**
         * contribution_rate, target_amt, target_cont_amt and contribution_amt sit side by side,
         * but none is computed from the others. Each holds whatever its setter last received, so
         * keeping them consistent is up to the caller.
         */
        private double contribution_rate;
        /**
         * Amounts are binary doubles, so sums can carry rounding error: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. An exact equality test on totals built from these fields can
         * therefore fail.
         */
        private double target_amt;
        private double saveamt;
        private String item_type;
        private String item_name;
        private String item_remark;
        private String confirm_yn;
        private String confirm_id;
        private String confirm_date;
        private String modify_id;
        private String modify_date;
        private String send_flag;
        /**
         * counsel_qty, estimate_qty and order_qty are doubles, while aqty further down is an int.
         * Mixing them promotes the result to double, so an order_qty of 2.0 plus an aqty of 3
         * yields 5.0.
         */
        private double counsel_qty;
        private double estimate_qty;
        private double estimate_amt;
        private double order_qty;
        private double order_amt;
        private double target_cont_amt;
        private double contribution_amt;
        /**
         * original_date, decision_date, confirm_date, modify_date and insert_date are all Strings.
         * No date type or format is enforced, so two of them compare correctly as text only if
         * they share one layout.
         */
        private String original_date;
        private String fix_yn;
        private String decision_date;
        private String decision_flag;
        /**
         * revision_time, expo_time and prog_time default to 0.0 when unset, which the class can't
         * tell apart from a real zero.
         */
        private double revision_time;
        private String prog_name;
        private String prog_code;
        private double expo_time;
        private double prog_time;
        private String unit_code;
        private String insert_id;
        private double smallest_margin;
        private String insert_date;
        /**
         * Each accessor name is the field name with its first letter raised and any underscores
         * kept, as in getNewMeda_id. Renaming a field means renaming its two accessors to keep
         * that pattern.
         */
        private String newMeda_id;
        private String code;
        private String name;
        /**
         * rtnInt01 to rtnInt03 are numbered int slots that default to 0. rtnStr01 to rtnStr03
         * below are numbered String slots that default to null. The class assigns no meaning to
         * any of them.
         */
        private int rtnInt01;
        private int rtnInt02;
        private int rtnInt03;
        /**
         * sale_price, goodsPrice, wechatPriceMin and appPriceMin are four separate price-like
         * values. Setting one never updates another.
         */
        private double sale_price;
        /**
         * imageSrc and item_img are independent image fields, like image and imageUrl in the entry
         * class above.
         */
        private String imageSrc;
        private String rtnStr01;
        private String rtnStr02;
        private String rtnStr03;
        /**
         * goodsPrice is a String while sale_price is a double. String.valueOf(19.9) gives "19.9",
         * which is not equal to a stored "19.90". A text comparison between the two can fail even
         * when the amounts match.
         */
        private String goodsPrice;
        private int aqty;
        /**
         * sale_amt is a double like sale_price, but it is not computed as price times aqty; with a
         * sale_price of 5.0 and an aqty of 3, it still holds only what setSale_amt last stored.
         */
        private double sale_amt;
        private double wechatPriceMin;
        private int commonId;
        /**
         * A double here but a String in TodayExplosionsListBean, so the same name can't be copied
         * across without converting.
         */
        private double appPriceMin;

        /**
         * Returns null until setRn runs, as every String getter in this class does.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }

        public String getMeeting() {
            return meeting;
        }

        public void setMeeting(String meeting) {
            this.meeting = meeting;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public void setGuest_name(String guest_name) {
            this.guest_name = guest_name;
        }

        public double getHope_time() {
            return hope_time;
        }

        public void setHope_time(double hope_time) {
            this.hope_time = hope_time;
        }

        public String getBdate() {
            return bdate;
        }

        public void setBdate(String bdate) {
            this.bdate = bdate;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public String getBtime() {
            return btime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_comment() {
            return item_comment;
        }

        public void setItem_comment(String item_comment) {
            this.item_comment = item_comment;
        }

        public String getSitem_code() {
            return sitem_code;
        }

        public void setSitem_code(String sitem_code) {
            this.sitem_code = sitem_code;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getMeet_place() {
            return meet_place;
        }

        public void setMeet_place(String meet_place) {
            this.meet_place = meet_place;
        }

        public String getLive_yn() {
            return live_yn;
        }

        public void setLive_yn(String live_yn) {
            this.live_yn = live_yn;
        }

        /**
         * Returns a double even for whole values, so string concatenation shows a trailing ".0",
         * as in "seq " + 4.0 giving "seq 4.0".
         */
        public double getBd_item_seq() {
            return bd_item_seq;
        }

        public void setBd_item_seq(double bd_item_seq) {
            this.bd_item_seq = bd_item_seq;
        }

        public String getBd_date() {
            return bd_date;
        }

        public void setBd_date(String bd_date) {
            this.bd_date = bd_date;
        }

        public String getBd_btime() {
            return bd_btime;
        }

        public void setBd_btime(String bd_btime) {
            this.bd_btime = bd_btime;
        }

        public String getBd_etime() {
            return bd_etime;
        }

        public void setBd_etime(String bd_etime) {
            this.bd_etime = bd_etime;
        }

        public String getBd_comment() {
            return bd_comment;
        }

        public void setBd_comment(String bd_comment) {
            this.bd_comment = bd_comment;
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

        public String getItem_img() {
            return item_img;
        }

        public void setItem_img(String item_img) {
            this.item_img = item_img;
        }

        public String getOnair_yn() {
            return onair_yn;
        }

        public void setOnair_yn(String onair_yn) {
            this.onair_yn = onair_yn;
        }

        public String getEnd_yn() {
            return end_yn;
        }

        public void setEnd_yn(String end_yn) {
            this.end_yn = end_yn;
        }

        public String getModify_yn() {
            return modify_yn;
        }

        public void setModify_yn(String modify_yn) {
            this.modify_yn = modify_yn;
        }

        /**
         * Returns the stored rate unscaled. Whether it is a fraction or a percentage isn't fixed
         * by this class, which simply returns what was set.
         */
        public double getContribution_rate() {
            return contribution_rate;
        }

        public void setContribution_rate(double contribution_rate) {
            this.contribution_rate = contribution_rate;
        }

        public double getTarget_amt() {
            return target_amt;
        }

        public void setTarget_amt(double target_amt) {
            this.target_amt = target_amt;
        }

        public double getSaveamt() {
            return saveamt;
        }

        public void setSaveamt(double saveamt) {
            this.saveamt = saveamt;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_remark() {
            return item_remark;
        }

        public void setItem_remark(String item_remark) {
            this.item_remark = item_remark;
        }

        public String getConfirm_yn() {
            return confirm_yn;
        }

        public void setConfirm_yn(String confirm_yn) {
            this.confirm_yn = confirm_yn;
        }

        public String getConfirm_id() {
            return confirm_id;
        }

        public void setConfirm_id(String confirm_id) {
            this.confirm_id = confirm_id;
        }

        public String getConfirm_date() {
            return confirm_date;
        }

        public void setConfirm_date(String confirm_date) {
            this.confirm_date = confirm_date;
        }

        public String getModify_id() {
            return modify_id;
        }

        public void setModify_id(String modify_id) {
            this.modify_id = modify_id;
        }

        public String getModify_date() {
            return modify_date;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public String getSend_flag() {
            return send_flag;
        }

        public void setSend_flag(String send_flag) {
            this.send_flag = send_flag;
        }

        public double getCounsel_qty() {
            return counsel_qty;
        }

        public void setCounsel_qty(double counsel_qty) {
            this.counsel_qty = counsel_qty;
        }

        public double getEstimate_qty() {
            return estimate_qty;
        }

        public void setEstimate_qty(double estimate_qty) {
            this.estimate_qty = estimate_qty;
        }

        public double getEstimate_amt() {
            return estimate_amt;
        }

        public void setEstimate_amt(double estimate_amt) {
            this.estimate_amt = estimate_amt;
        }

        public double getOrder_qty() {
            return order_qty;
        }

        public void setOrder_qty(double order_qty) {
            this.order_qty = order_qty;
        }

        public double getOrder_amt() {
            return order_amt;
        }

        public void setOrder_amt(double order_amt) {
            this.order_amt = order_amt;
        }

        public double getTarget_cont_amt() {
            return target_cont_amt;
        }

        public void setTarget_cont_amt(double target_cont_amt) {
            this.target_cont_amt = target_cont_amt;
        }

        public double getContribution_amt() {
            return contribution_amt;
        }

        public void setContribution_amt(double contribution_amt) {
            this.contribution_amt = contribution_amt;
        }

        public String getOriginal_date() {
            return original_date;
        }

        public void setOriginal_date(String original_date) {
            this.original_date = original_date;
        }

        public String getFix_yn() {
            return fix_yn;
        }

        public void setFix_yn(String fix_yn) {
            this.fix_yn = fix_yn;
        }

        public String getDecision_date() {
            return decision_date;
        }

        public void setDecision_date(String decision_date) {
            this.decision_date = decision_date;
        }

        public String getDecision_flag() {
            return decision_flag;
        }

        public void setDecision_flag(String decision_flag) {
            this.decision_flag = decision_flag;
        }

        public double getRevision_time() {
            return revision_time;
        }

        public void setRevision_time(double revision_time) {
            this.revision_time = revision_time;
        }

        public String getProg_name() {
            return prog_name;
        }

        public void setProg_name(String prog_name) {
            this.prog_name = prog_name;
        }

        public String getProg_code() {
            return prog_code;
        }

        public void setProg_code(String prog_code) {
            this.prog_code = prog_code;
        }

        public double getExpo_time() {
            return expo_time;
        }

        public void setExpo_time(double expo_time) {
            this.expo_time = expo_time;
        }

        public double getProg_time() {
            return prog_time;
        }

        public void setProg_time(double prog_time) {
            this.prog_time = prog_time;
        }

        public String getUnit_code() {
            return unit_code;
        }

        public void setUnit_code(String unit_code) {
            this.unit_code = unit_code;
        }

        public String getInsert_id() {
            return insert_id;
        }

        public void setInsert_id(String insert_id) {
            this.insert_id = insert_id;
        }

        public double getSmallest_margin() {
            return smallest_margin;
        }

        public void setSmallest_margin(double smallest_margin) {
            this.smallest_margin = smallest_margin;
        }

        public String getInsert_date() {
            return insert_date;
        }

        public void setInsert_date(String insert_date) {
            this.insert_date = insert_date;
        }

        public String getNewMeda_id() {
            return newMeda_id;
        }

        public void setNewMeda_id(String newMeda_id) {
            this.newMeda_id = newMeda_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getRtnInt03() {
            return rtnInt03;
        }

        public void setRtnInt03(int rtnInt03) {
            this.rtnInt03 = rtnInt03;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * Returns the int as stored; an unset aqty reads as 0.
         */
        public int getAqty() {
            return aqty;
        }

        /**
         * Takes an int, so a double quantity must be cast first. The cast truncates: (int) 4.7
         * gives 4.
         */
        public void setAqty(int aqty) {
            this.aqty = aqty;
        }

        public double getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(double sale_amt) {
            this.sale_amt = sale_amt;
        }

        public double getWechatPriceMin() {
            return wechatPriceMin;
        }

        public void setWechatPriceMin(double wechatPriceMin) {
            this.wechatPriceMin = wechatPriceMin;
        }

        public int getCommonId() {
            return commonId;
        }

        public void setCommonId(int commonId) {
            this.commonId = commonId;
        }

        /**
         * Returns 0.0 when unset, which reads as a price of zero unless the caller checks
         * separately whether the field was ever filled.
         */
        public double getAppPriceMin() {
            return appPriceMin;
        }

        public void setAppPriceMin(double appPriceMin) {
            this.appPriceMin = appPriceMin;
        }
    }

    /**
     * Has the same field names, field types and accessors as LiveGoodsBean, one for one, but
     * shares no supertype or interface with it. Code that handles both must be written twice or
     * copy values across, and a field added to one class does not appear in the other.
     */
    public static class JustLiveGoodsBean {

        /**
         * Like rn in LiveGoodsBean, a numeric-looking value here is text and sorts
         * lexicographically.
         */
        private String rn;
        private String meeting;
        private String guest_name;
        private double hope_time;
        private String bdate;
        private String edate;
        private String btime;
        private String etime;
        private String item_code;
        private String item_comment;
        private String sitem_code;
        private String sh_name;
        private String goodsName;
        private String sub_title;
        private String meet_place;
        private String live_yn;
        /**
         * A double in this class too. A whole-number sequence such as 7 is stored and returned as
         * 7.0.
         */
        private double bd_item_seq;
        private String bd_date;
        private String bd_btime;
        private String bd_etime;
        private String bd_comment;
        private String broad_yn;
        private String broad_type;
        private String item_img;
        private String onair_yn;
        private String end_yn;
        private String modify_yn;
        /**
         * None of the amount or rate fields below is derived from another. Each holds only what
         * its own setter stored.
         */
        private double contribution_rate;
        private double target_amt;
        private double saveamt;
        private String item_type;
        private String item_name;
        private String item_remark;
        private String confirm_yn;
        private String confirm_id;
        private String confirm_date;
        private String modify_id;
        private String modify_date;
        private String send_flag;
        private double counsel_qty;
        private double estimate_qty;
        private double estimate_amt;
        private double order_qty;
        private double order_amt;
        private double target_cont_amt;
        private double contribution_amt;
        private String original_date;
        private String fix_yn;
        private String decision_date;
        private String decision_flag;
        private double revision_time;
        private String prog_name;
        private String prog_code;
        private double expo_time;
        private double prog_time;
        private String unit_code;
        private String insert_id;
        private double smallest_margin;
        private String insert_date;
        private String newMeda_id;
        private String code;
        private String name;
        /**
         * These numbered int slots default to 0, as in LiveGoodsBean, so an unset slot and a
         * stored 0 look the same.
         */
        private int rtnInt01;
        private int rtnInt02;
        private int rtnInt03;
        private double sale_price;
        private String imageSrc;
        private String rtnStr01;
        private String rtnStr02;
        private String rtnStr03;
        private String goodsPrice;
        /**
         * An int, unlike the double quantity fields above. Assigning it to a double widens without
         * loss: 3 becomes 3.0.
         */
        private int aqty;
        private double sale_amt;
        private double wechatPriceMin;
        private int commonId;
        private double appPriceMin;

        /**
         * Returns null until setRn runs, as every String getter in this class does.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }

        public String getMeeting() {
            return meeting;
        }

        public void setMeeting(String meeting) {
            this.meeting = meeting;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public void setGuest_name(String guest_name) {
            this.guest_name = guest_name;
        }

        public double getHope_time() {
            return hope_time;
        }

        public void setHope_time(double hope_time) {
            this.hope_time = hope_time;
        }

        public String getBdate() {
            return bdate;
        }

        public void setBdate(String bdate) {
            this.bdate = bdate;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public String getBtime() {
            return btime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_comment() {
            return item_comment;
        }

        public void setItem_comment(String item_comment) {
            this.item_comment = item_comment;
        }

        public String getSitem_code() {
            return sitem_code;
        }

        public void setSitem_code(String sitem_code) {
            this.sitem_code = sitem_code;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getMeet_place() {
            return meet_place;
        }

        public void setMeet_place(String meet_place) {
            this.meet_place = meet_place;
        }

        public String getLive_yn() {
            return live_yn;
        }

        public void setLive_yn(String live_yn) {
            this.live_yn = live_yn;
        }

        /**
         * Returns the stored double, such as 3.0 for a setter call with 3. Casting back to int
         * drops any fraction.
         */
        public double getBd_item_seq() {
            return bd_item_seq;
        }

        public void setBd_item_seq(double bd_item_seq) {
            this.bd_item_seq = bd_item_seq;
        }

        public String getBd_date() {
            return bd_date;
        }

        public void setBd_date(String bd_date) {
            this.bd_date = bd_date;
        }

        public String getBd_btime() {
            return bd_btime;
        }

        public void setBd_btime(String bd_btime) {
            this.bd_btime = bd_btime;
        }

        public String getBd_etime() {
            return bd_etime;
        }

        public void setBd_etime(String bd_etime) {
            this.bd_etime = bd_etime;
        }

        public String getBd_comment() {
            return bd_comment;
        }

        public void setBd_comment(String bd_comment) {
            this.bd_comment = bd_comment;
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

        public String getItem_img() {
            return item_img;
        }

        public void setItem_img(String item_img) {
            this.item_img = item_img;
        }

        public String getOnair_yn() {
            return onair_yn;
        }

        /**
         * Accepts any String, including null or an empty string. Later comparisons should be
         * written so that a null value doesn't throw.
         */
        public void setOnair_yn(String onair_yn) {
            this.onair_yn = onair_yn;
        }

        public String getEnd_yn() {
            return end_yn;
        }

        public void setEnd_yn(String end_yn) {
            this.end_yn = end_yn;
        }

        public String getModify_yn() {
            return modify_yn;
        }

        public void setModify_yn(String modify_yn) {
            this.modify_yn = modify_yn;
        }

        public double getContribution_rate() {
            return contribution_rate;
        }

        public void setContribution_rate(double contribution_rate) {
            this.contribution_rate = contribution_rate;
        }

        public double getTarget_amt() {
            return target_amt;
        }

        public void setTarget_amt(double target_amt) {
            this.target_amt = target_amt;
        }

        /**
         * Returns 0.0 if never set. Summing this value across records inherits the usual double
         * rounding seen with 0.1 + 0.2.
         */
        public double getSaveamt() {
            return saveamt;
        }

        public void setSaveamt(double saveamt) {
            this.saveamt = saveamt;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_remark() {
            return item_remark;
        }

        public void setItem_remark(String item_remark) {
            this.item_remark = item_remark;
        }

        public String getConfirm_yn() {
            return confirm_yn;
        }

        public void setConfirm_yn(String confirm_yn) {
            this.confirm_yn = confirm_yn;
        }

        public String getConfirm_id() {
            return confirm_id;
        }

        public void setConfirm_id(String confirm_id) {
            this.confirm_id = confirm_id;
        }

        public String getConfirm_date() {
            return confirm_date;
        }

        public void setConfirm_date(String confirm_date) {
            this.confirm_date = confirm_date;
        }

        public String getModify_id() {
            return modify_id;
        }

        public void setModify_id(String modify_id) {
            this.modify_id = modify_id;
        }

        public String getModify_date() {
            return modify_date;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public String getSend_flag() {
            return send_flag;
        }

        public void setSend_flag(String send_flag) {
            this.send_flag = send_flag;
        }

        public double getCounsel_qty() {
            return counsel_qty;
        }

        public void setCounsel_qty(double counsel_qty) {
            this.counsel_qty = counsel_qty;
        }

        public double getEstimate_qty() {
            return estimate_qty;
        }

        public void setEstimate_qty(double estimate_qty) {
            this.estimate_qty = estimate_qty;
        }

        public double getEstimate_amt() {
            return estimate_amt;
        }

        public void setEstimate_amt(double estimate_amt) {
            this.estimate_amt = estimate_amt;
        }

        public double getOrder_qty() {
            return order_qty;
        }

        public void setOrder_qty(double order_qty) {
            this.order_qty = order_qty;
        }

        public double getOrder_amt() {
            return order_amt;
        }

        public void setOrder_amt(double order_amt) {
            this.order_amt = order_amt;
        }

        public double getTarget_cont_amt() {
            return target_cont_amt;
        }

        public void setTarget_cont_amt(double target_cont_amt) {
            this.target_cont_amt = target_cont_amt;
        }

        public double getContribution_amt() {
            return contribution_amt;
        }

        public void setContribution_amt(double contribution_amt) {
            this.contribution_amt = contribution_amt;
        }

        public String getOriginal_date() {
            return original_date;
        }

        public void setOriginal_date(String original_date) {
            this.original_date = original_date;
        }

        public String getFix_yn() {
            return fix_yn;
        }

        public void setFix_yn(String fix_yn) {
            this.fix_yn = fix_yn;
        }

        public String getDecision_date() {
            return decision_date;
        }

        public void setDecision_date(String decision_date) {
            this.decision_date = decision_date;
        }

        public String getDecision_flag() {
            return decision_flag;
        }

        public void setDecision_flag(String decision_flag) {
            this.decision_flag = decision_flag;
        }

        public double getRevision_time() {
            return revision_time;
        }

        public void setRevision_time(double revision_time) {
            this.revision_time = revision_time;
        }

        public String getProg_name() {
            return prog_name;
        }

        public void setProg_name(String prog_name) {
            this.prog_name = prog_name;
        }

        public String getProg_code() {
            return prog_code;
        }

        public void setProg_code(String prog_code) {
            this.prog_code = prog_code;
        }

        public double getExpo_time() {
            return expo_time;
        }

        public void setExpo_time(double expo_time) {
            this.expo_time = expo_time;
        }

        public double getProg_time() {
            return prog_time;
        }

        public void setProg_time(double prog_time) {
            this.prog_time = prog_time;
        }

        public String getUnit_code() {
            return unit_code;
        }

        public void setUnit_code(String unit_code) {
            this.unit_code = unit_code;
        }

        public String getInsert_id() {
            return insert_id;
        }

        public void setInsert_id(String insert_id) {
            this.insert_id = insert_id;
        }

        public double getSmallest_margin() {
            return smallest_margin;
        }

        public void setSmallest_margin(double smallest_margin) {
            this.smallest_margin = smallest_margin;
        }

        public String getInsert_date() {
            return insert_date;
        }

        public void setInsert_date(String insert_date) {
            this.insert_date = insert_date;
        }

        public String getNewMeda_id() {
            return newMeda_id;
        }

        public void setNewMeda_id(String newMeda_id) {
            this.newMeda_id = newMeda_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns 0 when unset, the same as a stored 0.
         */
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

        public int getRtnInt03() {
            return rtnInt03;
        }

        public void setRtnInt03(int rtnInt03) {
            this.rtnInt03 = rtnInt03;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        /**
         * Returns the int quantity as stored, with no lower bound: a negative value set earlier
         * comes back unchanged.
         */
        public int getAqty() {
            return aqty;
        }

        public void setAqty(int aqty) {
            this.aqty = aqty;
        }

        public double getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(double sale_amt) {
            this.sale_amt = sale_amt;
        }

        /**
         * A double, while goodsPrice in this class is a String. Showing both together needs a
         * conversion on one side.
         */
        public double getWechatPriceMin() {
            return wechatPriceMin;
        }

        public void setWechatPriceMin(double wechatPriceMin) {
            this.wechatPriceMin = wechatPriceMin;
        }

        /**
         * Holds the same int-typed key as commonId in TodayExplosionsListBean and LiveGoodsBean,
         * so records can be matched across the three classes with ==.
         */
        public int getCommonId() {
            return commonId;
        }

        public void setCommonId(int commonId) {
            this.commonId = commonId;
        }

        /**
         * Returns 0.0 when unset. A list entry's String appPriceMin of "0" parses to the same
         * value, so the two cases can't be told apart after parsing.
         */
        public double getAppPriceMin() {
            return appPriceMin;
        }

        /**
         * Accepts any double, including negative values, NaN and infinity, with no range check.
         */
        public void setAppPriceMin(double appPriceMin) {
            this.appPriceMin = appPriceMin;
        }
    }
}
