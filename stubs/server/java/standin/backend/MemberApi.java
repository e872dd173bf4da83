/*
 * Stand-in for the shop's backend (runs and tests): the member centre (membercenter/...): SMS
 * codes and login, the member's profile, assets, coupons, addresses and regions, real name,
 * uploads, invoices, share links, logout and account removal. An SMS code is sent nowhere: it is
 * kept in the store, where a test reads it (ShopBackend.lastSmsCode).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MemberApi {
    private MemberApi() {
    }

    static final String MC = "/membercenter/v2";

    static void register(Map<String, Handler> r) {
        r.put(MC + "/checkCode/getCheckCode", c -> {
            sendCode(c.store, phone(c.s("phone")));
            return true;
        });
        r.put(MC + "/checkCode/getCheckCodeByCurrentUser", c -> {
            sendCode(c.store, Json.str(c.member(), "mobile"));
            return Json.obj("checkCode", "");
        });
        r.put(MC + "/checkCode/validateOldMobileCheckoutCode", c -> {
            checkCode(c.store, Json.str(c.member(), "mobile"), c.q("checkCode"), false);
            return true;
        });
        r.put(MC + "/checkCode/bindNewMobile", MemberApi::bindNewMobile);
        r.put(MC + "/member/loginAndRegister", MemberApi::login);
        r.put(MC + "/member/logout", c -> {
            c.member();
            c.store.tokens.remove(c.token());
            return true;
        });
        r.put(MC + "/member/logoff", MemberApi::logoff);
        r.put(MC + "/shopUserApp/shopUserInfo", c -> userInfo(c.member()));
        r.put(MC + "/shopUserApp/profileChange", MemberApi::profileChange);
        r.put(MC + "/upload/uploadPic", c -> Json.obj("url", upload(c)));
        r.put("/membercenter/api/v2/member/assets/detail", MemberApi::assets);
        r.put("/membercenter/api/v2/member/assets/search/shopping/pay/detail", c -> {
            JsonObject m = c.member();
            BigDecimal used = BigDecimal.ZERO;
            for (JsonObject rec : Json.objs(m, "goldRecords")) {
                BigDecimal a = Json.dec(Json.str(rec, "amount"));
                if (a.signum() < 0) used = used.add(a.negate());
                else if ("订单取消退回".equals(Json.str(rec, "title"))) used = used.subtract(a);
            }
            return Json.obj("totalUsableAmt", Json.str(m, "shoppingMoney"), "totalUsedAmt", Json.money(used),
                    "saveAmt", Json.money(used), "willExpireAmt", "0.00");
        });
        r.put("/membercenter/api/v2/member/assets/search/shopping/pay/operation", c -> {
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> recs = Json.objs(c.member(), "goldRecords");
            for (int i = recs.size() - 1; i >= 0; i--) {
                JsonObject rec = recs.get(i);
                BigDecimal a = Json.dec(Json.str(rec, "amount"));
                items.add(Json.obj("opType", a.signum() < 0 ? "PAYMENT_DEDUCTION" : "PLATFORM_GRANT", "opTypeName", Json.str(rec, "title"),
                        "opTime", Json.str(rec, "time"), "opAmtStr", (a.signum() < 0 ? "" : "+") + Json.money(a)));
            }
            JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
            return Json.obj("list", p.get("list"), "isLastPage", p.get("isLastPage"));
        });
        r.put("/membercenter/api/v2/coupons/search/coupon/list", MemberApi::coupons);
        r.put("/membercenter/api/v2/coupons/getAndReceiveCoupon", MemberApi::receiveCoupons);
        r.put(MC + "/address/getProvince", c -> Json.obj("list", regions(Json.objs(c.store.data, "regions"), 1)));
        r.put(MC + "/address/getCity", c -> Json.obj("list", regions(Json.objs(region(c, c.q("provinceCode")), "children"), 2)));
        r.put(MC + "/address/getCounty", c -> Json.obj("list", regions(Json.objs(region(c, c.q("cityCode")), "children"), 3)));
        r.put(MC + "/address/findUserAddress", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : c.store.addressesOf(c.memberNo())) list.add(a.deepCopy());
            return Json.obj("memberReceiverVOList", list);
        });
        r.put(MC + "/address/findUserAddressById", c -> {
            JsonObject a = address(c, c.q("id"));
            JsonObject d = a.deepCopy();
            d.addProperty("id", Json.num(a, "id", 0));
            d.addProperty("userId", Json.num(a, "userId", 0));
            return d;
        });
        r.put(MC + "/address/findDefaultUserAddress", c -> {
            // read both as an Address and as a UserAddress list
            JsonObject a = c.store.defaultAddress(c.memberNo());
            JsonObject out = a == null ? new JsonObject() : a.deepCopy();
            out.add("memberReceiverVOList", a == null ? new JsonArray() : Json.arr(a.deepCopy()));
            return out;
        });
        r.put(MC + "/address/findDefaultAddressCode", c -> {
            JsonObject m = c.memberOrNull();
            JsonObject a = m == null ? null : c.store.defaultAddress(Json.str(m, "memberNo"));
            return a != null ? a.deepCopy() : Views.regionAddress(c.store, Json.str(c.store.data, "defaultCounty"));
        });
        r.put(MC + "/address/handleAddress", MemberApi::handleAddress);
        r.put(MC + "/realName/getRealNameInfo", c -> {
            JsonObject m = c.member();
            JsonObject rn = Json.object(m, "realName");
            if (rn == null) return null;
            String id = Json.str(rn, "idNumber");
            String masked = id.length() > 8 ? id.substring(0, 4) + "**********" + id.substring(id.length() - 4) : id;
            return Json.obj("id", Json.num(m, "userId", 0), "idImage", Json.str(rn, "idImage"), "idNumber", masked,
                    "memberNo", Json.str(m, "memberNo"), "nickName", Json.str(m, "nickName"), "realName", Json.str(rn, "realName"),
                    "verificationStatus", "1", "verificationTime", Json.str(rn, "time"));
        });
        r.put(MC + "/realName/createOrUpdate", c -> {
            JsonObject m = c.member();
            String name = c.s("realName").trim();
            String id = c.s("idNumber").trim().toUpperCase();
            if (name.isEmpty()) throw ApiError.bad("请输入真实姓名");
            if (!id.matches("\\d{17}[\\dX]")) throw ApiError.bad("身份证号格式不正确");
            m.add("realName", Json.obj("realName", name, "idNumber", id, "idImage", c.s("idImage"), "time", Store.now()));
            m.addProperty("isReal", 1);
            return true;
        });
        r.put(MC + "/realName/tencentOCR", c -> {
            c.member();
            upload(c);
            throw ApiError.bad("证件识别服务不可用，请手动填写");
        });
        r.put(MC + "/personalinvoice", c -> {
            JsonObject m = c.member();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : c.store.ordersOf(Json.str(m, "memberNo"))) {
                JsonObject inv = Json.object(o, "invoice");
                if (inv == null || !Json.str(o, "invoiceStatus").equals("1")) continue;
                items.add(Json.obj("invoiceHead", Json.str(inv, "title").isEmpty() ? Json.str(inv, "companyName") : Json.str(inv, "title"),
                        "taxIdentificationNumber", Json.str(inv, "taxpayerIdentityNo"), "invoiceAmount", Json.str(o, "payable"),
                        "invoicingDate", Json.str(o, "invoiceTime"), "invoiceType", Json.num(inv, "invoiceType", 1),
                        "invoiceUrl", OrderApi.invoiceUrl(c.store, o)));
            }
            JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
            return Json.obj("list", p.get("list"), "hasNextPage", p.get("hasNextPage"));
        });
        r.put(MC + "/share/activityShare", c -> {
            String scene = c.need("scene");
            String key = c.store.newToken().substring(0, 10);
            c.store.shareScenes.put(key, scene);
            // the landing page of the shared thing, as the app's links name them (goods 1, activity 2, live 3)
            int type = Json.num(c.body(), "type", 2);
            String page = type == 1 ? "/m/goods-detail" : type == 3 ? "/service/live/index" : "/pages/activity/index";
            return Json.obj("shareUrl", Json.str(Json.object(c.store.data, "share"), "linkBase") + page + "?eKey=" + key);
        });
        r.put(MC + "/share/getLongScene", c -> {
            String key = c.need("eKey");
            String scene = c.store.shareScenes.get(key);
            if (scene == null) throw ApiError.bad("分享链接已失效");
            return Json.obj("ekey", key, "scene", scene);
        });
    }

    // ---- codes and login

    static String phone(String p) {
        String s = p == null ? "" : p.trim();
        if (!s.matches("1\\d{10}")) throw ApiError.bad("请输入正确的手机号");
        return s;
    }

    static void sendCode(Store st, String phone) {
        st.smsCodes.put(phone, st.randomDigits(6));
    }

    /** Checks the last code sent to a phone; consume drops it once used. */
    static void checkCode(Store st, String phone, String code, boolean consume) {
        String sent = st.smsCodes.get(phone);
        if (sent == null) throw ApiError.bad("请先获取验证码");
        if (!sent.equals(code == null ? "" : code.trim())) throw ApiError.bad("验证码错误");
        if (consume) st.smsCodes.remove(phone);
    }

    static JsonObject login(Call c) {
        String type = c.s("loginType");
        JsonObject body = c.body();
        Store st = c.store;
        if (type.equals("5")) {
            JsonObject vo = Json.object(body, "codeLoginVo");
            String phone = phone(Json.str(vo, "phone"));
            checkCode(st, phone, Json.str(vo, "checkCode"), true);
            JsonObject m = st.memberByPhone(phone);
            if (m == null) m = st.register(phone);
            return Json.obj("appLoginVo", Json.obj("token", st.login(m)), "isBind", 1);
        }
        if (type.equals("1")) {
            // the WeChat stand-in's code names the WeChat user; a phone binds it on first login
            JsonObject vo = Json.object(body, "wechatLoginVo");
            String wx = Json.str(vo, "wxCode");
            if (wx.isEmpty()) throw ApiError.bad("微信授权失败，请重试");
            for (JsonObject m : st.members) {
                if (Json.str(m, "wxId").equals(wx)) return Json.obj("appLoginVo", Json.obj("token", st.login(m)), "isBind", 1);
            }
            String mobile = Json.str(vo, "mobile");
            if (mobile.isEmpty()) return Json.obj("appLoginVo", null, "isBind", 0);
            String phone = phone(mobile);
            checkCode(st, phone, Json.str(vo, "checkCode"), true);
            JsonObject m = st.memberByPhone(phone);
            if (m == null) m = st.register(phone);
            m.addProperty("wxId", wx);
            return Json.obj("appLoginVo", Json.obj("token", st.login(m)), "isBind", 1);
        }
        if (type.equals("6")) throw ApiError.bad("本机号码一键登录不可用，请使用验证码登录");
        throw ApiError.bad("不支持的登录方式");
    }

    static Object bindNewMobile(Call c) {
        JsonObject m = c.member();
        String phone = phone(c.s("newMobile"));
        if (c.store.memberByPhone(phone) != null) throw ApiError.bad("该手机号已被绑定");
        checkCode(c.store, Json.str(m, "mobile"), c.s("checkCode"), false);
        checkCode(c.store, phone, c.s("newCheckCode"), true);
        c.store.smsCodes.remove(Json.str(m, "mobile"));
        m.addProperty("mobile", phone);
        return true;
    }

    static JsonObject logoff(Call c) {
        JsonObject m = c.member();
        String no = Json.str(m, "memberNo");
        for (JsonObject o : c.store.ordersOf(no)) {
            String s = Json.str(o, "appOrderStatus");
            if (s.equals("01") || s.equals("02") || s.equals("03") || s.equals("04")) {
                return Json.obj("errorMessage", "您有未完成的订单，暂时无法注销账号", "successMessage", "", "result", false);
            }
        }
        c.store.members.remove(m);
        c.store.addresses.removeIf(a -> Json.str(a, "memberNo").equals(no));
        c.store.tokens.values().removeIf(no::equals);
        return Json.obj("errorMessage", "", "successMessage", "账号已注销", "result", true);
    }

    // ---- profile and assets

    /** UserInfo in both shapes the app reads it in (baselibrary.data.UserInfo, home.model.UserInfo). */
    static JsonObject userInfo(JsonObject m) {
        String mobile = Json.str(m, "mobile");
        String masked = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        return Json.obj("admin", false, "chapterTops", List.of(), "collectIds", List.of(), "email", "",
                "icon", Json.str(m, "avatar"), "id", Json.str(m, "userId"), "nickName", Json.str(m, "nickName"), "password", "",
                "token", "", "type", 0, "userId", Json.str(m, "userId"), "username", masked, "avatar", Json.str(m, "avatar"),
                "mob1", masked, "mobile", mobile, "memberNo", Json.str(m, "memberNo"), "isVip", Json.num(m, "isVip", 0),
                "isReal", Json.num(m, "isReal", 0), "createTime", Json.str(m, "createTime"));
    }

    static Object profileChange(Call c) {
        JsonObject m = c.member();
        if (c.body().has("nickName")) {
            String n = c.s("nickName").trim();
            if (n.isEmpty()) throw ApiError.bad("昵称不能为空");
            m.addProperty("nickName", n);
        }
        if (c.body().has("avatar")) {
            if (c.s("avatar").isBlank()) throw ApiError.bad("头像不能为空");
            m.addProperty("avatar", c.s("avatar"));
        }
        return true;
    }

    static String upload(Call c) {
        c.member();
        byte[] file = c.file();
        if (file.length == 0) throw ApiError.bad("请选择图片");
        String name = c.store.nextId("u") + ".png";
        c.store.uploads.put(name, file);
        return c.base() + "upload/" + name;
    }

    static JsonObject assets(Call c) {
        JsonObject m = c.member();
        int coupons = 0;
        for (JsonObject mc : c.store.memberCoupons) {
            JsonObject k = Coupons.coupon(c.store, Json.str(mc, "couponId"));
            if (k != null && Json.str(mc, "memberNo").equals(Json.str(m, "memberNo")) && Coupons.status(mc, k).equals("01")) coupons++;
        }
        int invoices = 0;
        for (JsonObject o : c.store.ordersOf(Json.str(m, "memberNo"))) if (Json.str(o, "invoiceStatus").equals("1")) invoices++;
        return Json.obj("coupon", String.valueOf(coupons), "invoice", String.valueOf(invoices),
                "shoppingMoney", Json.str(m, "shoppingMoney"), "usePrepay", Json.str(m, "prepay"));
    }

    static JsonObject coupons(Call c) {
        String no = c.memberNo();
        String status = c.s("couponStatus");
        List<JsonObject> items = new ArrayList<>();
        for (int i = c.store.memberCoupons.size() - 1; i >= 0; i--) {
            JsonObject mc = c.store.memberCoupons.get(i);
            JsonObject k = Coupons.coupon(c.store, Json.str(mc, "couponId"));
            if (k == null || !Json.str(mc, "memberNo").equals(no)) continue;
            if (status.isEmpty() || Coupons.status(mc, k).equals(status)) items.add(Coupons.couponModel(k, mc));
        }
        return Json.fullPage(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
    }

    /** The coupons of a goods given out on opening it ("autoReceive"), to a member who lacks them. */
    static JsonArray receiveCoupons(Call c) {
        JsonArray out = new JsonArray();
        JsonObject m = c.memberOrNull();
        if (m == null) return out;
        JsonObject g = GoodsApi.goods(c, c.need("commonId"));
        String price = Json.money(Store.salePrice(Views.defaultSku(c.store, g)));
        for (JsonObject k : Coupons.forGoods(c.store, Json.str(g, "commonId"))) {
            if (Json.bool(k, "autoReceive") && Coupons.receive(c.store, Json.str(m, "memberNo"), k) != null) {
                out.add(Coupons.promotionDetail(k, true, price));
            }
        }
        return out;
    }

    // ---- addresses

    static JsonObject region(Call c, String code) {
        JsonObject r = c.store.region(code);
        if (r == null) throw ApiError.bad("地区不存在");
        return r;
    }

    static JsonArray regions(List<JsonObject> list, int level) {
        JsonArray out = new JsonArray();
        for (JsonObject r : list) out.add(Views.region(r, level));
        return out;
    }

    static JsonObject address(Call c, String id) {
        for (JsonObject a : c.store.addressesOf(c.memberNo())) if (Json.str(a, "id").equals(id)) return a;
        throw ApiError.bad("收货地址不存在");
    }

    /** ADD, UPDATE, DEFAULT or DEL one of the member's addresses; the first one added is the default. */
    static Object handleAddress(Call c) {
        JsonObject m = c.member();
        String no = Json.str(m, "memberNo");
        String type = c.s("handleType");
        Store st = c.store;
        if (type.equals("DEL")) {
            JsonObject a = address(c, c.need("id"));
            st.addresses.remove(a);
            if (Json.str(a, "defaultFlag").equals("1")) {
                List<JsonObject> rest = st.addressesOf(no);
                if (!rest.isEmpty()) setDefault(st, no, rest.get(0));
            }
            return a.deepCopy();
        }
        if (type.equals("DEFAULT")) {
            JsonObject a = address(c, c.need("id"));
            if (c.s("defaultFlag").equals("0")) {
                a.addProperty("defaultFlag", "0");
                a.addProperty("isDefault", "0");
            } else {
                setDefault(st, no, a);
            }
            return a.deepCopy();
        }
        if (!type.equals("ADD") && !type.equals("UPDATE")) throw ApiError.bad("不支持的操作");
        JsonObject a = type.equals("ADD") ? new JsonObject() : address(c, c.need("id"));
        String name = first(c, "receiverName", "userName");
        String tel = first(c, "receiverMobile", "telNumber");
        String detail = first(c, "receiverAddr", "detailInfo");
        if (name.isBlank()) throw ApiError.bad("请填写收货人");
        phone(tel);
        if (detail.isBlank()) throw ApiError.bad("请填写详细地址");
        JsonObject county = st.region(c.s("countyCode"));
        JsonObject city = st.region(c.s("cityCode"));
        JsonObject prov = st.region(c.s("provinceCode"));
        if (county == null || city == null || prov == null || !Json.str(county, "parentCode").equals(Json.str(city, "code"))
                || !Json.str(city, "parentCode").equals(Json.str(prov, "code"))) {
            throw ApiError.bad("请选择所在地区");
        }
        String id = type.equals("ADD") ? st.nextId("") : Json.str(a, "id");
        fill(a, id, m, name, tel, c.s("receiverTel"), detail, prov, city, county);
        if (type.equals("ADD")) {
            a.addProperty("defaultFlag", "0");
            a.addProperty("isDefault", "0");
            st.addresses.add(a);
        }
        boolean makeDefault = first(c, "isDefault", "defaultFlag").equals("1") || st.addressesOf(no).size() == 1;
        if (makeDefault) setDefault(st, no, a);
        return a.deepCopy();
    }

    static String first(Call c, String key, String other) {
        String v = c.s(key);
        return v.isBlank() ? c.s(other) : v;
    }

    static void setDefault(Store st, String memberNo, JsonObject def) {
        for (JsonObject x : st.addressesOf(memberNo)) {
            String f = x == def ? "1" : "0";
            x.addProperty("defaultFlag", f);
            x.addProperty("isDefault", f);
        }
    }

    /** An address record in every field the app's Address classes read. */
    static void fill(JsonObject a, String id, JsonObject m, String name, String tel, String fixedTel, String detail,
                     JsonObject prov, JsonObject city, JsonObject county) {
        JsonObject v = Json.obj("id", id, "userId", Json.str(m, "userId"), "userName", name, "postalCode", "",
                "provinceCode", Json.str(prov, "code"), "provinceName", Json.str(prov, "name"),
                "cityCode", Json.str(city, "code"), "cityName", Json.str(city, "name"),
                "countyCode", Json.str(county, "code"), "countyName", Json.str(county, "name"), "townCode", "", "townName", "",
                "detailInfo", detail, "nationalCode", "86", "telNumber", tel, "handleType", "", "memberNo", Json.str(m, "memberNo"),
                "receiverType", "00", "receiverName", name, "receiverMobile", tel, "receiverTel", fixedTel,
                "receiverAddr", detail, "latitude", 0.0, "longitude", 0.0);
        for (String k : v.keySet()) a.add(k, v.get(k));
    }
}
