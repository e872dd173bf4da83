/*
 * Stand-in for the shop's backend (runs and tests): the older version's sign-in and member centre
 * (net.selrozo ConstantUrl paths) in its {"code":200,"datas":...} envelope: image captchas, SMS
 * codes and login by phone and code (a wrong code is refused), by account and password, register,
 * find and change passwords, bind a phone, the member's details and profile edits, balance, bank
 * card and withdrawals, points and experience, browsing, red packets and vouchers (also by search
 * code, and the share reward), messages and their settings, favourites, the shopkeeper's store,
 * income and share records, the WeChat cards of the VIP page, and the web pages of
 * these screens. Members, their tokens and SMS codes are the shared ones of the store; what only
 * the older version keeps (passwords, balance, bank card, logs, ...) is kept per store in State,
 * seeded from "oldMember" in shop-data.json. An SMS code or captcha is sent nowhere: a test reads
 * it (ShopBackend.lastSmsCode, OldMemberApi.captcha).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

public final class OldMemberApi {
    private OldMemberApi() {
    }

    static final int PAGE_SIZE = 10;

    /** The older version's own member data of one store (a reset store starts afresh from the seed). */
    static final class State {
        final JsonObject seed;
        /** memberNo -> the older version's account: passwords, balance, bank card, logs, ... */
        final Map<String, JsonObject> accounts = new LinkedHashMap<>();
        /** captcha key -> the code its picture shows. */
        final Map<String, String> captchas = new HashMap<>();
        /** Withdrawal requests of all members, oldest first. */
        final List<JsonObject> cashes = new ArrayList<>();
        int seq = 8000;

        State(Store store) {
            JsonObject s = Json.object(store.data, "oldMember");
            seed = s == null ? new JsonObject() : s;
            for (JsonObject a : Json.objs(seed, "accounts")) accounts.put(Json.str(a, "memberNo"), a.deepCopy());
            for (JsonObject cash : Json.objs(seed, "cashes")) {
                cashes.add(cash.deepCopy());
                seq = Math.max(seq, Json.num(cash, "cashId", 0));
            }
        }

        int next() {
            return ++seq;
        }
    }

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    /** The code the picture of a captcha key shows (null when that picture was never asked for). */
    public static String captcha(String captchaKey) {
        return state(ShopBackend.store()).captchas.get(captchaKey);
    }

    /** A member's account of the older version (balance, points, bank card, withdrawals, ...), for a test to read. */
    public static JsonObject account(String memberNo) {
        Store st = ShopBackend.store();
        JsonObject m = st.member(memberNo);
        if (m == null) throw new IllegalStateException("no member " + memberNo);
        return account(st, m);
    }

    // ---------------------------------------------------------------- registration

    static void register(Map<String, Handler> r) {
        r.put("/captcha/makecaptcha", OldMemberApi::captchaPicture);
        // SMS codes and sign-in
        old(r, "/loginconnect/new/smsCode/send", c -> {
            checkCaptcha(c);
            return sendCode(c);
        });
        old(r, "/loginconnect/new/smsCode/sendV2", OldMemberApi::sendCode);
        old(r, "/member/new/real/smsCode/send", c -> {
            c.member();
            return sendCode(c);
        });
        old(r, "/loginconnect/smscode/check", c -> {
            MemberApi.checkCode(c.store, MemberApi.phone(c.q("mobile")), c.q("smsAuthCode"), false);
            return "";
        });
        old(r, "/loginconnect/smscode/checkNew", c -> {
            MemberApi.checkCode(c.store, MemberApi.phone(c.q("mobile")), c.q("smsAuthCode"), false);
            return "";
        });
        old(r, "/loginconnect/mobile/loginV2", OldMemberApi::loginByPhone);
        old(r, "/loginV2", c -> loginByPassword(c, false));
        old(r, "/login", c -> loginByPassword(c, true));
        old(r, "/loginconnect/mobile/register", OldMemberApi::registerByPhone);
        old(r, "/register", OldMemberApi::registerByAccount);
        old(r, "/loginconnect/mobile/findpwd", OldMemberApi::findPassword);
        old(r, "/loginconnect/state", c -> Json.object(state(c.store).seed, "loginState"));
        old(r, "/loginconnect/weixin/login", c -> connectLogin(c, "weixin"));
        old(r, "/loginconnect/qq/login", c -> connectLogin(c, "qq"));
        old(r, "/loginconnect/weibo/login", c -> connectLogin(c, "weibo"));
        old(r, "/loginconnect/umeng/weixin/mobile/bind", c -> bindConnect(c, "weixin", c.q("authCode"), false));
        old(r, "/loginconnect/mobile/bind", c -> bindConnect(c, connectName(c.q("bindType")), c.q("smsAuthCode"), true));
        old(r, "/loginconnect/umeng/weixin/login/bind", OldMemberApi::bindConnectAccount);
        old(r, "/logout", c -> {
            c.member();
            c.store.tokens.remove(c.token());
            return "";
        });
        old(r, "/member/deviceToken/save", c -> {
            account(c).addProperty("deviceToken", c.q("deviceToken"));
            return "";
        });
        oldIfAbsent(r, "/member/cart/add/local", OldMemberApi::mergeLocalCart);
        // the member and the profile
        old(r, "/member/detail", c -> detail(c.store, c.member()));
        old(r, "/member/distributor/cnr/index", c -> detail(c.store, c.member()));
        old(r, "/member/edit/trueName", c -> {
            String name = c.q("trueName").trim();
            if (name.isEmpty()) throw ApiError.bad("名字不能为空");
            if (name.length() > 20) throw ApiError.bad("名字不能超过20个字");
            account(c).addProperty("trueName", name);
            return "";
        });
        old(r, "/member/edit/sex", c -> {
            int sex = num(c.q("memberSex"), -1);
            if (sex < 0 || sex > 2) throw ApiError.bad("性别不正确");
            account(c).addProperty("memberSex", sex);
            return "";
        });
        old(r, "/member/edit/birthday", c -> {
            String day = c.q("birthday").trim();
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw ApiError.bad("生日不正确");
            account(c).addProperty("birthday", day.substring(0, 10));
            return "";
        });
        old(r, "/member/edit/address", c -> {
            String info = c.q("addressAreaInfo").trim();
            if (info.isEmpty()) throw ApiError.bad("请选择所在地");
            account(c).addProperty("addressAreaInfo", info);
            return "";
        });
        oldIfAbsent(r, "/member/image/upload", c -> {
            String url = MemberApi.upload(c);
            String name = url.substring(url.lastIndexOf('/') + 1);
            return Json.obj("name", name, "url", url, "width", 64, "height", 64);
        });
        old(r, "/member/edit/avatar", c -> {
            String name = c.q("avatar").trim();
            if (!c.store.uploads.containsKey(name)) throw ApiError.bad("请先上传头像");
            c.member().addProperty("avatar", c.base() + "upload/" + name);
            return "";
        });
        old(r, "/member/security/edit/pwd", c -> changePassword(c, "password", "memberPwd"));
        old(r, "/member/security/edit/payPwd", c -> changePassword(c, "payPwd", "payPwd"));
        old(r, "/member/security/edit/mobileNew", OldMemberApi::bindNewMobile);
        old(r, "/member/unbind/weixin", c -> {
            JsonObject a = account(c);
            if (Json.str(a, "wxOpenId").isEmpty()) throw ApiError.bad("未绑定微信");
            a.addProperty("wxOpenId", "");
            return "";
        });
        old(r, "/member/refund/refundingCount", OldMemberApi::refundingCount);
        oldIfAbsent(r, "/app/version_check", c -> {
            JsonObject v = c.store.latestVersion;
            return Json.obj("androidVersion", v == null ? "" : Json.str(v, "version"),
                    "androidVersionCode", v == null ? "0" : String.valueOf(Json.num(v, "versionId", 0)),
                    "androidIsForceUpdate", v == null ? "0" : Json.str(v, "mandatoryUpdate"),
                    "androidContent", v == null ? "" : Json.str(v, "content"),
                    "androidUrl", v == null ? "" : Json.str(v, "versionUrl"));
        });
        // balance, bank card and withdrawals
        old(r, "/member/predeposit/cash/notify", c -> {
            c.member();
            return "";
        });
        old(r, "/member/predeposit/cash/verify", c -> {
            JsonObject info = withdrawInfo(c);
            JsonObject out = info.deepCopy();
            // the withdrawal check screen reads the same answer one level down
            out.add("datas", info);
            return out;
        });
        old(r, "/member/predeposit/cash/real", OldMemberApi::bindBankCard);
        old(r, "/member/bank/list", c -> Json.obj("bankList", Json.objs(state(c.store).seed, "banks")));
        old(r, "/member/bank/update/validate", OldMemberApi::validateBankUpdate);
        old(r, "/member/bank/update", OldMemberApi::updateBankCard);
        old(r, "/member/predeposit/cash/save", OldMemberApi::cashSave);
        old(r, "/member/predeposit/cash/list", c -> {
            List<JsonObject> mine = new ArrayList<>();
            String no = c.memberNo();
            for (int i = state(c.store).cashes.size() - 1; i >= 0; i--) {
                JsonObject cash = state(c.store).cashes.get(i);
                if (Json.str(cash, "memberNo").equals(no)) mine.add(cashView(cash));
            }
            return page(c, mine, "cashList");
        });
        old(r, "/member/predeposit/cash/info", c -> {
            String no = c.memberNo();
            for (JsonObject cash : state(c.store).cashes) {
                if (Json.str(cash, "memberNo").equals(no) && Json.str(cash, "cashId").equals(c.q("cashId"))) {
                    return Json.obj("cashInfo", cashView(cash));
                }
            }
            throw ApiError.bad("提现记录不存在");
        });
        old(r, "/member/predeposit/log", c -> page(c, newestFirst(account(c), "predepositLog"), "predepositLogList"));
        old(r, "/member/recharge/orders/list", c -> page(c, newestFirst(account(c), "rechargeOrders"), "rechargeOrdersList"));
        // points, experience, browsing
        old(r, "/member/points/log", c -> {
            JsonObject p = page(c, newestFirst(account(c), "pointsLog"), "pointsLogList");
            p.addProperty("points", Json.num(account(c), "points", 0));
            return p;
        });
        old(r, "/member/exp/log", c -> {
            JsonObject p = page(c, newestFirst(account(c), "expLog"), "expLogList");
            p.addProperty("exp", Json.num(account(c), "exp", 0));
            return p;
        });
        old(r, "/member/signin/add", OldMemberApi::signIn);
        old(r, "/member/goods/browse/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : newestFirst(account(c), "browse")) {
                JsonObject g = c.store.goods(Json.str(b, "commonId"));
                if (g != null) out.add(goodsRow(g, "addTime", Json.str(b, "addTime")));
            }
            return Json.obj("goodsBrowseList", out);
        });
        // red packets (the shared coupons) and store vouchers
        old(r, "/member/coupon/list", OldMemberApi::couponList);
        old(r, "/member/coupon/receive/pwd", OldMemberApi::receiveCouponByPassword);
        oldIfAbsent(r, "/coupon/activity/black", c -> {
            c.member();
            return Json.obj("couponBlackList", new JsonArray());
        });
        old(r, "/member/coupon/receive/search", c -> {
            String no = c.memberNo();
            JsonObject k = Coupons.coupon(c.store, c.q("searchSn").trim());
            if (k == null || Json.bool(k, "shareReward")) throw ApiError.bad("优惠券不存在");
            if (Coupons.held(c.store, no, Json.str(k, "couponId")) != null) throw ApiError.bad("您已领取过该优惠券");
            if (Coupons.receive(c.store, no, k) == null) throw ApiError.bad("该优惠券已过期");
            return Json.obj("memberIsReceive", 1, "couponPrice", Json.str(k, "discountAmount"));
        });
        // the reward for a share: the share coupon of the seed, once per member
        oldIfAbsent(r, "/coupon/activity/share/give", c -> {
            String no = c.memberNo();
            JsonObject k = Coupons.coupon(c.store, Json.str(state(c.store).seed, "shareCoupon"));
            boolean given = k != null && Coupons.receive(c.store, no, k) != null;
            return Json.obj("receiveType", given ? "1" : "0", "couponPrice", k == null ? "" : Json.str(k, "discountAmount"));
        });
        old(r, "/member/voucher/list", OldMemberApi::voucherList);
        old(r, "/member/voucher/receive/pwd", OldMemberApi::receiveVoucherByPassword);
        // messages
        old(r, "/member/message/unreadCount", c -> {
            int n = 0;
            for (JsonObject msg : Json.objs(account(c), "messages")) if (Json.num(msg, "read", 0) == 0) n++;
            return Json.obj("count", String.valueOf(n));
        });
        old(r, "/member/message/class/list", OldMemberApi::messageClasses);
        old(r, "/member/message/list", OldMemberApi::messageList);
        old(r, "/member/message/setting", OldMemberApi::messageSetting);
        old(r, "/member/message/setting/save", c -> {
            String code = c.q("tplCode");
            boolean known = false;
            for (JsonObject k : Json.objs(state(c.store).seed, "messageClasses")) {
                for (JsonObject t : Json.objs(k, "templates")) known |= Json.str(t, "tplCode").equals(code);
            }
            if (!known) throw ApiError.bad("消息模板不存在");
            if (!c.q("isReceive").matches("[01]")) throw ApiError.bad("接收设置不正确");
            JsonObject a = account(c);
            if (Json.object(a, "messageSetting") == null) a.add("messageSetting", new JsonObject());
            Json.object(a, "messageSetting").addProperty(code, Integer.parseInt(c.q("isReceive")));
            return "";
        });
        // favourites
        old(r, "/member/goods/favorite/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Integer id : favorites(OldShopApi.state(c.store).favoriteGoods, c.memberNo())) {
                JsonObject g = c.store.goods(String.valueOf(id));
                if (g != null) out.add(goodsRow(g, "favId", id));
            }
            return Json.obj("favoritesGoodsList", out);
        });
        old(r, "/member/store/favorite/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Integer id : favorites(OldShopApi.state(c.store).favoriteStores, c.memberNo())) {
                JsonObject s = c.store.shop(String.valueOf(id));
                if (s != null) out.add(Json.obj("storeId", id, "storeName", Json.str(s, "shopName"), "storeAvatarUrl", Json.str(s, "shopImage")));
            }
            return Json.obj("favoritesStoreList", out);
        });
        // the shopkeeper: store goods, income, share records, customers
        old(r, "/member/distributor/store/goods/list", OldMemberApi::storeGoods);
        old(r, "/member/distributor/store/goods/shareUrl", c -> {
            c.member();
            return Json.obj("wapShareUrl", c.base() + "tmpl/store/distributor_store.html?memberId=" + Json.str(c.member(), "userId"));
        });
        old(r, "/member/distributor/store/image/upload", c -> {
            String url = MemberApi.upload(c);
            account(c).addProperty("storeBgUrl", url);
            return Json.obj("url", url);
        });
        old(r, "/member/distributor/goods/del", c -> {
            JsonArray goods = Json.array(account(c), "storeGoods");
            for (int i = 0; i < goods.size(); i++) {
                if (goods.get(i).getAsString().equals(c.q("distributorGoodsId"))) {
                    goods.remove(i);
                    return "";
                }
            }
            throw ApiError.bad("商品不在您的小店中");
        });
        old(r, "/member/income/list", c -> page(c, newestFirst(account(c), "income"), "list"));
        old(r, "/member/income/info", c -> {
            JsonObject a = account(c);
            return Json.obj("commissionTotal", Json.str(a, "commissionTotal"), "unpayCommissionTotal", Json.str(a, "unpayCommissionTotal"),
                    "incomeCount", Json.objs(a, "income").size());
        });
        old(r, "/member/distributor/share/record", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : newestFirst(account(c), "shares")) {
                JsonObject g = c.store.goods(Json.str(s, "commonId"));
                if (g == null) continue;
                List<String> images = Json.strs(g, "images");
                out.add(Json.obj("goodsName", Json.str(g, "goodsName"), "goodsImage", images.isEmpty() ? "" : images.get(0),
                        "shareTime", Json.str(s, "shareTime")));
            }
            return page(c, out, "list");
        });
        // the WeChat cards: the member's own (uploaded), their inviter's, the shop's and their star host's
        old(r, "/member/invite/weChatQRCard/info", OldMemberApi::weChatQRCards);
        old(r, "/member/update/weChatQRCard/isShow.json", c -> {
            account(c).addProperty("qrCardAdded", true);
            return Json.obj("isShow", 0);
        });
        old(r, "/member/weChatQRCard/image/upload", c -> {
            // the card screen shows the words of a code 400 refusal
            if (c.file().length == 0) throw new ApiError(400, "请选择图片");
            String url = MemberApi.upload(c);
            int width = 0, height = 0;
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(c.file()));
                if (img != null) {
                    width = img.getWidth();
                    height = img.getHeight();
                }
            } catch (Exception ignored) {
                // not an image the JDK reads: sizes stay 0
            }
            JsonObject a = account(c);
            JsonObject card = Json.object(a, "weChatQRCard");
            if (card == null) a.add("weChatQRCard", card = new JsonObject());
            card.addProperty("qrCardImgUrl", url);
            card.addProperty("imgWidth", width);
            card.addProperty("imgHeight", height);
            return Json.obj("name", url.substring(url.lastIndexOf('/') + 1), "url", url, "width", width, "height", height);
        });
        // the web pages of these screens
        webPage(r, "/tmpl/points_center.html", "积分中心", "'/member/points/log'", "'pointsLogList'",
                "<p><a href=\"member/sign.html\">每日签到</a> <a href=\"member/point_orders_list.html\">兑换记录</a></p>");
        webPage(r, "/tmpl/member/sign.html", "每日签到", "'/member/points/log'", "'pointsLogList'",
                "<p>每天签到可得 5 积分</p><p><button onclick=\"post('/member/signin/add','')\">签到</button></p>");
        old(r, "/member/points/orders/list", c -> page(c, Json.objs(account(c), "pointsOrders"), "pointsOrdersList"));
        webPage(r, "/tmpl/member/point_orders_list.html", "积分兑换订单", "'/member/points/orders/list'", "'pointsOrdersList'", "");
        webPage(r, "/tmpl/member/point_orders_detail.html", "积分兑换订单详情", "'/member/points/orders/list'", "'pointsOrdersList'", "");
        webPage(r, "/tmpl/member/favorites.html", "我的收藏",
                "location.hash.indexOf('store')>=0?'/member/store/favorite/list':'/member/goods/favorite/list'",
                "location.hash.indexOf('store')>=0?'favoritesStoreList':'favoritesGoodsList'", "");
        old(r, "/member/consult/list", c -> Json.obj("consultList", Json.objs(account(c), "consults")));
        webPage(r, "/tmpl/member/member_consult_list.html", "我的咨询", "'/member/consult/list'", "'consultList'", "");
        webPage(r, "/tmpl/member/member_true_name_edit.html", "真实姓名", null, null,
                "<p><input id=\"n\" placeholder=\"真实姓名\"> <button onclick=\"post('/member/edit/trueName','trueName='+encodeURIComponent(document.getElementById('n').value))\">保存</button></p>");
        webPage(r, "/tmpl/voucher_center.html", "领券中心", "'/store/voucher/list'", "'voucherTemplateList'", "");
        webPage(r, "/tmpl/coupon_gifts.html", "优惠券礼包", "'/member/coupon/list'", "'couponList'", "");
        r.putIfAbsent("/share/html/withdraw_help/withdraw_help.html", c -> html("提现小贴士",
                "<p>1. 提现前请先绑定本人实名的银行卡。</p><p>2. 单笔提现金额不低于 10 元。</p>"
                        + "<p>3. 提现申请审核通过后 1-3 个工作日到账。</p>"));
    }

    private static void old(Map<String, Handler> r, String path, Handler h) {
        r.put(path, Envelope.old(h));
    }

    /** A path another area may serve too: the first registration stays. */
    private static void oldIfAbsent(Map<String, Handler> r, String path, Handler h) {
        r.putIfAbsent(path, Envelope.old(h));
    }

    // ---------------------------------------------------------------- the member's account

    static JsonObject account(Call c) {
        return account(c.store, c.member());
    }

    /** The older version's account of a member; one with nothing yet is made on first use. */
    static JsonObject account(Store st, JsonObject m) {
        String no = Json.str(m, "memberNo");
        return state(st).accounts.computeIfAbsent(no, k -> Json.obj("memberNo", no, "password", "", "payPwd", "",
                "trueName", "", "email", "", "memberSex", 0, "birthday", "", "addressAreaInfo", "", "predeposit", "0.00",
                "points", 0, "exp", 0, "memberGrade", "", "isDistributor", 0, "commissionTotal", "0.00",
                "unpayCommissionTotal", "0.00", "distributionOrdersSale", "0.00", "inviteNumber", 0, "visitorCount", 0,
                "wxOpenId", "", "bank", null));
    }

    /** The member as the login answers it (MemberInfo). */
    static JsonObject memberInfo(Store st, JsonObject m, String token, boolean registered) {
        JsonObject a = account(st, m);
        return Json.obj("memberId", Json.num(m, "userId", 0), "memberName", Json.str(m, "nickName"), "token", token,
                "mobile", Json.str(m, "mobile"), "avatar", Json.str(m, "avatar"), "isDistributor", Json.num(a, "isDistributor", 0),
                "registType", registered ? "1" : "0", "bigV", 0, "isStaff", 0, "superiorId", 0, "sdkAppId", "", "userSig", "");
    }

    /** The member centre's details (MemberDetail.datas). */
    static JsonObject detail(Store st, JsonObject m) {
        JsonObject a = account(st, m);
        JsonObject bank = Json.object(a, "bank");
        String mobile = Json.str(m, "mobile");
        JsonObject info = Json.obj("memberId", Json.num(m, "userId", 0), "memberName", Json.str(m, "nickName"),
                "avatarUrl", Json.str(m, "avatar"), "trueName", Json.str(a, "trueName"), "email", Json.str(a, "email"),
                "memberSex", Json.num(a, "memberSex", 0), "birthday", Json.str(a, "birthday"),
                "addressAreaInfo", Json.str(a, "addressAreaInfo"), "mobile", mobile, "mobileEncrypt", mask(mobile),
                "mobileIsBind", mobile.isEmpty() ? 0 : 1, "payPwdIsExist", Json.str(a, "payPwd").isEmpty() ? 0 : 1,
                "registerTime", Json.str(m, "createTime"), "isDistributor", Json.num(a, "isDistributor", 0),
                "vip", Json.num(a, "isDistributor", 0) == 1, "weixinIsBind", Json.str(a, "wxOpenId").isEmpty() ? 0 : 1);
        return Json.obj("memberInfo", info, "memberName", Json.str(m, "nickName"), "avatarUrl", Json.str(m, "avatar"),
                "memberGrade", Json.str(a, "memberGrade"), "predepositAvailable", Json.dec(Json.str(a, "predeposit")),
                "commissionTotal", Json.dec(Json.str(a, "commissionTotal")), "unpayCommissionTotal", Json.dec(Json.str(a, "unpayCommissionTotal")),
                "distributionOrdersSale", Json.dec(Json.str(a, "distributionOrdersSale")), "inviteNumber", Json.num(a, "inviteNumber", 0),
                "visitorCount", Json.num(a, "visitorCount", 0), "emceeId", 0, "memberRealNameAuth", realNameAuth(m, a, bank));
    }

    private static JsonObject realNameAuth(JsonObject m, JsonObject a, JsonObject bank) {
        String name = bank == null ? "" : Json.str(bank, "realName");
        String id = bank == null ? "" : Json.str(bank, "idNumber");
        return Json.obj("memberName", Json.str(m, "nickName"), "authState", bank == null ? 0 : 30, "authRealName", name,
                "authRealNameEncrypt", name.isEmpty() ? "" : name.charAt(0) + "*".repeat(name.length() - 1),
                "idCartNumber", id, "idCartNumberEncrypt", id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4),
                "authMessage", "");
    }

    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    // ---------------------------------------------------------------- captchas and SMS codes

    /** The picture of a captcha key: four digits, drawn on a light square. */
    private static Blob captchaPicture(Call c) {
        String key = c.q("captchaKey");
        if (key.isEmpty()) throw ApiError.bad("请求参数不完整");
        String code = c.store.randomDigits(4);
        state(c.store).captchas.put(key, code);
        return new Blob("image/png", Digits.png(code));
    }

    private static void checkCaptcha(Call c) {
        String sent = state(c.store).captchas.remove(c.q("captchaKey"));
        if (sent == null || !sent.equalsIgnoreCase(c.q("captchaVal").trim())) throw ApiError.bad("图形验证码错误");
    }

    private static JsonObject sendCode(Call c) {
        String phone = MemberApi.phone(c.q("mobile"));
        String type = c.q("sendType");
        JsonObject m = c.store.memberByPhone(phone);
        // 1 register, 2 log in, 3 find the password, 4 bind a phone, 5 safety check of the member's own phone
        if (type.equals("1") && m != null) throw ApiError.bad("该手机号已注册");
        if (type.equals("3") && m == null) throw ApiError.bad("该手机号未注册");
        if (type.equals("4") && m != null && c.memberOrNull() != null && m != c.memberOrNull()) throw ApiError.bad("该手机号已被其他账号绑定");
        MemberApi.sendCode(c.store, phone);
        return Json.obj("authCodeResendTime", 60, "authCodeValidTime", 10);
    }

    // ---------------------------------------------------------------- sign-in

    private static JsonObject loginByPhone(Call c) {
        String phone = MemberApi.phone(c.q("mobile"));
        MemberApi.checkCode(c.store, phone, c.q("smsAuthCode"), true);
        JsonObject m = c.store.memberByPhone(phone);
        boolean registered = m == null;
        if (registered) m = c.store.register(phone);
        return memberInfo(c.store, m, c.store.login(m), registered);
    }

    private static JsonObject loginByPassword(Call c, boolean withCaptcha) {
        if (withCaptcha) checkCaptcha(c);
        String name = c.q("memberName").trim();
        JsonObject m = c.store.memberByPhone(name);
        if (m == null) {
            for (JsonObject x : c.store.members) if (Json.str(x, "nickName").equals(name)) m = x;
        }
        String pwd = m == null ? "" : Json.str(account(c.store, m), "password");
        if (m == null || pwd.isEmpty() || !pwd.equals(c.q("password"))) throw ApiError.bad("账号或密码错误");
        return memberInfo(c.store, m, c.store.login(m), false);
    }

    private static String newPassword(Call c) {
        String pwd = c.q("memberPwd");
        if (pwd.length() < 6 || pwd.length() > 20) throw ApiError.bad("请输入6-20位密码");
        if (!pwd.equals(c.q("memberPwdRepeat"))) throw ApiError.bad("两次输入的密码不一致");
        return pwd;
    }

    private static JsonObject registerByPhone(Call c) {
        String phone = MemberApi.phone(c.q("mobile"));
        if (c.store.memberByPhone(phone) != null) throw ApiError.bad("该手机号已注册");
        String pwd = newPassword(c);
        MemberApi.checkCode(c.store, phone, c.q("smsAuthCode"), true);
        JsonObject m = c.store.register(phone);
        account(c.store, m).addProperty("password", pwd);
        return memberInfo(c.store, m, c.store.login(m), true);
    }

    private static JsonObject registerByAccount(Call c) {
        checkCaptcha(c);
        String name = c.q("memberName").trim();
        if (name.length() < 3 || name.length() > 20) throw ApiError.bad("会员名为3-20个字符");
        for (JsonObject x : c.store.members) if (Json.str(x, "nickName").equals(name)) throw ApiError.bad("该会员名已被注册");
        String pwd = newPassword(c);
        String email = c.q("email").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("邮箱格式不正确");
        int n = 10001 + c.store.members.size();
        JsonObject m = Json.obj("memberNo", "M" + n, "userId", String.valueOf(n), "mobile", "", "nickName", name,
                "avatar", c.base() + "img/avatar-" + n + ".png", "isVip", 0, "isReal", 0, "createTime", Store.now(),
                "shoppingMoney", "0.00", "prepay", "0.00");
        c.store.members.add(m);
        JsonObject a = account(c.store, m);
        a.addProperty("password", pwd);
        a.addProperty("email", email);
        return memberInfo(c.store, m, c.store.login(m), true);
    }

    private static String findPassword(Call c) {
        String phone = MemberApi.phone(c.q("mobile"));
        JsonObject m = c.store.memberByPhone(phone);
        if (m == null) throw ApiError.bad("该手机号未注册");
        String pwd = newPassword(c);
        MemberApi.checkCode(c.store, phone, c.q("smsAuthCode"), true);
        account(c.store, m).addProperty("password", pwd);
        return "";
    }

    private static String changePassword(Call c, String field, String param) {
        JsonObject m = c.member();
        String pwd = c.q(param);
        if (field.equals("payPwd") ? !pwd.matches("\\d{6}") : pwd.length() < 6 || pwd.length() > 20) {
            throw ApiError.bad(field.equals("payPwd") ? "支付密码为6位数字" : "请输入6-20位密码");
        }
        if (!pwd.equals(c.q(param + "Repeat"))) throw ApiError.bad("两次输入的密码不一致");
        MemberApi.checkCode(c.store, Json.str(m, "mobile"), c.q("smsAuthCode"), true);
        account(c.store, m).addProperty(field, pwd);
        return "";
    }

    private static String bindNewMobile(Call c) {
        JsonObject m = c.member();
        String phone = MemberApi.phone(c.q("newMemberMobile"));
        JsonObject other = c.store.memberByPhone(phone);
        if (other != null && other != m) throw ApiError.bad("该手机号已被其他账号绑定");
        String pwd = Json.str(account(c.store, m), "password");
        if (!c.q("memberPwd").isEmpty() && !c.q("memberPwd").equals(pwd)) throw ApiError.bad("登录密码错误");
        MemberApi.checkCode(c.store, phone, c.q("newSmsAuthCode"), true);
        m.addProperty("mobile", phone);
        return "";
    }

    private static String connectName(String bindType) {
        return bindType.equals("1") ? "qq" : bindType.equals("2") ? "weibo" : "weixin";
    }

    /** A third-party login: the member its open id is bound to, or isBind 0 when none is. */
    private static JsonObject connectLogin(Call c, String kind) {
        String openId = c.q("openId").isEmpty() ? c.q("uid") : c.q("openId");
        if (openId.isEmpty()) throw ApiError.bad("授权失败");
        for (Map.Entry<String, JsonObject> e : state(c.store).accounts.entrySet()) {
            if (openId.equals(Json.str(e.getValue(), kind.equals("weixin") ? "wxOpenId" : kind + "OpenId"))) {
                JsonObject m = c.store.member(e.getKey());
                JsonObject info = memberInfo(c.store, m, c.store.login(m), false);
                info.addProperty("isBind", 1);
                return info;
            }
        }
        return Json.obj("isBind", 0);
    }

    private static JsonObject bindConnect(Call c, String kind, String code, boolean setPassword) {
        String openId = c.q("openId");
        if (openId.isEmpty()) throw ApiError.bad("授权失败");
        String phone = MemberApi.phone(c.q("mobile"));
        String pwd = setPassword ? newPassword(c) : "";
        MemberApi.checkCode(c.store, phone, code, true);
        JsonObject m = c.store.memberByPhone(phone);
        boolean registered = m == null;
        if (registered) m = c.store.register(phone);
        JsonObject a = account(c.store, m);
        a.addProperty(kind.equals("weixin") ? "wxOpenId" : kind + "OpenId", openId);
        if (setPassword) a.addProperty("password", pwd);
        return memberInfo(c.store, m, c.store.login(m), registered);
    }

    private static JsonObject bindConnectAccount(Call c) {
        String openId = c.q("openId");
        if (openId.isEmpty()) throw ApiError.bad("授权失败");
        JsonObject m = c.store.memberByPhone(c.q("memberName").trim());
        String pwd = m == null ? "" : Json.str(account(c.store, m), "password");
        if (m == null || pwd.isEmpty() || !pwd.equals(c.q("password"))) throw ApiError.bad("账号或密码错误");
        account(c.store, m).addProperty("wxOpenId", openId);
        return memberInfo(c.store, m, c.store.login(m), false);
    }

    /** The visitor's cart of the older version, kept on the phone, joins the member's cart. */
    private static JsonObject mergeLocalCart(Call c) {
        String no = c.memberNo();
        List<JsonObject> lines = OldShopApi.state(c.store).carts.computeIfAbsent(no, k -> new ArrayList<>());
        JsonElement data;
        try {
            data = JsonParser.parseString(c.q("cartData").isBlank() ? "[]" : c.q("cartData"));
        } catch (RuntimeException e) {
            throw ApiError.bad("购物车数据不正确");
        }
        int merged = 0;
        if (data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject l = e.getAsJsonObject();
                String goodsId = Json.str(l, "goodsId");
                int n = Json.num(l, "buyNum", 0);
                if (c.store.sku(goodsId) == null || n <= 0) continue;
                JsonObject line = null;
                for (JsonObject x : lines) if (Json.str(x, "goodsId").equals(goodsId)) line = x;
                if (line == null) {
                    lines.add(Json.obj("cartId", OldShopApi.state(c.store).next(), "goodsId", Json.num(l, "goodsId", 0), "buyNum", n));
                } else {
                    line.addProperty("buyNum", Json.num(line, "buyNum", 0) + n);
                }
                merged++;
            }
        }
        return Json.obj("merged", merged);
    }

    /** Orders not finished yet (to pay, ship or receive) and goods with an after-sale still open, of both versions. */
    private static JsonObject refundingCount(Call c) {
        String no = c.memberNo();
        int progressing = 0;
        int refunding = 0;
        for (JsonObject o : c.store.ordersOf(no)) {
            String s = Json.str(o, "appOrderStatus");
            if (s.equals("01") || s.equals("02") || s.equals("03") || s.equals("04")) progressing++;
        }
        for (JsonObject r : c.store.refunds) {
            String s = Json.str(r, "status");
            if (Json.str(r, "memberNo").equals(no) && (s.equals("01") || s.equals("02"))) refunding++;
        }
        for (JsonObject o : OldShopApi.state(c.store).orders) {
            if (!Json.str(o, "memberNo").equals(no)) continue;
            int state = Json.num(o, "ordersState", 0);
            if (state == 10 || state == 20 || state == 30) progressing++;
            for (JsonObject l : Json.objs(o, "ordersGoodsVoList")) {
                int rs = Json.num(l, "refundState", 0);
                if (rs == 1 || rs == 2) refunding++;
            }
        }
        return Json.obj("progressingCount", String.valueOf(progressing), "refundindCount", String.valueOf(refunding));
    }

    // ---------------------------------------------------------------- balance, bank card, withdrawals

    /** What the withdrawal screens show: status 1 with the bank card once one is bound, else 0. */
    private static JsonObject withdrawInfo(Call c) {
        JsonObject m = c.member();
        JsonObject a = account(c.store, m);
        JsonObject bank = Json.object(a, "bank");
        JsonObject info = bank == null ? null : Json.obj("memberId", Json.num(m, "userId", 0), "realName", Json.str(bank, "realName"),
                "bankName", Json.str(bank, "bankName"), "bankAccount", Json.str(bank, "bankAccount"));
        return Json.obj("status", bank == null ? 0 : 1, "info", info, "amount", Json.money(Json.dec(Json.str(a, "predeposit"))));
    }

    private static JsonObject bindBankCard(Call c) {
        JsonObject a = account(c);
        String name = c.q("realName").trim();
        String id = c.q("idNumber").trim().toUpperCase();
        String bankName = c.q("bankName").trim();
        String bankNum = c.q("bankNum").replace(" ", "");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw ApiError.bad("姓名有误");
        if (!id.matches("\\d{17}[0-9X]")) throw ApiError.bad("身份证号有误");
        if (bankName.isEmpty()) throw ApiError.bad("请选择开户银行");
        if (!bankNum.matches("\\d{15,19}")) throw ApiError.bad("银行卡号有误");
        a.add("bank", Json.obj("realName", name, "idNumber", id, "bankName", bankName, "bankAccount", bankNum,
                "bindTime", Store.now()));
        // the card is verified here: no further web page of the bank is needed
        return Json.obj("url", "");
    }

    private static String validateBankUpdate(Call c) {
        JsonObject m = c.member();
        JsonObject bank = Json.object(account(c.store, m), "bank");
        if (bank == null) throw ApiError.bad("请先绑定银行卡");
        if (!Json.str(bank, "realName").equals(c.q("realName").trim())
                || !Json.str(bank, "idNumber").equalsIgnoreCase(c.q("idNumber").trim())) {
            throw ApiError.bad("姓名或身份证号与绑定信息不一致");
        }
        MemberApi.checkCode(c.store, MemberApi.phone(c.q("mobile")), c.q("smsAuthCode"), true);
        bank.addProperty("updateAllowed", true);
        return "";
    }

    private static String updateBankCard(Call c) {
        JsonObject bank = Json.object(account(c), "bank");
        if (bank == null || !Json.bool(bank, "updateAllowed")) throw ApiError.bad("请先完成身份验证");
        String bankName = c.q("bankName").trim();
        String bankNum = c.q("bankNum").replace(" ", "");
        if (bankName.isEmpty()) throw ApiError.bad("请选择开户银行");
        if (!bankNum.matches("\\d{15,19}")) throw ApiError.bad("银行卡号有误");
        bank.addProperty("bankName", bankName);
        bank.addProperty("bankAccount", bankNum);
        bank.remove("updateAllowed");
        return "";
    }

    private static JsonObject cashSave(Call c) {
        JsonObject m = c.member();
        JsonObject a = account(c.store, m);
        BigDecimal amount = Json.dec(c.q("amount"));
        BigDecimal available = Json.dec(Json.str(a, "predeposit"));
        if (amount.signum() <= 0) throw ApiError.bad("提现金额错误");
        if (amount.compareTo(available) > 0) throw ApiError.bad("可用余额不足");
        checkPayPwd(a, c);
        JsonObject bank = Json.object(a, "bank");
        String bankName = c.q("bankName").isBlank() ? Json.str(bank, "bankName") : c.q("bankName").trim();
        String bankAccount = c.q("bankAccount").isBlank() ? Json.str(bank, "bankAccount") : c.q("bankAccount").trim();
        String bankUser = c.q("bankUser").isBlank() ? Json.str(bank, "realName") : c.q("bankUser").trim();
        if (bankName.isEmpty() || bankAccount.isEmpty() || bankUser.isEmpty()) throw ApiError.bad("请先绑定银行卡");
        State st = state(c.store);
        int id = st.next();
        JsonObject cash = Json.obj("cashId", id, "cashSn", Store.now("yyyyMMdd") + id, "memberNo", Json.str(m, "memberNo"),
                "amount", Json.money(amount), "bankName", bankName, "bankAccount", bankAccount, "bankUser", bankUser,
                "addTime", Store.now(), "checkTime", "", "paymentTime", "", "state", 0);
        st.cashes.add(cash);
        a.addProperty("predeposit", Json.money(available.subtract(amount)));
        log(a, "predepositLog", "申请提现 " + Json.str(cash, "cashSn"), amount.negate());
        return Json.obj("cashId", id);
    }

    private static JsonObject cashView(JsonObject cash) {
        JsonObject v = cash.deepCopy();
        v.remove("memberNo");
        int state = Json.num(cash, "state", 0);
        v.addProperty("stateText", state == 1 ? "已到账" : state == 2 ? "审核未通过" : "待审核");
        return v;
    }

    /** The pay password asked before the balance is taken (a withdrawal, a payment). */
    static void checkPayPwd(JsonObject a, Call c) {
        String payPwd = Json.str(a, "payPwd");
        if (payPwd.isEmpty()) throw ApiError.bad("请先设置支付密码");
        if (!payPwd.equals(c.q("payPwd"))) throw ApiError.bad("支付密码错误");
    }

    static void log(JsonObject a, String key, String description, BigDecimal amount) {
        JsonArray list = Json.array(a, key);
        if (!a.has(key) || !a.get(key).isJsonArray()) a.add(key, list);
        list.add(Json.obj("description", description, "amount", Json.money(amount), "addTime", Store.now()));
    }

    private static JsonObject signIn(Call c) {
        JsonObject a = account(c);
        String today = Store.now("yyyy-MM-dd");
        if (Json.str(a, "signDay").equals(today)) throw ApiError.bad("今天已经签到过了");
        a.addProperty("signDay", today);
        a.addProperty("points", Json.num(a, "points", 0) + 5);
        JsonArray list = Json.array(a, "pointsLog");
        if (!a.has("pointsLog")) a.add("pointsLog", list);
        list.add(Json.obj("description", "每日签到", "amount", "5", "addTime", Store.now()));
        return Json.obj("points", Json.num(a, "points", 0));
    }

    // ---------------------------------------------------------------- red packets and vouchers

    private static JsonObject couponList(Call c) {
        String no = c.memberNo();
        List<JsonObject> usable = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject mc : c.store.memberCoupons) {
            if (!Json.str(mc, "memberNo").equals(no)) continue;
            JsonObject k = Coupons.coupon(c.store, Json.str(mc, "couponId"));
            if (k == null) continue;
            String status = Coupons.status(mc, k);
            String sign = status.equals("01") ? "unused" : status.equals("02") ? "used" : "expired";
            JsonObject row = Json.obj("couponPrice", Json.str(k, "discountAmount"),
                    "limitAmountText", "满" + Json.str(k, "thresholdAmount") + "元可用",
                    "useGoodsRangeText", Json.array(k, "commonIds").isEmpty() ? "全场通用" : "指定商品可用",
                    "useGoodsRangeExplain", Json.str(k, "useConditions"),
                    "useStartTime", Json.str(k, "promoStartTime").length() >= 10 ? Json.str(k, "promoStartTime").substring(0, 10) : "",
                    "useEndTime", Json.str(k, "promoEndTime").length() >= 10 ? Json.str(k, "promoEndTime").substring(0, 10) : "",
                    "couponCurrentStateSign", sign, "activityId", Json.str(k, "couponId"));
            (sign.equals("unused") ? usable : others).add(row);
        }
        usable.addAll(others);
        return page(c, usable, "couponList");
    }

    private static JsonObject receiveCouponByPassword(Call c) {
        String no = c.memberNo();
        if (!c.q("captchaKey").isEmpty()) checkCaptcha(c);
        String pwd = c.q("pwdCode").trim();
        if (pwd.isEmpty()) throw ApiError.bad("卡密不可为空");
        for (JsonObject p : Json.objs(state(c.store).seed, "redPacketPasswords")) {
            if (Json.str(p, "pwdCode").equalsIgnoreCase(pwd)) {
                JsonObject k = Coupons.coupon(c.store, Json.str(p, "couponId"));
                if (k == null) break;
                if (Coupons.held(c.store, no, Json.str(k, "couponId")) != null) throw ApiError.bad("您已领取过该红包");
                if (Coupons.receive(c.store, no, k) == null) throw ApiError.bad("该红包已过期");
                return Json.obj("couponPrice", Json.str(k, "discountAmount"));
            }
        }
        throw ApiError.bad("卡密不正确");
    }

    private static JsonObject voucherList(Call c) {
        String no = c.memberNo();
        List<JsonObject> usable = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (Integer id : favorites(OldShopApi.state(c.store).vouchers, no)) {
            JsonObject t = null;
            for (JsonObject x : Json.objs(OldShopApi.state(c.store).seed, "voucherTemplates")) if (Json.num(x, "templateId", 0) == id) t = x;
            if (t == null) continue;
            JsonObject shop = c.store.shop(Json.str(t, "storeId"));
            boolean expired = Json.str(t, "useEndTime").compareTo(Store.now("yyyy-MM-dd")) < 0;
            JsonObject row = Json.obj("price", Json.str(t, "templatePrice"), "limitAmountText", "满" + Json.str(t, "limitAmount") + "元可用",
                    "startTime", Json.str(t, "useStartTime"), "endTime", Json.str(t, "useEndTime"),
                    "voucherCurrentStateSign", expired ? "expired" : "unused", "storeName", Json.str(shop, "shopName"),
                    "store", Json.obj("storeId", Json.str(t, "storeId"), "storeName", Json.str(shop, "shopName")));
            (expired ? others : usable).add(row);
        }
        usable.addAll(others);
        return page(c, usable, "voucherList");
    }

    private static JsonObject receiveVoucherByPassword(Call c) {
        String no = c.memberNo();
        if (!c.q("captchaKey").isEmpty()) checkCaptcha(c);
        String pwd = c.q("pwdCode").trim();
        if (pwd.isEmpty()) throw ApiError.bad("卡密不可为空");
        for (JsonObject p : Json.objs(state(c.store).seed, "voucherPasswords")) {
            if (Json.str(p, "pwdCode").equalsIgnoreCase(pwd)) {
                int id = Json.num(p, "templateId", 0);
                List<Integer> mine = favorites(OldShopApi.state(c.store).vouchers, no);
                if (mine.contains(id)) throw ApiError.bad("您已领取过该代金券");
                mine.add(id);
                return Json.obj("templateId", id);
            }
        }
        throw ApiError.bad("卡密不正确");
    }

    // ---------------------------------------------------------------- messages

    private static JsonObject messageClasses(Call c) {
        JsonObject a = account(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : Json.objs(state(c.store).seed, "messageClasses")) {
            int id = Json.num(k, "id", 0);
            int unread = 0;
            JsonObject last = null;
            for (JsonObject msg : Json.objs(a, "messages")) {
                if (Json.num(msg, "tplClass", 0) != id) continue;
                if (Json.num(msg, "read", 0) == 0) unread++;
                if (last == null || Json.str(msg, "addTime").compareTo(Json.str(last, "addTime")) > 0) last = msg;
            }
            out.add(Json.obj("id", id, "name", Json.str(k, "name"), "messageUnreadCount", unread,
                    "memberMessage", last == null ? null : Json.obj("messageContent", Json.str(last, "messageContent"), "addTime", Json.str(last, "addTime"))));
        }
        return Json.obj("messageClassVoList", out);
    }

    /** The message classes with their templates, each received unless the member turned it off. */
    private static JsonObject messageSetting(Call c) {
        JsonObject set = Json.object(account(c), "messageSetting");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : Json.objs(state(c.store).seed, "messageClasses")) {
            List<JsonObject> templates = new ArrayList<>();
            for (JsonObject t : Json.objs(k, "templates")) {
                String code = Json.str(t, "tplCode");
                templates.add(Json.obj("tplCode", code, "tplName", Json.str(t, "tplName"), "isReceive", set == null ? 1 : Json.num(set, code, 1)));
            }
            out.add(Json.obj("id", Json.num(k, "id", 0), "name", Json.str(k, "name"), "messageTemplateCommonList", templates));
        }
        return Json.obj("messageClassList", out);
    }

    /**
     * The member's WeChat cards: vipQR their own, superiorQR the member who invited them (superIsShow 1
     * when there is one), zenronexQR the shop's, chargeQR the star host they bound to; isShow 1 asks them
     * to add that host until they have (/member/update/weChatQRCard/isShow.json).
     */
    private static JsonObject weChatQRCards(Call c) {
        JsonObject m = c.member();
        JsonObject a = account(c.store, m);
        String me = Json.str(m, "userId");
        JsonObject superior = null;
        for (JsonObject d : OldPromotionApi.state(c.store).distributors.values()) {
            for (JsonObject i : Json.objs(d, "invites")) if (Json.str(i, "memberId").equals(me)) superior = c.store.member(Json.str(d, "memberNo"));
        }
        Integer hostId = OldContentApi.state(c.store).hostRelations.get(me);
        JsonObject host = null;
        for (JsonObject h : Json.objs(OldContentApi.state(c.store).seed, "hosts")) if (hostId != null && Json.num(h, "memberId", 0) == hostId) host = h;
        JsonObject official = Json.object(state(c.store).seed, "officialQRCard");
        return Json.obj("name", Json.str(m, "nickName"), "vipQR", qrCard(num(me, 0), Json.object(a, "weChatQRCard")),
                "superiorQR", superior == null ? null : qrCard(Json.num(superior, "userId", 0), Json.object(account(c.store, superior), "weChatQRCard")),
                "superIsShow", superior == null ? 0 : 1, "zenronexQR", official == null ? null : qrCard(0, official),
                "chargeQR", host == null ? null : qrCard(hostId, host), "isShow", host != null && !Json.bool(a, "qrCardAdded") ? 1 : 0);
    }

    private static JsonObject qrCard(int memberId, JsonObject card) {
        String url = Json.str(card, "qrCardImgUrl");
        return Json.obj("memberId", memberId, "qrCardImgUrl", url, "superQrCardImgUrl", url, "weixinNumber", Json.str(card, "weixinNumber"),
                "imgWidth", Json.num(card, "imgWidth", 0), "imgHeight", Json.num(card, "imgHeight", 0));
    }

    private static JsonObject messageList(Call c) {
        JsonObject a = account(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject msg : newestFirst(a, "messages")) {
            if (!c.q("tplClass").isEmpty() && !Json.str(msg, "tplClass").equals(c.q("tplClass"))) continue;
            msg.addProperty("read", 1);
            out.add(Json.obj("messageContent", Json.str(msg, "messageContent"), "addTime", Json.str(msg, "addTime")));
        }
        return page(c, out, "memberMessageList");
    }

    // ---------------------------------------------------------------- the shopkeeper

    private static JsonObject storeGoods(Call c) {
        JsonObject m = c.member();
        JsonObject a = account(c.store, m);
        if (Json.num(a, "isDistributor", 0) != 1) throw ApiError.bad("您还不是店主");
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strs(a, "storeGoods")) {
            JsonObject g = c.store.goods(id);
            if (g == null) continue;
            BigDecimal min = null;
            for (JsonObject sku : Json.objs(g, "skus")) {
                BigDecimal p = Store.salePrice(sku);
                if (min == null || p.compareTo(min) < 0) min = p;
            }
            List<String> images = Json.strs(g, "images");
            out.add(Json.obj("distributorGoodsId", Json.num(g, "commonId", 0), "commonId", Json.num(g, "commonId", 0),
                    "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"), "imageSrc", images.isEmpty() ? "" : images.get(0),
                    "appPriceMin", min == null ? BigDecimal.ZERO : min, "commissionRate", Json.num(a, "commissionRate", 10),
                    "goodsStatus", Json.num(g, "goodsState", 0), "promotionLabel", new JsonArray()));
        }
        JsonObject p = page(c, out, "distributorGoodsList");
        p.addProperty("avatarUrl", Json.str(m, "avatar"));
        p.addProperty("nickName", Json.str(m, "nickName"));
        p.addProperty("distributorBackImgUrl", Json.str(a, "storeBgUrl"));
        return p;
    }

    // ---------------------------------------------------------------- helpers

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static List<Integer> favorites(Map<String, List<Integer>> all, String memberNo) {
        return all.computeIfAbsent(memberNo, k -> new ArrayList<>());
    }

    private static JsonObject goodsRow(JsonObject g, String key, Object value) {
        BigDecimal min = null;
        for (JsonObject sku : Json.objs(g, "skus")) {
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        List<String> images = Json.strs(g, "images");
        return Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"),
                "imageSrc", images.isEmpty() ? "" : images.get(0), "appPriceMin", min == null ? BigDecimal.ZERO : min, key, value);
    }

    /** The entries of an account list, newest (by their time) first. */
    private static List<JsonObject> newestFirst(JsonObject a, String key) {
        List<JsonObject> list = Json.objs(a, key);
        list.sort((x, y) -> time(y).compareTo(time(x)));
        return list;
    }

    private static String time(JsonObject o) {
        for (String k : new String[]{"addTime", "createTime", "shareTime"}) if (o.has(k)) return Json.str(o, k);
        return "";
    }

    /** One page ("page", from 1) of a list under its key, with pageEntity {hasMore, totalPage}. */
    private static JsonObject page(Call c, List<JsonObject> all, String key) {
        int page = Math.max(1, num(c.q("page"), 1));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        int pages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return Json.obj(key, Json.arr(all.subList(from, to)), "pageEntity", Json.obj("hasMore", page < pages, "totalPage", pages));
    }

    // ---------------------------------------------------------------- web pages

    /**
     * A web page of the member centre. The page asks the app for the member's token (NcApp) and
     * then reads, or with a form writes, the member's data through the API path it names.
     */
    private static void webPage(Map<String, Handler> r, String path, String title, String api, String listKey, String extra) {
        String script = "<script>"
                + "function token(){try{return NcApp.getMemberToken();}catch(e){return '';}}"
                + "function post(p,q,f){var x=new XMLHttpRequest();x.open('POST',p);"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){var o=JSON.parse(x.responseText);if(f){f(o);}else{"
                + "document.getElementById('msg').textContent=o.code==200?'已提交':o.datas.error;}};"
                + "x.send('token='+encodeURIComponent(token())+'&'+(q||''));}"
                + (api == null ? "" : "post(" + api + ",'',function(o){var d=document.getElementById('list');"
                + "if(o.code!=200){d.textContent=o.datas.error;return;}"
                + "var l=o.datas[" + listKey + "]||[];if(!l.length){d.textContent='暂无记录';}"
                + "l.forEach(function(i){var p=document.createElement('p');var t=[];"
                + "for(var k in i){if(typeof i[k]!='object'){t.push(i[k]);}}p.textContent=t.join('  ');d.appendChild(p);});});")
                + "</script>";
        r.putIfAbsent(path, c -> html(title, extra + "<div id=\"list\"></div><p id=\"msg\"></p>" + script));
    }

    private static Blob html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new Blob("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Draws digits as a small picture: each digit from a 3x5 pattern, scaled, dark on light. */
    static final class Digits {
        private Digits() {
        }

        private static final String[] FONT = {
                "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

        static byte[] png(String code) {
            int scale = 6;
            int w = (code.length() * 4 + 1) * scale;
            int h = 7 * scale;
            int[][] dark = new int[h][w];
            for (int i = 0; i < code.length(); i++) {
                String f = FONT[code.charAt(i) - '0'];
                for (int y = 0; y < 5; y++) {
                    for (int x = 0; x < 3; x++) {
                        if (f.charAt(y * 3 + x) != '1') continue;
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) dark[(y + 1) * scale + dy][(i * 4 + 1 + x) * scale + dx] = 1;
                        }
                    }
                }
            }
            byte[] raw = new byte[h * (1 + w * 3)];
            for (int y = 0, i = 0; y < h; y++) {
                raw[i++] = 0;
                for (int x = 0; x < w; x++) {
                    byte v = (byte) (dark[y][x] == 1 ? 0x33 : 0xF0);
                    raw[i++] = v;
                    raw[i++] = v;
                    raw[i++] = v;
                }
            }
            return Blob.encode(w, h, raw);
        }
    }
}
