/*
 * Stand-in for the shop's backend (runs and tests): the "*.json" requests of the oldest version
 * (com.zenronex.net.DataRequestTask, base URL <shop.backend>/api/), answered in the shapes the
 * com.zenronex.parse.Cnr*Parser classes read: a bare JSON object whose "response" names the
 * request, or {"response":"error","error":{"text":...}} when refused. Goods, categories and regions
 * come from the store's shared data; the oldest version's own data and state (users, sessions,
 * carts, addresses, orders, favourites, coupons, shop cards, TV programme) live under the "oldest"
 * key of the store's data, so a reset starts them afresh. Every request carries the device's
 * "unique" and, once logged in, "userid" and "usersession" as parameters.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OldestApi {
    private OldestApi() {
    }

    private static final String API = "/api/";
    private static final BigDecimal FREE_FREIGHT_OVER = new BigDecimal("99");
    private static final BigDecimal FREIGHT = new BigDecimal("10");

    static void register(Map<String, Handler> routes) {
        put(routes, "active_6.1.3.json", OldestApi::active);
        put(routes, "addressdata_6.6.json", OldestApi::addressData);
        routes.put(API + "addressdata/tpost.json", call -> raw(tpost(call)));
        put(routes, "home_2.json", OldestApi::home);
        put(routes, "scancode_2.4.json", OldestApi::scan);
        put(routes, "version_6.1.6.json", OldestApi::version);
        put(routes, "categories_3.1.json", OldestApi::categories);
        put(routes, "specaillist_3.1.json", OldestApi::productList);
        put(routes, "productlist_3.2.json", OldestApi::productList);
        put(routes, "productdetail_4.json", OldestApi::productDetail);
        put(routes, "addfavorite_4.1.json", OldestApi::addFavorite);
        put(routes, "index.php/Favorite/index/", OldestApi::favorites);
        put(routes, "addcar_5.1.json", OldestApi::addCar);
        put(routes, "car_5.json", call -> car(call, key(call)));
        put(routes, "cardel_5.2.json", OldestApi::carDel);
        put(routes, "caredit_5.3.json", OldestApi::carEdit);
        put(routes, "checkout_5.4.json", OldestApi::checkout);
        put(routes, "submitorder_5.5.json", OldestApi::submitOrder);
        put(routes, "orders_6.2.json", OldestApi::orders);
        put(routes, "login_6.1.1.json", OldestApi::login);
        put(routes, "register_6.1.2.json", OldestApi::register);
        put(routes, "logout_6.1.4.json", OldestApi::logout);
        put(routes, "userinfo_6.1.5.json", OldestApi::userInfo);
        put(routes, "addresslist_6.3.json", OldestApi::addressList);
        put(routes, "addressadd_6.3.1.json", OldestApi::addressAdd);
        put(routes, "addressedit_6.3.2.json", OldestApi::addressEdit);
        put(routes, "addressdel_6.3.3.json", OldestApi::addressDel);
        put(routes, "couponcard_6.5.json", OldestApi::coupons);
        put(routes, "addcouponcard_6.5.1.json", OldestApi::addCoupon);
        put(routes, "validateshopcard_6.5.2.json", OldestApi::validateShopCard);
        put(routes, "validateid_6.5.3.json", OldestApi::validateId);
        put(routes, "validatetv_6.5.5.json", OldestApi::validateTv);
        put(routes, "unregistervalidatetv_6.8.json", OldestApi::unregisterValidateTv);
        put(routes, "nowplay_2.1.json", OldestApi::nowPlay);
        put(routes, "showvideo_2.2.json", OldestApi::videos);
        put(routes, "showvideodetail_2.2.1.json", OldestApi::videoDetail);
        put(routes, "moreactvitiyinformation_2.3.json", OldestApi::notices);
        put(routes, "activityinfromation_2.3.1.json", OldestApi::notice);
        put(routes, "programlist_2.5.json", OldestApi::programList);
        routes.put(API + "*", call -> raw(error("接口不存在 " + call.tail)));
        routes.put("/yekapi1.1/index.php/Getpushmessage/index", call -> raw(J.obj("message", J.o(old(call), "push"))));
    }

    /** A handler answering its JSON object as it is (the oldest version has no envelope). */
    private interface Json {
        JsonObject answer(Call call);
    }

    private static void put(Map<String, Handler> routes, String name, Json json) {
        routes.put(API + name, call -> raw(json.answer(call)));
    }

    private static Envelope.Raw raw(JsonElement json) {
        return new Envelope.Raw(Envelope.GSON.toJson(json));
    }

    private static JsonObject error(String text) {
        return J.obj("response", "error", "error", J.obj("text", text));
    }

    private static JsonObject ok(String response) {
        return J.obj("response", response);
    }

    /** A whole number from a parameter; dflt when blank or not a number. */
    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static JsonObject price(String name, Object value) {
        return J.obj("name", name, "value", value);
    }

    // ---- the oldest version's data and state in the store

    private static JsonObject old(Call call) {
        JsonObject o = J.o(call.store.data, "oldest");
        if (o == null) {
            o = new JsonObject();
            call.store.data.add("oldest", o);
        }
        return o;
    }

    private static JsonObject map(Call call, String name) {
        JsonObject o = old(call);
        JsonObject m = J.o(o, name);
        if (m == null) {
            m = new JsonObject();
            o.add(name, m);
        }
        return m;
    }

    private static JsonArray list(Call call, String name) {
        JsonObject o = old(call);
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static List<JsonObject> objs(Call call, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(call, name)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** The logged-in user the request's usersession names, or null. */
    private static JsonObject user(Call call) {
        String session = call.q("usersession");
        if (session.isEmpty()) return null;
        String userid = J.str(map(call, "sessions"), session);
        if (userid.isEmpty()) return null;
        for (JsonObject u : objs(call, "users")) if (J.str(u, "userid").equals(userid)) return u;
        return null;
    }

    /** The cart owner: the logged-in user, else the activated device. */
    private static String key(Call call) {
        JsonObject u = user(call);
        if (u != null) return "u" + J.str(u, "userid");
        String unique = call.q("unique");
        return unique.isEmpty() ? "" : "d" + unique;
    }

    private static String login(Call call, JsonObject user) {
        String session = call.store.newToken();
        map(call, "sessions").addProperty(session, J.str(user, "userid"));
        String unique = call.q("unique");
        JsonObject carts = map(call, "carts");
        if (!unique.isEmpty() && carts.has("d" + unique)) {
            JsonArray guest = carts.remove("d" + unique).getAsJsonArray();
            for (JsonElement e : guest) {
                JsonObject line = e.getAsJsonObject();
                addToCart(call, "u" + J.str(user, "userid"), J.str(line, "sku"), J.num(line, "number", 1));
            }
        }
        return session;
    }

    // ---- goods as the oldest version shows them

    private static String pic(JsonObject goods) {
        List<String> images = J.strs(goods, "images");
        return images.isEmpty() ? "" : images.get(0);
    }

    private static JsonObject firstSku(JsonObject goods) {
        List<JsonObject> skus = J.objs(goods, "skus");
        return skus.isEmpty() ? new JsonObject() : skus.get(0);
    }

    private static String specText(JsonObject sku) {
        return String.join(" ", J.strs(sku, "specs"));
    }

    /** price1 = the market price, price2 = the price it sells at. */
    private static JsonObject item(JsonObject goods) {
        JsonObject sku = firstSku(goods);
        String p = pic(goods);
        return J.obj("id", J.str(goods, "commonId"), "name", J.str(goods, "goodsName"), "title", J.str(goods, "goodsName"),
                "number", String.valueOf(totalStock(goods)), "pic", p, "pic1", p, "pic2", p,
                "recommend", J.str(goods, "jingle"),
                "price1", price("市场价", J.money(J.dec(J.str(sku, "price")))),
                "price2", price("幸福价", J.money(Store.salePrice(sku))));
    }

    private static int totalStock(JsonObject goods) {
        int n = 0;
        for (JsonObject s : J.objs(goods, "skus")) n += Math.max(0, J.num(s, "stock", 0));
        return n;
    }

    private static boolean inCategory(Call call, JsonObject goods, String category) {
        String c = J.str(goods, "categoryId");
        if (c.equals(category)) return true;
        for (JsonObject top : J.objs(call.store.data, "categories")) {
            if (J.str(top, "id").equals(category)) {
                for (JsonObject child : J.objs(top, "children")) if (J.str(child, "id").equals(c)) return true;
            }
        }
        return false;
    }

    // ---- start: activation, address book, home, scan, version

    private static JsonObject active(Call call) {
        String unique = call.q("unique");
        JsonArray devices = list(call, "devices");
        if (unique.isEmpty() || !devices.contains(J.el(unique))) {
            unique = "D" + call.store.randomDigits(12);
            devices.add(unique);
        }
        JsonObject image = J.o(old(call), "startimage");
        JsonObject o = J.obj("response", "active", "active", J.obj("unique", unique));
        o.addProperty("type", image == null ? "0" : J.str(image, "type"));
        o.addProperty("url", image == null ? "" : J.str(image, "url"));
        o.addProperty("starttime", image == null ? "" : J.str(image, "starttime"));
        o.addProperty("endtime", image == null ? "" : J.str(image, "endtime"));
        return o;
    }

    private static JsonObject addressData(Call call) {
        String ver = J.str(old(call), "addressver");
        boolean newer = !call.q("address_ver").equals(ver);
        return J.obj("response", "addressdata", "addressdata", J.obj("result", newer ? "1" : "0", "ver", ver,
                "updateUrl", newer ? call.base() + "api/addressdata/tpost.json" : "", "message", ""));
    }

    /** The address book rows: [STATE, STATENAME, CITY, CITYNAME, COUNTY, COUNTYNAME, POST_NO]; a county's code is its post code. */
    private static JsonArray tpost(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : J.objs(call.store.data, "regions")) {
            for (JsonObject c : J.objs(p, "children")) {
                for (JsonObject d : J.objs(c, "children")) {
                    rows.add(J.arr(J.str(p, "code"), J.str(p, "name"), J.str(c, "code"), J.str(c, "name"),
                            J.str(d, "code"), J.str(d, "name"), J.str(d, "code")));
                }
            }
        }
        return rows;
    }

    private static JsonObject home(Call call) {
        JsonObject o = old(call);
        List<JsonObject> goods = new ArrayList<>(call.store.goods);
        JsonArray news = new JsonArray();
        for (String n : J.strs(o, "news")) news.add(J.obj("content", n));
        JsonArray notices = new JsonArray();
        for (JsonObject n : J.objs(o, "notices")) {
            notices.add(J.obj("title", J.str(n, "name"), "subtitle", J.str(n, "subtitle"), "type", "3", "type_argu", J.str(n, "noticeid")));
        }
        JsonArray newProducts = new JsonArray();
        for (int i = goods.size() - 1; i >= 0 && newProducts.size() < 3; i--) {
            newProducts.add(J.obj("pic", pic(goods.get(i)), "type_argu", J.str(goods.get(i), "commonId")));
        }
        goods.sort(Comparator.comparingInt((JsonObject g) -> J.num(g, "saleNum", 0)).reversed());
        JsonArray products = new JsonArray();
        for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
            JsonObject it = item(g);
            products.add(J.obj("pic", J.str(it, "pic"), "productname", J.str(it, "name"), "type_argu", J.str(it, "id"),
                    "price1", it.get("price1"), "price2", it.get("price2")));
        }
        return J.obj("response", "home", "home_banner", J.a(o, "banners"), "home_news", news, "home_notice", notices,
                "home_newproduct", newProducts, "home_product", products);
    }

    /** A scanned code: a goods' id or SKU opens it ("0"); a goods out of stock shows it with others ("1"); else the goods whose name holds the code ("2"). */
    private static JsonObject scan(Call call) {
        String code = call.q("scancode").trim();
        JsonObject goods = call.store.goods(code);
        if (goods == null) goods = call.store.goodsOfSku(code);
        JsonArray others = new JsonArray();
        for (JsonObject g : call.store.goods) {
            if (g != goods && (goods != null || J.str(g, "goodsName").contains(code)) && totalStock(g) > 0 && others.size() < 6) others.add(item(g));
        }
        if (goods != null && totalStock(goods) > 0) {
            return J.obj("response", "scancode", "isflag", "0", "productid", J.str(goods, "commonId"), "productname", J.str(goods, "goodsName"));
        }
        if (goods != null) {
            return J.obj("response", "scancode", "isflag", "1", "productid", J.str(goods, "commonId"), "productname", J.str(goods, "goodsName"),
                    "stockout", item(goods), "productlist", others);
        }
        return J.obj("response", "scancode", "isflag", "2", "productid", "", "productname", code, "productlist", others);
    }

    private static JsonObject version(Call call) {
        JsonObject v = J.o(old(call), "version").deepCopy();
        boolean update = !J.str(v, "ver").equals(call.q("logo_rev")) && !call.q("logo_rev").isEmpty();
        v.addProperty("update", update);
        if (!update) v.addProperty("need", false);
        return J.obj("response", "version", "version", v);
    }

    // ---- categories, lists, detail

    private static JsonObject categories(Call call) {
        String parent = call.q("parent_cate");
        List<JsonObject> level = J.objs(call.store.data, "categories");
        String parentId = "0";
        if (!parent.isEmpty() && !parent.equals("0")) {
            level = new ArrayList<>();
            for (JsonObject top : J.objs(call.store.data, "categories")) {
                if (J.str(top, "id").equals(parent)) level = J.objs(top, "children");
            }
            parentId = parent;
        }
        return J.obj("response", "categories", "categories_pictext", categoryList(level, parentId));
    }

    private static JsonArray categoryList(List<JsonObject> level, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : level) {
            List<JsonObject> children = J.objs(c, "children");
            JsonObject o = J.obj("id", J.str(c, "id"), "title", J.str(c, "name"), "subtitle", "", "parent_id", parentId,
                    "pic", J.str(c, "imageUrl"), "pic2", J.str(c, "imageUrl"), "path", "", "bpath", "",
                    "isleafnode", children.isEmpty() ? "true" : "false");
            if (!children.isEmpty()) o.add("sub_categories", categoryList(children, J.str(c, "id")));
            out.add(o);
        }
        return out;
    }

    /**
     * A page of goods: filtered by category, keyword, brand, price range ("others" carries the
     * filters chosen on the sift screen as key=value&...), ordered by sales, price or newness
     * (sale_*, price_*, desc_*), with the filters the sift screen offers.
     */
    private static JsonObject productList(Call call) {
        Map<String, String> others = new java.util.LinkedHashMap<>();
        for (String pair : call.q("others").split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) others.put(pair.substring(0, i), pair.substring(i + 1));
        }
        String category = others.getOrDefault("category", call.q("category"));
        String keyword = call.q("keyword").trim();
        String brand = others.getOrDefault("brandId", call.q("brandId").isEmpty() ? call.q("brand") : call.q("brandId"));
        String priceRange = others.getOrDefault("price", "");
        String hot = call.q("hotid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : call.store.goods) {
            if (J.num(g, "goodsState", 1) != 1) continue;
            if (!category.isEmpty() && !inCategory(call, g, category)) continue;
            if (!keyword.isEmpty() && !J.str(g, "goodsName").contains(keyword) && !J.str(g, "jingle").contains(keyword)
                    && !J.str(g, "brandName").contains(keyword)) continue;
            if (!brand.isEmpty() && !J.str(g, "brandId").equals(brand)) continue;
            if (!priceRange.isEmpty()) {
                String[] r = priceRange.split("-", -1);
                BigDecimal p = Store.salePrice(firstSku(g));
                if (!r[0].isEmpty() && p.compareTo(J.dec(r[0])) < 0) continue;
                if (r.length > 1 && !r[1].isEmpty() && p.compareTo(J.dec(r[1])) > 0) continue;
            }
            found.add(g);
        }
        String order = call.q("order");
        if (hot.equals("1002")) order = "desc_down";
        Comparator<JsonObject> by;
        if (order.startsWith("price")) by = Comparator.comparing((JsonObject g) -> Store.salePrice(firstSku(g)));
        else if (order.startsWith("desc")) by = Comparator.comparingInt((JsonObject g) -> J.num(g, "commonId", 0));
        else by = Comparator.comparingInt((JsonObject g) -> J.num(g, "saleNum", 0));
        if (!order.endsWith("_up")) by = by.reversed();
        found.sort(by);
        int perPage = Math.max(1, num(call.q("per_page"), 9));
        int page = Math.max(1, num(call.q("page"), 1));
        int pages = Math.max(1, (found.size() + perPage - 1) / perPage);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) items.add(item(found.get(i)));
        JsonArray recommend = new JsonArray();
        if (found.isEmpty()) {
            for (JsonObject g : call.store.goods) if (recommend.size() < 4) recommend.add(item(g));
        }
        return J.obj("response", "productlist", "currentpage", String.valueOf(page), "pagecount", String.valueOf(pages),
                "productlist_pictext", items, "productlist_recommend", recommend, "list_filter", filters(call, found));
    }

    private static JsonArray filters(Call call, List<JsonObject> found) {
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : found) {
            String id = J.str(g, "brandId");
            if (!id.isEmpty() && !J.str(g, "brandName").isEmpty() && !seen.contains(id)) {
                seen.add(id);
                brands.add(J.obj("id", id, "text", J.str(g, "brandName")));
            }
        }
        JsonArray prices = J.arr(J.obj("id", "0-50", "text", "50元以下"), J.obj("id", "50-100", "text", "50-100元"),
                J.obj("id", "100-", "text", "100元以上"));
        JsonArray out = new JsonArray();
        if (brands.size() > 0) out.add(J.obj("key", "brandId", "title", "品牌", "value", brands));
        out.add(J.obj("key", "price", "title", "价格", "value", prices));
        return out;
    }

    private static JsonObject goodsById(Call call, String productid) {
        JsonObject g = call.store.goods(productid);
        if (g == null) g = call.store.goodsOfSku(productid);
        return g;
    }

    /** A goods' detail: its pictures, its SKUs as the sizes to choose (skus: spec text -> SKU id), its description and three others of its category. */
    private static JsonObject productDetail(Call call) {
        JsonObject g = goodsById(call, call.q("productid"));
        if (g == null) return error("商品不存在");
        JsonArray banner = new JsonArray();
        for (String img : J.strs(g, "images")) banner.add(J.obj("pic", img, "pic2", img));
        JsonArray sizes = new JsonArray();
        JsonObject skus = new JsonObject();
        for (JsonObject s : J.objs(g, "skus")) {
            if (J.num(s, "stock", 0) <= 0) continue;
            sizes.add(J.obj("id", J.str(s, "goodsId"), "value", specText(s) + "  ￥" + J.money(Store.salePrice(s))));
            skus.addProperty(specText(s), J.str(s, "goodsId"));
        }
        JsonObject it = item(g);
        JsonObject property = J.obj("id", J.str(g, "commonId"), "code", J.str(firstSku(g), "goodsId"), "title", J.str(g, "goodsName"),
                "brandname", J.str(g, "brandName"), "ishavecolor", false, "point", "0", "number", String.valueOf(totalStock(g)),
                "salenum", J.str(g, "saleNum"), "size", sizes, "colors", new JsonArray(), "skus", skus,
                "price1", it.get("price1"), "price2", it.get("price2"));
        JsonArray desc = J.arr(J.obj("propertykey", "卖点", "propertycontent", J.str(g, "jingle")),
                J.obj("propertykey", "品牌", "propertycontent", J.str(g, "brandName")),
                J.obj("propertykey", "单位", "propertycontent", J.str(g, "unitName")),
                J.obj("propertykey", "服务", "propertycontent", String.join("，", J.strs(g, "guarantees"))));
        JsonArray recommend = new JsonArray();
        for (JsonObject o : call.store.goods) {
            if (o != g && J.str(o, "categoryId").equals(J.str(g, "categoryId")) && recommend.size() < 3) recommend.add(item(o));
        }
        for (JsonObject o : call.store.goods) {
            if (o != g && recommend.size() < 3 && !J.str(o, "categoryId").equals(J.str(g, "categoryId"))) recommend.add(item(o));
        }
        return J.obj("response", "productdetail", "product_banner", banner, "product_property", property,
                "product_multidesc", desc, "product_recommend", recommend, "isexistvideo", false, "videopic", "", "videourl", "",
                "gift", "", "shopcartype", J.str(g, "shopId"), "sizetable", "", "product_special", J.str(g, "jingle"), "product_notice", "");
    }

    // ---- favourites

    private static JsonObject addFavorite(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject g = goodsById(call, call.q("productid"));
        if (g == null) return error("商品不存在");
        JsonArray favs = list(call, "favorites");
        for (JsonObject f : objs(call, "favorites")) {
            if (J.str(f, "userid").equals(J.str(u, "userid")) && J.str(f, "productid").equals(J.str(g, "commonId"))) return ok("addfavorite");
        }
        favs.add(J.obj("userid", J.str(u, "userid"), "productid", J.str(g, "commonId"), "time", Store.now()));
        return ok("addfavorite");
    }

    /** The favourites list, or with "productid" a deletion ("0" deletes them all) answered with what is left. */
    private static JsonObject favorites(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        String userid = J.str(u, "userid");
        boolean delete = !call.q("productid").isEmpty();
        if (delete) {
            JsonArray favs = list(call, "favorites");
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (J.str(f, "userid").equals(userid) && (call.q("productid").equals("0") || J.str(f, "productid").equals(call.q("productid")))) favs.remove(i);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : objs(call, "favorites")) {
            if (!J.str(f, "userid").equals(userid)) continue;
            JsonObject g = call.store.goods(J.str(f, "productid"));
            if (g == null) continue;
            out.add(J.obj("productid", J.str(g, "commonId"), "name", J.str(g, "goodsName"), "pic", pic(g),
                    "price", J.money(Store.salePrice(firstSku(g))), "time", J.str(f, "time"), "userid", userid));
        }
        return J.obj("response", delete ? "favoritedel" : "favorite", "favorite_pictext", out);
    }

    // ---- the car

    private static JsonArray cart(Call call, String key) {
        JsonObject carts = map(call, "carts");
        if (!carts.has(key)) carts.add(key, new JsonArray());
        return carts.getAsJsonArray(key);
    }

    private static int cartTotal(Call call, String key) {
        int n = 0;
        for (JsonElement e : cart(call, key)) n += J.num(e.getAsJsonObject(), "number", 0);
        return n;
    }

    private static void addToCart(Call call, String key, String sku, int number) {
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            if (J.str(line, "sku").equals(sku)) {
                line.addProperty("number", J.num(line, "number", 0) + number);
                return;
            }
        }
        cart(call, key).add(J.obj("sku", sku, "number", number));
    }

    /** "sku:number" (number 1 when left out) as [sku, number]. */
    private static String[] skuAndNumber(String s) {
        String[] p = s.trim().split(":");
        return new String[] {p[0], p.length > 1 && !p[1].isEmpty() ? p[1] : "1"};
    }

    private static JsonObject addCar(Call call) {
        String key = key(call);
        if (key.isEmpty()) return error("设备未激活");
        String[] sn = skuAndNumber(call.q("sku"));
        JsonObject sku = call.store.sku(sn[0]);
        int number = num(sn[1], 0);
        if (sku == null) return error("商品不存在");
        if (number <= 0) return error("购买数量有误");
        int inCart = 0;
        for (JsonElement e : cart(call, key)) if (J.str(e.getAsJsonObject(), "sku").equals(sn[0])) inCart = J.num(e.getAsJsonObject(), "number", 0);
        if (inCart + number > call.store.stock(sn[0])) return error("库存不足");
        addToCart(call, key, sn[0], number);
        return J.obj("response", "addcar", "car_total", String.valueOf(cartTotal(call, key)));
    }

    /** The merchant a goods is sold by: own shops ship from the Beijing warehouse (cash on delivery), others by themselves. */
    private static String[] merchant(Call call, JsonObject goods) {
        JsonObject shop = call.store.shop(J.str(goods, "shopId"));
        if (shop == null || J.num(shop, "isOwnShop", 0) == 1) return new String[] {"1", "北京仓库"};
        return new String[] {"2", J.str(shop, "shopName")};
    }

    private static JsonObject car(Call call, String key) {
        Map<String, JsonObject> merchants = new java.util.LinkedHashMap<>();
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject sku = call.store.sku(J.str(line, "sku"));
            if (sku == null) continue;
            JsonObject g = call.store.goodsOfSku(J.str(line, "sku"));
            String[] m = merchant(call, g);
            JsonObject merchant = merchants.computeIfAbsent(m[0], k -> J.obj("marchantname", m[1], "shopcartype", k,
                    "car_productlist", new JsonArray(), "sum", "0", "count", 0));
            int number = J.num(line, "number", 1);
            BigDecimal each = Store.salePrice(sku);
            BigDecimal total = each.multiply(BigDecimal.valueOf(number));
            merchant.getAsJsonArray("car_productlist").add(J.obj("name", J.str(g, "goodsName"), "isGift", "false",
                    "productid", J.str(line, "sku"), "number", String.valueOf(number), "size", specText(sku), "color", "",
                    "pic", pic(g), "price1", price("幸福价", J.money(each)), "itemtotal", J.money(total)));
            merchant.addProperty("sum", J.money(J.dec(J.str(merchant, "sum")).add(total)));
            merchant.addProperty("count", J.num(merchant, "count", 0) + number);
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : merchants.values()) {
            m.add("car_statistics", J.obj("total_number", price("商品数量", String.valueOf(J.num(m, "count", 0))),
                    "total_price", price("商品金额", J.str(m, "sum")), "point", price("积分", String.valueOf(J.dec(J.str(m, "sum")).intValue()))));
            m.remove("sum");
            m.remove("count");
            list.add(m);
        }
        return J.obj("response", "car", "car_total", String.valueOf(cartTotal(call, key)), "merchantlist", list);
    }

    private static JsonObject carDel(Call call) {
        String key = key(call);
        String sku = skuAndNumber(call.q("sku"))[0];
        JsonArray c = cart(call, key);
        for (int i = c.size() - 1; i >= 0; i--) if (J.str(c.get(i).getAsJsonObject(), "sku").equals(sku)) c.remove(i);
        return car(call, key);
    }

    /** New numbers for the car's lines, "sku:number|sku:number"; a number above the stock is cut to it. */
    private static JsonObject carEdit(Call call) {
        String key = key(call);
        for (String part : call.q("sku").split("\\|")) {
            if (part.trim().isEmpty()) continue;
            String[] sn = skuAndNumber(part);
            int n = num(sn[1], 1);
            for (JsonElement e : cart(call, key)) {
                JsonObject line = e.getAsJsonObject();
                if (J.str(line, "sku").equals(sn[0])) line.addProperty("number", Math.max(1, Math.min(n, call.store.stock(sn[0]))));
            }
        }
        return car(call, key);
    }

    // ---- checkout and orders

    /** The lines being bought: the quick-buy SKU of this checkout (or the last one), else the car's lines of the chosen merchants. */
    private static List<JsonObject> buying(Call call, String key, boolean remember) {
        JsonObject quick = map(call, "quick");
        List<JsonObject> lines = new ArrayList<>();
        if (!call.q("sku").isEmpty()) {
            String[] sn = skuAndNumber(call.q("sku"));
            if (remember) quick.addProperty(key, call.q("sku"));
            lines.add(J.obj("sku", sn[0], "number", num(sn[1], 1)));
            return lines;
        }
        String types = call.q("shopcartype");
        if (types.isEmpty() || types.equals("null")) {
            if (!J.str(quick, key).isEmpty()) {
                String[] sn = skuAndNumber(J.str(quick, key));
                lines.add(J.obj("sku", sn[0], "number", num(sn[1], 1)));
            }
            return lines;
        }
        if (remember) quick.remove(key);
        List<String> chosen = List.of(types.split(","));
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = call.store.goodsOfSku(J.str(line, "sku"));
            if (g != null && chosen.contains(merchant(call, g)[0])) lines.add(line);
        }
        return lines;
    }

    private static JsonArray payways(Call call, String selected) {
        JsonArray out = new JsonArray();
        for (JsonObject type : J.objs(old(call), "payways")) {
            JsonArray group = new JsonArray();
            for (JsonObject p : J.objs(type, "group")) {
                group.add(J.obj("id", J.str(p, "id"), "desc", J.str(p, "desc"), "isSelect", J.str(p, "id").equals(selected) ? "true" : "false"));
            }
            out.add(J.obj("title", J.str(type, "title"), "group", group));
        }
        return out;
    }

    private static String paywayDesc(Call call, String id) {
        for (JsonObject type : J.objs(old(call), "payways")) {
            for (JsonObject p : J.objs(type, "group")) if (J.str(p, "id").equals(id)) return J.str(p, "desc");
        }
        return "";
    }

    private static JsonObject address(Call call, JsonObject user, String id) {
        JsonObject first = null;
        for (JsonObject a : objs(call, "addresses")) {
            if (!J.str(a, "userid").equals(J.str(user, "userid"))) continue;
            if (first == null) first = a;
            if (J.str(a, "id").equals(id)) return a;
        }
        return id.isEmpty() ? first : null;
    }

    private static JsonObject couponOf(Call call, JsonObject user, String id) {
        if (user == null || id.isEmpty()) return null;
        for (JsonObject c : objs(call, "usercoupons")) {
            if (J.str(c, "userid").equals(J.str(user, "userid")) && J.str(c, "id").equals(id) && !J.bool(c, "used")) return c;
        }
        return null;
    }

    private static BigDecimal cardBalance(Call call, JsonObject user) {
        BigDecimal b = BigDecimal.ZERO;
        if (user == null) return b;
        for (JsonObject card : J.objs(old(call), "shopcards")) {
            if (J.str(card, "userid").equals(J.str(user, "userid"))) b = b.add(J.dec(J.str(card, "balance")));
        }
        return b;
    }

    /** The sums of a purchase: goods, freight (free from 99), coupon, shop card and what is left to pay. */
    private static BigDecimal[] sums(Call call, JsonObject user, List<JsonObject> lines, String couponId, boolean useCard) {
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            JsonObject sku = call.store.sku(J.str(l, "sku"));
            if (sku != null) goods = goods.add(Store.salePrice(sku).multiply(BigDecimal.valueOf(J.num(l, "number", 1))));
        }
        BigDecimal freight = goods.compareTo(FREE_FREIGHT_OVER) >= 0 ? BigDecimal.ZERO : FREIGHT;
        BigDecimal coupon = BigDecimal.ZERO;
        JsonObject c = couponOf(call, user, couponId);
        if (c != null && goods.compareTo(J.dec(J.str(c, "min"))) >= 0) coupon = J.dec(J.str(c, "price")).min(goods);
        BigDecimal due = goods.add(freight).subtract(coupon);
        BigDecimal card = useCard ? cardBalance(call, user).min(due) : BigDecimal.ZERO;
        return new BigDecimal[] {goods, freight, coupon, card, due.subtract(card)};
    }

    private static JsonObject checkout(Call call) {
        String key = key(call);
        JsonObject user = user(call);
        List<JsonObject> lines = buying(call, key, true);
        if (lines.isEmpty()) return error("没有要结算的商品");
        JsonArray products = new JsonArray();
        int count = 0;
        for (JsonObject l : lines) {
            JsonObject sku = call.store.sku(J.str(l, "sku"));
            if (sku == null) return error("商品不存在");
            JsonObject g = call.store.goodsOfSku(J.str(l, "sku"));
            int n = J.num(l, "number", 1);
            if (n > call.store.stock(J.str(l, "sku"))) return error(J.str(g, "goodsName") + " 库存不足");
            count += n;
            products.add(J.obj("name", J.str(g, "goodsName"), "price1", price("市场价", J.money(J.dec(J.str(sku, "price")))),
                    "price2", price("幸福价", J.money(Store.salePrice(sku))), "isGift", "false", "productid", J.str(l, "sku"),
                    "number", String.valueOf(n), "size", specText(sku), "color", "", "pic", pic(g), "store", merchant(call, g)[1]));
        }
        String payway = call.q("payway").isEmpty() ? "1" : call.q("payway");
        BigDecimal[] s = sums(call, user, lines, call.q("couponcard"), "true".equals(call.q("buycard")));
        JsonObject o = J.obj("response", "checkout", "invoicetext", "个人", "checkout_payway", payways(call, payway),
                "buycard", J.money(cardBalance(call, user)),
                "checkout_statistics", J.obj("total_number", price("商品数量", String.valueOf(count)), "point", price("积分", String.valueOf(s[0].intValue())),
                        "price1", price("运费", J.money(s[1])), "price2", price("优惠", J.money(s[2].add(s[3]))), "total_price", price("应付总额", J.money(s[4]))),
                "checkout_productlist", products);
        JsonArray coupons = new JsonArray();
        if (user != null) {
            for (JsonObject c : objs(call, "usercoupons")) {
                if (J.str(c, "userid").equals(J.str(user, "userid")) && !J.bool(c, "used")) {
                    coupons.add(J.obj("id", J.str(c, "id"), "name", J.str(c, "name"), "desc", J.str(c, "desc"), "price", J.str(c, "price")));
                }
            }
            JsonObject a = address(call, user, call.q("address"));
            if (a != null) o.add("checkout_consigneeinfo", consignee(a));
        }
        o.add("checkout_couponcard", coupons);
        return o;
    }

    private static JsonObject consignee(JsonObject a) {
        return J.obj("id", J.str(a, "id"), "name", J.str(a, "name"), "province", J.str(a, "province"), "city", J.str(a, "city"),
                "area", J.str(a, "area"), "detail", J.str(a, "detail"), "mobilephone", J.str(a, "mobilephone"));
    }

    private static JsonObject submitError(String text) {
        return J.obj("response", "error", "error", J.obj("text", text, "errorflag", "1"));
    }

    private static JsonObject submitOrder(Call call) {
        String key = key(call);
        JsonObject user = user(call);
        List<JsonObject> lines = buying(call, key, false);
        if (lines.isEmpty()) return submitError("没有要结算的商品");
        String payway = call.q("payway").isEmpty() ? "1" : call.q("payway");
        if (paywayDesc(call, payway).isEmpty()) return submitError("请选择支付方式");
        JsonObject consignee;
        if (user != null) {
            JsonObject a = address(call, user, call.q("address"));
            if (a == null || call.q("address").isEmpty()) return submitError("请填写收货人信息");
            consignee = consignee(a);
        } else {
            JsonObject region = call.store.region(call.q("post"));
            if (call.q("addressname").isEmpty() || call.q("mobile").isEmpty() || region == null) return submitError("请填写收货人信息");
            consignee = J.obj("name", call.q("addressname"), "mobilephone", call.q("mobile"), "detail", call.q("addressdetail"), "post", call.q("post"));
        }
        for (JsonObject l : lines) {
            if (call.store.sku(J.str(l, "sku")) == null || J.num(l, "number", 1) > call.store.stock(J.str(l, "sku"))) return submitError("库存不足");
        }
        boolean useCard = user != null && "true".equals(call.q("buycard"));
        BigDecimal[] s = sums(call, user, lines, call.q("couponcode"), useCard);
        JsonArray products = new JsonArray();
        for (JsonObject l : lines) {
            String sku = J.str(l, "sku");
            int n = J.num(l, "number", 1);
            call.store.stock.put(sku, call.store.stock(sku) - n);
            products.add(J.obj("sku", sku, "number", n, "price", J.money(Store.salePrice(call.store.sku(sku)))));
        }
        JsonObject coupon = couponOf(call, user, call.q("couponcode"));
        if (coupon != null && s[2].signum() > 0) coupon.addProperty("used", true);
        BigDecimal toTake = s[3];
        if (useCard) {
            for (JsonObject card : J.objs(old(call), "shopcards")) {
                if (!J.str(card, "userid").equals(J.str(user, "userid")) || toTake.signum() <= 0) continue;
                BigDecimal take = J.dec(J.str(card, "balance")).min(toTake);
                card.addProperty("balance", J.money(J.dec(J.str(card, "balance")).subtract(take)));
                toTake = toTake.subtract(take);
            }
        }
        JsonArray c = cart(call, key);
        for (JsonObject l : lines) {
            for (int i = c.size() - 1; i >= 0; i--) if (J.str(c.get(i).getAsJsonObject(), "sku").equals(J.str(l, "sku"))) c.remove(i);
        }
        map(call, "quick").remove(key);
        String orderid = String.valueOf(20240000 + list(call, "orders").size() + 1);
        boolean cod = J.str(old(call), "codpayway").equals(payway);
        String status = cod || s[4].signum() == 0 ? "待发货" : "未付款";
        list(call, "orders").add(J.obj("orderid", orderid, "owner", key, "userid", user == null ? "" : J.str(user, "userid"),
                "consignee", consignee, "payway", payway, "paywaydesc", paywayDesc(call, payway), "status", status,
                "price", J.money(s[4]), "time", Store.now(), "products", products, "invoicetext", call.q("invoicetext"),
                "ordermarket", call.q("ordermarket")));
        return J.obj("response", "submitorder", "car_total", String.valueOf(cartTotal(call, key)), "userid", user == null ? "" : J.str(user, "userid"),
                "submitorder", J.obj("orderid", orderid, "price", price("订单金额", J.money(s[4])), "payway", paywayDesc(call, payway),
                        "paywayid", payway, "remit", "", "remark", status.equals("未付款") ? "请尽快完成付款" : "我们将尽快为您发货", "payflag", cod ? "0" : "1"));
    }

    /** The user's orders, newest first; paystatus "2" only those still to pay. */
    private static JsonObject orders(Call call) {
        JsonObject user = user(call);
        if (user == null) return error("请先登录");
        boolean toPay = call.q("paystatus").equals("2");
        List<JsonObject> mine = objs(call, "orders");
        JsonArray out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            if (!J.str(o, "userid").equals(J.str(user, "userid"))) continue;
            if (toPay && !J.str(o, "status").equals("未付款")) continue;
            out.add(J.obj("orderid", J.str(o, "orderid"), "name", J.str(J.o(o, "consignee"), "name"), "payway", J.str(o, "paywaydesc"),
                    "price", J.str(o, "price"), "status", J.str(o, "status"), "time", J.str(o, "time"), "havesuborder", "false",
                    "suborderlist", new JsonArray()));
        }
        return J.obj("response", "orders", "orders_list", out);
    }

    // ---- account

    private static JsonObject login(Call call) {
        String name = call.q("username").trim();
        String password = call.q("password");
        for (JsonObject u : objs(call, "users")) {
            if ((J.str(u, "username").equals(name) || J.str(u, "email").equals(name)) && J.str(u, "password").equals(password)) {
                String session = login(call, u);
                return J.obj("response", "login", "userid", J.str(u, "userid"), "usersession", session,
                        "car_total", String.valueOf(cartTotal(call, "u" + J.str(u, "userid"))),
                        "userinfo", J.obj("username", J.str(u, "username"), "isactive", J.bool(u, "isactive")));
            }
        }
        return error("用户名或密码错误");
    }

    private static JsonObject register(Call call) {
        String name = call.q("username").trim();
        String email = call.q("email").trim();
        String password = call.q("password");
        if (name.isEmpty() || password.length() < 6) return error("用户名或密码不符合要求");
        if (!email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) return error("邮箱格式不正确");
        for (JsonObject u : objs(call, "users")) {
            if (J.str(u, "username").equals(name)) return error("用户名已存在");
            if (J.str(u, "email").equals(email)) return error("邮箱已注册");
        }
        boolean tv = false;
        if (!call.q("validateid").isEmpty()) {
            for (JsonObject t : J.objs(old(call), "tvusers")) if (J.str(t, "validateid").equals(call.q("validateid"))) tv = true;
            if (!tv) return error("电视购物用户认证信息有误");
        }
        JsonObject u = J.obj("userid", String.valueOf(20001 + list(call, "users").size()), "username", name, "email", email,
                "password", password, "point", "0", "isactive", tv);
        list(call, "users").add(u);
        String session = login(call, u);
        return J.obj("response", "register", "userid", J.str(u, "userid"), "usersession", session,
                "message", tv ? "注册成功，已认证为电视购物用户" : "注册成功");
    }

    private static JsonObject logout(Call call) {
        map(call, "sessions").remove(call.q("usersession"));
        return ok("logout");
    }

    private static JsonObject userInfo(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        return J.obj("response", "userinfo", "userinfo", J.obj("username", J.str(u, "username"), "point", J.str(u, "point"),
                "balance", J.money(cardBalance(call, u))));
    }

    // ---- addresses: "post" is the county's code in the address book

    private static JsonObject addressList(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(call, "addresses")) if (J.str(a, "userid").equals(J.str(u, "userid"))) out.add(consignee(a));
        return J.obj("response", "addresslist", "addresslist", out);
    }

    /** Fills name, mobile, detail and the region names of "post"; null when a field is missing or the post code is unknown. */
    private static JsonObject fill(Call call, JsonObject a) {
        String name = call.q("name").trim();
        String mobile = call.q("mobilephone").trim();
        String detail = call.q("detail").trim();
        String post = call.q("post").trim();
        JsonObject county = call.store.region(post);
        if (name.isEmpty() || mobile.length() < 7 || detail.isEmpty() || county == null) return null;
        JsonObject city = call.store.region(J.str(county, "parentCode"));
        JsonObject province = city == null ? null : call.store.region(J.str(city, "parentCode"));
        a.addProperty("name", name);
        a.addProperty("mobilephone", mobile);
        a.addProperty("detail", detail);
        a.addProperty("post", post);
        a.addProperty("province", province == null ? "" : J.str(province, "name"));
        a.addProperty("city", city == null ? "" : J.str(city, "name"));
        a.addProperty("area", J.str(county, "name"));
        return a;
    }

    private static JsonObject addressAdd(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject a = fill(call, J.obj("id", String.valueOf(3001 + list(call, "addresses").size()), "userid", J.str(u, "userid")));
        if (a == null) return error("地址信息不完整");
        list(call, "addresses").add(a);
        return ok("addressadd");
    }

    private static JsonObject ownAddress(Call call, JsonObject u) {
        for (JsonObject a : objs(call, "addresses")) {
            if (J.str(a, "id").equals(call.q("id")) && J.str(a, "userid").equals(J.str(u, "userid"))) return a;
        }
        return null;
    }

    private static JsonObject addressEdit(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject a = ownAddress(call, u);
        if (a == null) return error("地址不存在");
        JsonObject edited = fill(call, a.deepCopy());
        if (edited == null) return error("地址信息不完整");
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) a.add(e.getKey(), e.getValue());
        return ok("addressedit");
    }

    private static JsonObject addressDel(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject a = ownAddress(call, u);
        if (a == null) return error("地址不存在");
        list(call, "addresses").remove(a);
        return ok("addressdel");
    }

    // ---- coupons and shop cards

    private static JsonObject coupons(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(call, "usercoupons")) {
            if (J.str(c, "userid").equals(J.str(u, "userid")) && !J.bool(c, "used")) {
                out.add(J.obj("id", J.str(c, "id"), "name", J.str(c, "name"), "desc", J.str(c, "desc"), "price", J.str(c, "price")));
            }
        }
        return J.obj("response", "couponcard", "couponcard", out);
    }

    /** Binds the coupon whose code is "value" to the user, once. */
    private static JsonObject addCoupon(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        String code = call.q("value").trim();
        for (JsonObject c : J.objs(old(call), "coupons")) {
            if (!J.str(c, "code").equals(code)) continue;
            for (JsonObject mine : objs(call, "usercoupons")) {
                if (J.str(mine, "userid").equals(J.str(u, "userid")) && J.str(mine, "id").equals(J.str(c, "id"))) return error("该优惠券已添加");
            }
            JsonObject mine = J.obj("id", J.str(c, "id"), "userid", J.str(u, "userid"), "name", J.str(c, "name"), "desc", J.str(c, "desc"),
                    "price", J.str(c, "price"), "min", J.str(c, "min"), "used", false);
            list(call, "usercoupons").add(mine);
            return J.obj("response", "addcouponcard", "addcouponcard", J.obj("id", J.str(c, "id"), "name", J.str(c, "name"),
                    "desc", J.str(c, "desc"), "price", J.str(c, "price")));
        }
        return error("优惠券密码错误");
    }

    private static JsonObject card(Call call) {
        for (JsonObject card : J.objs(old(call), "shopcards")) {
            if (J.str(card, "cardid").equals(call.q("cardid").trim()) && J.str(card, "password").equals(call.q("password").trim())) return card;
        }
        return null;
    }

    /** A shop card: one already verified is bound to the user at once; one not yet verified asks for its holder's identity ("isValidate" "false"). */
    private static JsonObject validateShopCard(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject card = card(call);
        if (card == null) return error("您输入的卡号或密码有误，请重新输入！");
        String owner = J.str(card, "userid");
        if (!owner.isEmpty() && !owner.equals(J.str(u, "userid"))) return error("该购物卡已被绑定");
        JsonObject v = J.obj("cardid", J.str(card, "cardid"), "password", J.str(card, "password"), "price", J.str(card, "balance"),
                "name", "", "idcard", "", "mobile", "");
        if (J.bool(card, "validated")) {
            card.addProperty("userid", J.str(u, "userid"));
            v.addProperty("isValidate", "true");
            return J.obj("response", "validateshopcard", "Leftprice", J.money(cardBalance(call, u)), "validateshopcard", v);
        }
        v.addProperty("isValidate", "false");
        return J.obj("response", "validateshopcard", "validateshopcard", v);
    }

    /** Records the holder's identity of a card not yet verified and binds it to the user. */
    private static JsonObject validateId(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject card = card(call);
        if (card == null) return error("您输入的卡号或密码有误，请重新输入！");
        card.addProperty("holder", call.q("name"));
        card.addProperty("idcard", call.q("idcard"));
        card.addProperty("mobile", call.q("mobile"));
        card.addProperty("validated", true);
        card.addProperty("userid", J.str(u, "userid"));
        u.addProperty("isactive", true);
        return J.obj("response", "validateid", "validateid", J.obj("Leftprice", J.money(cardBalance(call, u))));
    }

    private static JsonObject tvUser(Call call) {
        for (JsonObject t : J.objs(old(call), "tvusers")) {
            if (J.str(t, "name").equals(call.q("name").trim()) && J.str(t, "idcard").equals(call.q("idcard").trim())
                    && J.str(t, "mobile").equals(call.q("mobile").trim())) return t;
        }
        return null;
    }

    private static JsonObject validateTv(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        if (tvUser(call) == null) return error("没有找到您的电视购物信息，请核对姓名、身份证号和手机号");
        u.addProperty("isactive", true);
        return J.obj("response", "validatetv", "message", "电视购物用户认证成功");
    }

    private static JsonObject unregisterValidateTv(Call call) {
        JsonObject t = tvUser(call);
        if (t == null) return J.obj("response", "unregistervalidatetv", "validateid", "", "message", "没有找到您的电视购物信息，请核对姓名、身份证号和手机号");
        return J.obj("response", "unregistervalidatetv", "validateid", J.str(t, "validateid"), "message", "请注册后完成认证");
    }

    // ---- TV, videos, notices

    private static JsonObject nowPlay(Call call) {
        JsonObject tv = J.o(old(call), "tv");
        JsonArray play = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject p : J.objs(tv, "play")) {
            JsonObject g = call.store.goods(J.str(p, "productid"));
            if (g == null) continue;
            play.add(J.obj("productid", J.str(g, "commonId"), "productname", J.str(g, "goodsName"), "palytime", J.str(p, "palytime"),
                    "videopic", pic(g), "price", price("幸福价", J.money(Store.salePrice(firstSku(g))))));
            products.add(item(g));
        }
        return J.obj("response", "nowplay", "videourl", J.str(tv, "videourl"), "palygroup", play, "productlist_pictext", products);
    }

    private static JsonObject videos(Call call) {
        List<JsonObject> all = J.objs(J.o(old(call), "tv"), "videos");
        int perPage = Math.max(1, num(call.q("per_page"), 10));
        int page = Math.max(1, num(call.q("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonObject g = call.store.goods(J.str(all.get(i), "productid"));
            if (g != null) out.add(J.obj("id", J.str(g, "commonId"), "name", J.str(all.get(i), "title"), "pic", pic(g)));
        }
        return J.obj("response", "showvideo", "currentpage", String.valueOf(page),
                "pagecount", String.valueOf(Math.max(1, (all.size() + perPage - 1) / perPage)), "video_pictext", out);
    }

    private static JsonObject videoDetail(Call call) {
        for (JsonObject v : J.objs(J.o(old(call), "tv"), "videos")) {
            JsonObject g = call.store.goods(J.str(v, "productid"));
            if (g != null && J.str(g, "commonId").equals(call.q("productid"))) {
                return J.obj("response", "showvideodetail", "id", J.str(g, "commonId"), "title", J.str(g, "goodsName"),
                        "price", J.money(Store.salePrice(firstSku(g))), "videopic", pic(g), "videourl", J.str(v, "videourl"));
            }
        }
        return error("视频不存在");
    }

    private static JsonObject notices(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject n : J.objs(old(call), "notices")) {
            out.add(J.obj("noticeid", J.str(n, "noticeid"), "name", J.str(n, "name"), "subtitle", J.str(n, "subtitle"),
                    "time", J.str(n, "time"), "type", "3", "type_argu", J.str(n, "noticeid")));
        }
        return J.obj("response", "noticelist", "noticelist", out);
    }

    private static JsonObject notice(Call call) {
        for (JsonObject n : J.objs(old(call), "notices")) {
            if (J.str(n, "noticeid").equals(call.q("noticeid"))) {
                return J.obj("response", "notice", "notice", J.obj("name", J.str(n, "name"), "subtitle", J.str(n, "subtitle"),
                        "content", J.str(n, "content"), "pic", J.str(n, "pic"), "time", J.str(n, "time")));
            }
        }
        return error("活动不存在");
    }

    /** The TV programme of a day ("date", default the first listed): its goods with their air times. */
    private static JsonObject programList(Call call) {
        JsonObject tv = J.o(old(call), "tv");
        List<JsonObject> days = J.objs(tv, "programme");
        JsonArray dates = new JsonArray();
        for (int i = 1; i < days.size(); i++) dates.add(J.str(days.get(i), "date"));
        JsonObject day = days.isEmpty() ? new JsonObject() : days.get(0);
        for (JsonObject d : days) if (J.str(d, "date").equals(call.q("date"))) day = d;
        JsonArray items = new JsonArray();
        for (JsonObject p : J.objs(day, "items")) {
            JsonObject g = call.store.goods(J.str(p, "productid"));
            if (g == null) continue;
            JsonObject it = item(g);
            items.add(J.obj("id", J.str(g, "commonId"), "imgurl", pic(g), "name", J.str(g, "goodsName"),
                    "number", J.str(it, "number"), "time", J.str(p, "time"), "price1", it.get("price1"), "price2", it.get("price2")));
        }
        return J.obj("response", "programlist", "date", J.obj("today", days.isEmpty() ? "" : J.str(days.get(0), "date"), "datelist", dates),
                "productlist_pictext", items);
    }
}
