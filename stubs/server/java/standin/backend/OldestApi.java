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
        routes.put("/yekapi1.1/index.php/Getpushmessage/index", call -> raw(Json.obj("message", Json.object(old(call), "push"))));
    }

    /** A handler answering its JSON object as it is (the oldest version has no envelope). */
    private interface JsonAnswer {
        JsonObject answer(Call call);
    }

    private static void put(Map<String, Handler> routes, String name, JsonAnswer json) {
        routes.put(API + name, call -> raw(json.answer(call)));
    }

    private static Envelope.Raw raw(JsonElement json) {
        return new Envelope.Raw(Envelope.GSON.toJson(json));
    }

    private static JsonObject error(String text) {
        return Json.obj("response", "error", "error", Json.obj("text", text));
    }

    private static JsonObject ok(String response) {
        return Json.obj("response", response);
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
        return Json.obj("name", name, "value", value);
    }

    // ---- the oldest version's data and state in the store

    private static JsonObject old(Call call) {
        JsonObject o = Json.object(call.store.data, "oldest");
        if (o == null) {
            o = new JsonObject();
            call.store.data.add("oldest", o);
        }
        return o;
    }

    private static JsonObject map(Call call, String name) {
        JsonObject o = old(call);
        JsonObject m = Json.object(o, name);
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
        String userid = Json.str(map(call, "sessions"), session);
        if (userid.isEmpty()) return null;
        for (JsonObject u : objs(call, "users")) if (Json.str(u, "userid").equals(userid)) return u;
        return null;
    }

    /** The cart owner: the logged-in user, else the activated device. */
    private static String key(Call call) {
        JsonObject u = user(call);
        if (u != null) return "u" + Json.str(u, "userid");
        String unique = call.q("unique");
        return unique.isEmpty() ? "" : "d" + unique;
    }

    private static String login(Call call, JsonObject user) {
        String session = call.store.newToken();
        map(call, "sessions").addProperty(session, Json.str(user, "userid"));
        String unique = call.q("unique");
        JsonObject carts = map(call, "carts");
        if (!unique.isEmpty() && carts.has("d" + unique)) {
            JsonArray guest = carts.remove("d" + unique).getAsJsonArray();
            for (JsonElement e : guest) {
                JsonObject line = e.getAsJsonObject();
                addToCart(call, "u" + Json.str(user, "userid"), Json.str(line, "sku"), Json.num(line, "number", 1));
            }
        }
        return session;
    }

    // ---- goods as the oldest version shows them

    private static String pic(JsonObject goods) {
        List<String> images = Json.strs(goods, "images");
        return images.isEmpty() ? "" : images.get(0);
    }

    private static JsonObject firstSku(JsonObject goods) {
        List<JsonObject> skus = Json.objs(goods, "skus");
        return skus.isEmpty() ? new JsonObject() : skus.get(0);
    }

    private static String specText(JsonObject sku) {
        return String.join(" ", Json.strs(sku, "specs"));
    }

    /** price1 = the market price, price2 = the price it sells at. */
    private static JsonObject item(JsonObject goods) {
        JsonObject sku = firstSku(goods);
        String p = pic(goods);
        return Json.obj("id", Json.str(goods, "commonId"), "name", Json.str(goods, "goodsName"), "title", Json.str(goods, "goodsName"),
                "number", String.valueOf(totalStock(goods)), "pic", p, "pic1", p, "pic2", p,
                "recommend", Json.str(goods, "jingle"),
                "price1", price("市场价", Json.money(Json.dec(Json.str(sku, "price")))),
                "price2", price("幸福价", Json.money(Store.salePrice(sku))));
    }

    private static int totalStock(JsonObject goods) {
        int n = 0;
        for (JsonObject s : Json.objs(goods, "skus")) n += Math.max(0, Json.num(s, "stock", 0));
        return n;
    }

    private static boolean inCategory(Call call, JsonObject goods, String category) {
        String c = Json.str(goods, "categoryId");
        if (c.equals(category)) return true;
        for (JsonObject top : Json.objs(call.store.data, "categories")) {
            if (Json.str(top, "id").equals(category)) {
                for (JsonObject child : Json.objs(top, "children")) if (Json.str(child, "id").equals(c)) return true;
            }
        }
        return false;
    }

    // ---- start: activation, address book, home, scan, version

    private static JsonObject active(Call call) {
        String unique = call.q("unique");
        JsonArray devices = list(call, "devices");
        if (unique.isEmpty() || !devices.contains(Json.el(unique))) {
            unique = "D" + call.store.randomDigits(12);
            devices.add(unique);
        }
        JsonObject image = Json.object(old(call), "startimage");
        JsonObject o = Json.obj("response", "active", "active", Json.obj("unique", unique));
        o.addProperty("type", image == null ? "0" : Json.str(image, "type"));
        o.addProperty("url", image == null ? "" : Json.str(image, "url"));
        o.addProperty("starttime", image == null ? "" : Json.str(image, "starttime"));
        o.addProperty("endtime", image == null ? "" : Json.str(image, "endtime"));
        return o;
    }

    private static JsonObject addressData(Call call) {
        String ver = Json.str(old(call), "addressver");
        boolean newer = !call.q("address_ver").equals(ver);
        return Json.obj("response", "addressdata", "addressdata", Json.obj("result", newer ? "1" : "0", "ver", ver,
                "updateUrl", newer ? call.base() + "api/addressdata/tpost.json" : "", "message", ""));
    }

    /** The address book rows: [STATE, STATENAME, CITY, CITYNAME, COUNTY, COUNTYNAME, POST_NO]; a county's code is its post code. */
    private static JsonArray tpost(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : Json.objs(call.store.data, "regions")) {
            for (JsonObject c : Json.objs(p, "children")) {
                for (JsonObject d : Json.objs(c, "children")) {
                    rows.add(Json.arr(Json.str(p, "code"), Json.str(p, "name"), Json.str(c, "code"), Json.str(c, "name"),
                            Json.str(d, "code"), Json.str(d, "name"), Json.str(d, "code")));
                }
            }
        }
        return rows;
    }

    private static JsonObject home(Call call) {
        JsonObject o = old(call);
        List<JsonObject> goods = new ArrayList<>(call.store.goods);
        JsonArray news = new JsonArray();
        for (String n : Json.strs(o, "news")) news.add(Json.obj("content", n));
        JsonArray notices = new JsonArray();
        for (JsonObject n : Json.objs(o, "notices")) {
            notices.add(Json.obj("title", Json.str(n, "name"), "subtitle", Json.str(n, "subtitle"), "type", "3", "type_argu", Json.str(n, "noticeid")));
        }
        JsonArray newProducts = new JsonArray();
        for (int i = goods.size() - 1; i >= 0 && newProducts.size() < 3; i--) {
            newProducts.add(Json.obj("pic", pic(goods.get(i)), "type_argu", Json.str(goods.get(i), "commonId")));
        }
        goods.sort(Comparator.comparingInt((JsonObject g) -> Json.num(g, "saleNum", 0)).reversed());
        JsonArray products = new JsonArray();
        for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
            JsonObject it = item(g);
            products.add(Json.obj("pic", Json.str(it, "pic"), "productname", Json.str(it, "name"), "type_argu", Json.str(it, "id"),
                    "price1", it.get("price1"), "price2", it.get("price2")));
        }
        return Json.obj("response", "home", "home_banner", Json.array(o, "banners"), "home_news", news, "home_notice", notices,
                "home_newproduct", newProducts, "home_product", products);
    }

    /** A scanned code: a goods' id or SKU opens it ("0"); a goods out of stock shows it with others ("1"); else the goods whose name holds the code ("2"). */
    private static JsonObject scan(Call call) {
        String code = call.q("scancode").trim();
        JsonObject goods = call.store.goods(code);
        if (goods == null) goods = call.store.goodsOfSku(code);
        JsonArray others = new JsonArray();
        for (JsonObject g : call.store.goods) {
            if (g != goods && (goods != null || Json.str(g, "goodsName").contains(code)) && totalStock(g) > 0 && others.size() < 6) others.add(item(g));
        }
        if (goods != null && totalStock(goods) > 0) {
            return Json.obj("response", "scancode", "isflag", "0", "productid", Json.str(goods, "commonId"), "productname", Json.str(goods, "goodsName"));
        }
        if (goods != null) {
            return Json.obj("response", "scancode", "isflag", "1", "productid", Json.str(goods, "commonId"), "productname", Json.str(goods, "goodsName"),
                    "stockout", item(goods), "productlist", others);
        }
        return Json.obj("response", "scancode", "isflag", "2", "productid", "", "productname", code, "productlist", others);
    }

    private static JsonObject version(Call call) {
        JsonObject v = Json.object(old(call), "version").deepCopy();
        boolean update = !Json.str(v, "ver").equals(call.q("logo_rev")) && !call.q("logo_rev").isEmpty();
        v.addProperty("update", update);
        if (!update) v.addProperty("need", false);
        return Json.obj("response", "version", "version", v);
    }

    // ---- categories, lists, detail

    private static JsonObject categories(Call call) {
        String parent = call.q("parent_cate");
        List<JsonObject> level = Json.objs(call.store.data, "categories");
        String parentId = "0";
        if (!parent.isEmpty() && !parent.equals("0")) {
            level = new ArrayList<>();
            for (JsonObject top : Json.objs(call.store.data, "categories")) {
                if (Json.str(top, "id").equals(parent)) level = Json.objs(top, "children");
            }
            parentId = parent;
        }
        return Json.obj("response", "categories", "categories_pictext", categoryList(level, parentId));
    }

    private static JsonArray categoryList(List<JsonObject> level, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : level) {
            List<JsonObject> children = Json.objs(c, "children");
            JsonObject o = Json.obj("id", Json.str(c, "id"), "title", Json.str(c, "name"), "subtitle", "", "parent_id", parentId,
                    "pic", Json.str(c, "imageUrl"), "pic2", Json.str(c, "imageUrl"), "path", "", "bpath", "",
                    "isleafnode", children.isEmpty() ? "true" : "false");
            if (!children.isEmpty()) o.add("sub_categories", categoryList(children, Json.str(c, "id")));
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
            if (Json.num(g, "goodsState", 1) != 1) continue;
            if (!category.isEmpty() && !inCategory(call, g, category)) continue;
            if (!keyword.isEmpty() && !Json.str(g, "goodsName").contains(keyword) && !Json.str(g, "jingle").contains(keyword)
                    && !Json.str(g, "brandName").contains(keyword)) continue;
            if (!brand.isEmpty() && !Json.str(g, "brandId").equals(brand)) continue;
            if (!priceRange.isEmpty()) {
                String[] r = priceRange.split("-", -1);
                BigDecimal p = Store.salePrice(firstSku(g));
                if (!r[0].isEmpty() && p.compareTo(Json.dec(r[0])) < 0) continue;
                if (r.length > 1 && !r[1].isEmpty() && p.compareTo(Json.dec(r[1])) > 0) continue;
            }
            found.add(g);
        }
        String order = call.q("order");
        if (hot.equals("1002")) order = "desc_down";
        Comparator<JsonObject> by;
        if (order.startsWith("price")) by = Comparator.comparing((JsonObject g) -> Store.salePrice(firstSku(g)));
        else if (order.startsWith("desc")) by = Comparator.comparingInt((JsonObject g) -> Json.num(g, "commonId", 0));
        else by = Comparator.comparingInt((JsonObject g) -> Json.num(g, "saleNum", 0));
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
        return Json.obj("response", "productlist", "currentpage", String.valueOf(page), "pagecount", String.valueOf(pages),
                "productlist_pictext", items, "productlist_recommend", recommend, "list_filter", filters(call, found));
    }

    private static JsonArray filters(Call call, List<JsonObject> found) {
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : found) {
            String id = Json.str(g, "brandId");
            if (!id.isEmpty() && !Json.str(g, "brandName").isEmpty() && !seen.contains(id)) {
                seen.add(id);
                brands.add(Json.obj("id", id, "text", Json.str(g, "brandName")));
            }
        }
        JsonArray prices = Json.arr(Json.obj("id", "0-50", "text", "50元以下"), Json.obj("id", "50-100", "text", "50-100元"),
                Json.obj("id", "100-", "text", "100元以上"));
        JsonArray out = new JsonArray();
        if (brands.size() > 0) out.add(Json.obj("key", "brandId", "title", "品牌", "value", brands));
        out.add(Json.obj("key", "price", "title", "价格", "value", prices));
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
        for (String img : Json.strs(g, "images")) banner.add(Json.obj("pic", img, "pic2", img));
        JsonArray sizes = new JsonArray();
        JsonObject skus = new JsonObject();
        for (JsonObject s : Json.objs(g, "skus")) {
            if (Json.num(s, "stock", 0) <= 0) continue;
            sizes.add(Json.obj("id", Json.str(s, "goodsId"), "value", specText(s) + "  ￥" + Json.money(Store.salePrice(s))));
            skus.addProperty(specText(s), Json.str(s, "goodsId"));
        }
        JsonObject it = item(g);
        JsonObject property = Json.obj("id", Json.str(g, "commonId"), "code", Json.str(firstSku(g), "goodsId"), "title", Json.str(g, "goodsName"),
                "brandname", Json.str(g, "brandName"), "ishavecolor", false, "point", "0", "number", String.valueOf(totalStock(g)),
                "salenum", Json.str(g, "saleNum"), "size", sizes, "colors", new JsonArray(), "skus", skus,
                "price1", it.get("price1"), "price2", it.get("price2"));
        JsonArray desc = Json.arr(Json.obj("propertykey", "卖点", "propertycontent", Json.str(g, "jingle")),
                Json.obj("propertykey", "品牌", "propertycontent", Json.str(g, "brandName")),
                Json.obj("propertykey", "单位", "propertycontent", Json.str(g, "unitName")),
                Json.obj("propertykey", "服务", "propertycontent", String.join("，", Json.strs(g, "guarantees"))));
        JsonArray recommend = new JsonArray();
        for (JsonObject o : call.store.goods) {
            if (o != g && Json.str(o, "categoryId").equals(Json.str(g, "categoryId")) && recommend.size() < 3) recommend.add(item(o));
        }
        for (JsonObject o : call.store.goods) {
            if (o != g && recommend.size() < 3 && !Json.str(o, "categoryId").equals(Json.str(g, "categoryId"))) recommend.add(item(o));
        }
        return Json.obj("response", "productdetail", "product_banner", banner, "product_property", property,
                "product_multidesc", desc, "product_recommend", recommend, "isexistvideo", false, "videopic", "", "videourl", "",
                "gift", "", "shopcartype", Json.str(g, "shopId"), "sizetable", "", "product_special", Json.str(g, "jingle"), "product_notice", "");
    }

    // ---- favourites

    private static JsonObject addFavorite(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject g = goodsById(call, call.q("productid"));
        if (g == null) return error("商品不存在");
        JsonArray favs = list(call, "favorites");
        for (JsonObject f : objs(call, "favorites")) {
            if (Json.str(f, "userid").equals(Json.str(u, "userid")) && Json.str(f, "productid").equals(Json.str(g, "commonId"))) return ok("addfavorite");
        }
        favs.add(Json.obj("userid", Json.str(u, "userid"), "productid", Json.str(g, "commonId"), "time", Store.now()));
        return ok("addfavorite");
    }

    /** The favourites list, or with "productid" a deletion ("0" deletes them all) answered with what is left. */
    private static JsonObject favorites(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        String userid = Json.str(u, "userid");
        boolean delete = !call.q("productid").isEmpty();
        if (delete) {
            JsonArray favs = list(call, "favorites");
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (Json.str(f, "userid").equals(userid) && (call.q("productid").equals("0") || Json.str(f, "productid").equals(call.q("productid")))) favs.remove(i);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : objs(call, "favorites")) {
            if (!Json.str(f, "userid").equals(userid)) continue;
            JsonObject g = call.store.goods(Json.str(f, "productid"));
            if (g == null) continue;
            out.add(Json.obj("productid", Json.str(g, "commonId"), "name", Json.str(g, "goodsName"), "pic", pic(g),
                    "price", Json.money(Store.salePrice(firstSku(g))), "time", Json.str(f, "time"), "userid", userid));
        }
        return Json.obj("response", delete ? "favoritedel" : "favorite", "favorite_pictext", out);
    }

    // ---- the car

    private static JsonArray cart(Call call, String key) {
        JsonObject carts = map(call, "carts");
        if (!carts.has(key)) carts.add(key, new JsonArray());
        return carts.getAsJsonArray(key);
    }

    private static int cartTotal(Call call, String key) {
        int n = 0;
        for (JsonElement e : cart(call, key)) n += Json.num(e.getAsJsonObject(), "number", 0);
        return n;
    }

    private static void addToCart(Call call, String key, String sku, int number) {
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            if (Json.str(line, "sku").equals(sku)) {
                line.addProperty("number", Json.num(line, "number", 0) + number);
                return;
            }
        }
        cart(call, key).add(Json.obj("sku", sku, "number", number));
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
        for (JsonElement e : cart(call, key)) if (Json.str(e.getAsJsonObject(), "sku").equals(sn[0])) inCart = Json.num(e.getAsJsonObject(), "number", 0);
        if (inCart + number > call.store.stock(sn[0])) return error("库存不足");
        addToCart(call, key, sn[0], number);
        return Json.obj("response", "addcar", "car_total", String.valueOf(cartTotal(call, key)));
    }

    /** The merchant a goods is sold by: own shops ship from the Beijing warehouse (cash on delivery), others by themselves. */
    private static String[] merchant(Call call, JsonObject goods) {
        JsonObject shop = call.store.shop(Json.str(goods, "shopId"));
        if (shop == null || Json.num(shop, "isOwnShop", 0) == 1) return new String[] {"1", "北京仓库"};
        return new String[] {"2", Json.str(shop, "shopName")};
    }

    private static JsonObject car(Call call, String key) {
        Map<String, JsonObject> merchants = new java.util.LinkedHashMap<>();
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject sku = call.store.sku(Json.str(line, "sku"));
            if (sku == null) continue;
            JsonObject g = call.store.goodsOfSku(Json.str(line, "sku"));
            String[] m = merchant(call, g);
            JsonObject merchant = merchants.computeIfAbsent(m[0], k -> Json.obj("marchantname", m[1], "shopcartype", k,
                    "car_productlist", new JsonArray(), "sum", "0", "count", 0));
            int number = Json.num(line, "number", 1);
            BigDecimal each = Store.salePrice(sku);
            BigDecimal total = each.multiply(BigDecimal.valueOf(number));
            merchant.getAsJsonArray("car_productlist").add(Json.obj("name", Json.str(g, "goodsName"), "isGift", "false",
                    "productid", Json.str(line, "sku"), "number", String.valueOf(number), "size", specText(sku), "color", "",
                    "pic", pic(g), "price1", price("幸福价", Json.money(each)), "itemtotal", Json.money(total)));
            merchant.addProperty("sum", Json.money(Json.dec(Json.str(merchant, "sum")).add(total)));
            merchant.addProperty("count", Json.num(merchant, "count", 0) + number);
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : merchants.values()) {
            m.add("car_statistics", Json.obj("total_number", price("商品数量", String.valueOf(Json.num(m, "count", 0))),
                    "total_price", price("商品金额", Json.str(m, "sum")), "point", price("积分", String.valueOf(Json.dec(Json.str(m, "sum")).intValue()))));
            m.remove("sum");
            m.remove("count");
            list.add(m);
        }
        return Json.obj("response", "car", "car_total", String.valueOf(cartTotal(call, key)), "merchantlist", list);
    }

    private static JsonObject carDel(Call call) {
        String key = key(call);
        String sku = skuAndNumber(call.q("sku"))[0];
        JsonArray c = cart(call, key);
        for (int i = c.size() - 1; i >= 0; i--) if (Json.str(c.get(i).getAsJsonObject(), "sku").equals(sku)) c.remove(i);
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
                if (Json.str(line, "sku").equals(sn[0])) line.addProperty("number", Math.max(1, Math.min(n, call.store.stock(sn[0]))));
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
            lines.add(Json.obj("sku", sn[0], "number", num(sn[1], 1)));
            return lines;
        }
        String types = call.q("shopcartype");
        if (types.isEmpty() || types.equals("null")) {
            if (!Json.str(quick, key).isEmpty()) {
                String[] sn = skuAndNumber(Json.str(quick, key));
                lines.add(Json.obj("sku", sn[0], "number", num(sn[1], 1)));
            }
            return lines;
        }
        if (remember) quick.remove(key);
        List<String> chosen = List.of(types.split(","));
        for (JsonElement e : cart(call, key)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = call.store.goodsOfSku(Json.str(line, "sku"));
            if (g != null && chosen.contains(merchant(call, g)[0])) lines.add(line);
        }
        return lines;
    }

    private static JsonArray payways(Call call, String selected) {
        JsonArray out = new JsonArray();
        for (JsonObject type : Json.objs(old(call), "payways")) {
            JsonArray group = new JsonArray();
            for (JsonObject p : Json.objs(type, "group")) {
                group.add(Json.obj("id", Json.str(p, "id"), "desc", Json.str(p, "desc"), "isSelect", Json.str(p, "id").equals(selected) ? "true" : "false"));
            }
            out.add(Json.obj("title", Json.str(type, "title"), "group", group));
        }
        return out;
    }

    private static String paywayDesc(Call call, String id) {
        for (JsonObject type : Json.objs(old(call), "payways")) {
            for (JsonObject p : Json.objs(type, "group")) if (Json.str(p, "id").equals(id)) return Json.str(p, "desc");
        }
        return "";
    }

    private static JsonObject address(Call call, JsonObject user, String id) {
        JsonObject first = null;
        for (JsonObject a : objs(call, "addresses")) {
            if (!Json.str(a, "userid").equals(Json.str(user, "userid"))) continue;
            if (first == null) first = a;
            if (Json.str(a, "id").equals(id)) return a;
        }
        return id.isEmpty() ? first : null;
    }

    private static JsonObject couponOf(Call call, JsonObject user, String id) {
        if (user == null || id.isEmpty()) return null;
        for (JsonObject c : objs(call, "usercoupons")) {
            if (Json.str(c, "userid").equals(Json.str(user, "userid")) && Json.str(c, "id").equals(id) && !Json.bool(c, "used")) return c;
        }
        return null;
    }

    private static BigDecimal cardBalance(Call call, JsonObject user) {
        BigDecimal b = BigDecimal.ZERO;
        if (user == null) return b;
        for (JsonObject card : Json.objs(old(call), "shopcards")) {
            if (Json.str(card, "userid").equals(Json.str(user, "userid"))) b = b.add(Json.dec(Json.str(card, "balance")));
        }
        return b;
    }

    /** The sums of a purchase: goods, freight (free from 99), coupon, shop card and what is left to pay. */
    private static BigDecimal[] sums(Call call, JsonObject user, List<JsonObject> lines, String couponId, boolean useCard) {
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            JsonObject sku = call.store.sku(Json.str(l, "sku"));
            if (sku != null) goods = goods.add(Store.salePrice(sku).multiply(BigDecimal.valueOf(Json.num(l, "number", 1))));
        }
        BigDecimal freight = goods.compareTo(FREE_FREIGHT_OVER) >= 0 ? BigDecimal.ZERO : FREIGHT;
        BigDecimal coupon = BigDecimal.ZERO;
        JsonObject c = couponOf(call, user, couponId);
        if (c != null && goods.compareTo(Json.dec(Json.str(c, "min"))) >= 0) coupon = Json.dec(Json.str(c, "price")).min(goods);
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
            JsonObject sku = call.store.sku(Json.str(l, "sku"));
            if (sku == null) return error("商品不存在");
            JsonObject g = call.store.goodsOfSku(Json.str(l, "sku"));
            int n = Json.num(l, "number", 1);
            if (n > call.store.stock(Json.str(l, "sku"))) return error(Json.str(g, "goodsName") + " 库存不足");
            count += n;
            products.add(Json.obj("name", Json.str(g, "goodsName"), "price1", price("市场价", Json.money(Json.dec(Json.str(sku, "price")))),
                    "price2", price("幸福价", Json.money(Store.salePrice(sku))), "isGift", "false", "productid", Json.str(l, "sku"),
                    "number", String.valueOf(n), "size", specText(sku), "color", "", "pic", pic(g), "store", merchant(call, g)[1]));
        }
        String payway = call.q("payway").isEmpty() ? "1" : call.q("payway");
        BigDecimal[] s = sums(call, user, lines, call.q("couponcard"), "true".equals(call.q("buycard")));
        JsonObject o = Json.obj("response", "checkout", "invoicetext", "个人", "checkout_payway", payways(call, payway),
                "buycard", Json.money(cardBalance(call, user)),
                "checkout_statistics", Json.obj("total_number", price("商品数量", String.valueOf(count)), "point", price("积分", String.valueOf(s[0].intValue())),
                        "price1", price("运费", Json.money(s[1])), "price2", price("优惠", Json.money(s[2].add(s[3]))), "total_price", price("应付总额", Json.money(s[4]))),
                "checkout_productlist", products);
        JsonArray coupons = new JsonArray();
        if (user != null) {
            for (JsonObject c : objs(call, "usercoupons")) {
                if (Json.str(c, "userid").equals(Json.str(user, "userid")) && !Json.bool(c, "used")) {
                    coupons.add(Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name"), "desc", Json.str(c, "desc"), "price", Json.str(c, "price")));
                }
            }
            JsonObject a = address(call, user, call.q("address"));
            if (a != null) o.add("checkout_consigneeinfo", consignee(a));
        }
        o.add("checkout_couponcard", coupons);
        return o;
    }

    private static JsonObject consignee(JsonObject a) {
        return Json.obj("id", Json.str(a, "id"), "name", Json.str(a, "name"), "province", Json.str(a, "province"), "city", Json.str(a, "city"),
                "area", Json.str(a, "area"), "detail", Json.str(a, "detail"), "mobilephone", Json.str(a, "mobilephone"));
    }

    private static JsonObject submitError(String text) {
        return Json.obj("response", "error", "error", Json.obj("text", text, "errorflag", "1"));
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
            consignee = Json.obj("name", call.q("addressname"), "mobilephone", call.q("mobile"), "detail", call.q("addressdetail"), "post", call.q("post"));
        }
        for (JsonObject l : lines) {
            if (call.store.sku(Json.str(l, "sku")) == null || Json.num(l, "number", 1) > call.store.stock(Json.str(l, "sku"))) return submitError("库存不足");
        }
        boolean useCard = user != null && "true".equals(call.q("buycard"));
        BigDecimal[] s = sums(call, user, lines, call.q("couponcode"), useCard);
        JsonArray products = new JsonArray();
        for (JsonObject l : lines) {
            String sku = Json.str(l, "sku");
            int n = Json.num(l, "number", 1);
            call.store.stock.put(sku, call.store.stock(sku) - n);
            products.add(Json.obj("sku", sku, "number", n, "price", Json.money(Store.salePrice(call.store.sku(sku)))));
        }
        JsonObject coupon = couponOf(call, user, call.q("couponcode"));
        if (coupon != null && s[2].signum() > 0) coupon.addProperty("used", true);
        BigDecimal toTake = s[3];
        if (useCard) {
            for (JsonObject card : Json.objs(old(call), "shopcards")) {
                if (!Json.str(card, "userid").equals(Json.str(user, "userid")) || toTake.signum() <= 0) continue;
                BigDecimal take = Json.dec(Json.str(card, "balance")).min(toTake);
                card.addProperty("balance", Json.money(Json.dec(Json.str(card, "balance")).subtract(take)));
                toTake = toTake.subtract(take);
            }
        }
        JsonArray c = cart(call, key);
        for (JsonObject l : lines) {
            for (int i = c.size() - 1; i >= 0; i--) if (Json.str(c.get(i).getAsJsonObject(), "sku").equals(Json.str(l, "sku"))) c.remove(i);
        }
        map(call, "quick").remove(key);
        String orderid = String.valueOf(20240000 + list(call, "orders").size() + 1);
        boolean cod = Json.str(old(call), "codpayway").equals(payway);
        String status = cod || s[4].signum() == 0 ? "待发货" : "未付款";
        list(call, "orders").add(Json.obj("orderid", orderid, "owner", key, "userid", user == null ? "" : Json.str(user, "userid"),
                "consignee", consignee, "payway", payway, "paywaydesc", paywayDesc(call, payway), "status", status,
                "price", Json.money(s[4]), "time", Store.now(), "products", products, "invoicetext", call.q("invoicetext"),
                "ordermarket", call.q("ordermarket")));
        return Json.obj("response", "submitorder", "car_total", String.valueOf(cartTotal(call, key)), "userid", user == null ? "" : Json.str(user, "userid"),
                "submitorder", Json.obj("orderid", orderid, "price", price("订单金额", Json.money(s[4])), "payway", paywayDesc(call, payway),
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
            if (!Json.str(o, "userid").equals(Json.str(user, "userid"))) continue;
            if (toPay && !Json.str(o, "status").equals("未付款")) continue;
            out.add(Json.obj("orderid", Json.str(o, "orderid"), "name", Json.str(Json.object(o, "consignee"), "name"), "payway", Json.str(o, "paywaydesc"),
                    "price", Json.str(o, "price"), "status", Json.str(o, "status"), "time", Json.str(o, "time"), "havesuborder", "false",
                    "suborderlist", new JsonArray()));
        }
        return Json.obj("response", "orders", "orders_list", out);
    }

    // ---- account

    private static JsonObject login(Call call) {
        String name = call.q("username").trim();
        String password = call.q("password");
        for (JsonObject u : objs(call, "users")) {
            if ((Json.str(u, "username").equals(name) || Json.str(u, "email").equals(name)) && Json.str(u, "password").equals(password)) {
                String session = login(call, u);
                return Json.obj("response", "login", "userid", Json.str(u, "userid"), "usersession", session,
                        "car_total", String.valueOf(cartTotal(call, "u" + Json.str(u, "userid"))),
                        "userinfo", Json.obj("username", Json.str(u, "username"), "isactive", Json.bool(u, "isactive")));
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
            if (Json.str(u, "username").equals(name)) return error("用户名已存在");
            if (Json.str(u, "email").equals(email)) return error("邮箱已注册");
        }
        boolean tv = false;
        if (!call.q("validateid").isEmpty()) {
            for (JsonObject t : Json.objs(old(call), "tvusers")) if (Json.str(t, "validateid").equals(call.q("validateid"))) tv = true;
            if (!tv) return error("电视购物用户认证信息有误");
        }
        JsonObject u = Json.obj("userid", String.valueOf(20001 + list(call, "users").size()), "username", name, "email", email,
                "password", password, "point", "0", "isactive", tv);
        list(call, "users").add(u);
        String session = login(call, u);
        return Json.obj("response", "register", "userid", Json.str(u, "userid"), "usersession", session,
                "message", tv ? "注册成功，已认证为电视购物用户" : "注册成功");
    }

    private static JsonObject logout(Call call) {
        map(call, "sessions").remove(call.q("usersession"));
        return ok("logout");
    }

    private static JsonObject userInfo(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        return Json.obj("response", "userinfo", "userinfo", Json.obj("username", Json.str(u, "username"), "point", Json.str(u, "point"),
                "balance", Json.money(cardBalance(call, u))));
    }

    // ---- addresses: "post" is the county's code in the address book

    private static JsonObject addressList(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject a : objs(call, "addresses")) if (Json.str(a, "userid").equals(Json.str(u, "userid"))) out.add(consignee(a));
        return Json.obj("response", "addresslist", "addresslist", out);
    }

    /** Fills name, mobile, detail and the region names of "post"; null when a field is missing or the post code is unknown. */
    private static JsonObject fill(Call call, JsonObject a) {
        String name = call.q("name").trim();
        String mobile = call.q("mobilephone").trim();
        String detail = call.q("detail").trim();
        String post = call.q("post").trim();
        JsonObject county = call.store.region(post);
        if (name.isEmpty() || mobile.length() < 7 || detail.isEmpty() || county == null) return null;
        JsonObject city = call.store.region(Json.str(county, "parentCode"));
        JsonObject province = city == null ? null : call.store.region(Json.str(city, "parentCode"));
        a.addProperty("name", name);
        a.addProperty("mobilephone", mobile);
        a.addProperty("detail", detail);
        a.addProperty("post", post);
        a.addProperty("province", province == null ? "" : Json.str(province, "name"));
        a.addProperty("city", city == null ? "" : Json.str(city, "name"));
        a.addProperty("area", Json.str(county, "name"));
        return a;
    }

    private static JsonObject addressAdd(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject a = fill(call, Json.obj("id", String.valueOf(3001 + list(call, "addresses").size()), "userid", Json.str(u, "userid")));
        if (a == null) return error("地址信息不完整");
        list(call, "addresses").add(a);
        return ok("addressadd");
    }

    private static JsonObject ownAddress(Call call, JsonObject u) {
        for (JsonObject a : objs(call, "addresses")) {
            if (Json.str(a, "id").equals(call.q("id")) && Json.str(a, "userid").equals(Json.str(u, "userid"))) return a;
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
            if (Json.str(c, "userid").equals(Json.str(u, "userid")) && !Json.bool(c, "used")) {
                out.add(Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name"), "desc", Json.str(c, "desc"), "price", Json.str(c, "price")));
            }
        }
        return Json.obj("response", "couponcard", "couponcard", out);
    }

    /** Binds the coupon whose code is "value" to the user, once. */
    private static JsonObject addCoupon(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        String code = call.q("value").trim();
        for (JsonObject c : Json.objs(old(call), "coupons")) {
            if (!Json.str(c, "code").equals(code)) continue;
            for (JsonObject mine : objs(call, "usercoupons")) {
                if (Json.str(mine, "userid").equals(Json.str(u, "userid")) && Json.str(mine, "id").equals(Json.str(c, "id"))) return error("该优惠券已添加");
            }
            JsonObject mine = Json.obj("id", Json.str(c, "id"), "userid", Json.str(u, "userid"), "name", Json.str(c, "name"), "desc", Json.str(c, "desc"),
                    "price", Json.str(c, "price"), "min", Json.str(c, "min"), "used", false);
            list(call, "usercoupons").add(mine);
            return Json.obj("response", "addcouponcard", "addcouponcard", Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name"),
                    "desc", Json.str(c, "desc"), "price", Json.str(c, "price")));
        }
        return error("优惠券密码错误");
    }

    private static JsonObject card(Call call) {
        for (JsonObject card : Json.objs(old(call), "shopcards")) {
            if (Json.str(card, "cardid").equals(call.q("cardid").trim()) && Json.str(card, "password").equals(call.q("password").trim())) return card;
        }
        return null;
    }

    /** A shop card: one already verified is bound to the user at once; one not yet verified asks for its holder's identity ("isValidate" "false"). */
    private static JsonObject validateShopCard(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        JsonObject card = card(call);
        if (card == null) return error("您输入的卡号或密码有误，请重新输入！");
        String owner = Json.str(card, "userid");
        if (!owner.isEmpty() && !owner.equals(Json.str(u, "userid"))) return error("该购物卡已被绑定");
        JsonObject v = Json.obj("cardid", Json.str(card, "cardid"), "password", Json.str(card, "password"), "price", Json.str(card, "balance"),
                "name", "", "idcard", "", "mobile", "");
        if (Json.bool(card, "validated")) {
            card.addProperty("userid", Json.str(u, "userid"));
            v.addProperty("isValidate", "true");
            return Json.obj("response", "validateshopcard", "Leftprice", Json.money(cardBalance(call, u)), "validateshopcard", v);
        }
        v.addProperty("isValidate", "false");
        return Json.obj("response", "validateshopcard", "validateshopcard", v);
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
        card.addProperty("userid", Json.str(u, "userid"));
        u.addProperty("isactive", true);
        return Json.obj("response", "validateid", "validateid", Json.obj("Leftprice", Json.money(cardBalance(call, u))));
    }

    private static JsonObject tvUser(Call call) {
        for (JsonObject t : Json.objs(old(call), "tvusers")) {
            if (Json.str(t, "name").equals(call.q("name").trim()) && Json.str(t, "idcard").equals(call.q("idcard").trim())
                    && Json.str(t, "mobile").equals(call.q("mobile").trim())) return t;
        }
        return null;
    }

    private static JsonObject validateTv(Call call) {
        JsonObject u = user(call);
        if (u == null) return error("请先登录");
        if (tvUser(call) == null) return error("没有找到您的电视购物信息，请核对姓名、身份证号和手机号");
        u.addProperty("isactive", true);
        return Json.obj("response", "validatetv", "message", "电视购物用户认证成功");
    }

    private static JsonObject unregisterValidateTv(Call call) {
        JsonObject t = tvUser(call);
        if (t == null) return Json.obj("response", "unregistervalidatetv", "validateid", "", "message", "没有找到您的电视购物信息，请核对姓名、身份证号和手机号");
        return Json.obj("response", "unregistervalidatetv", "validateid", Json.str(t, "validateid"), "message", "请注册后完成认证");
    }

    // ---- TV, videos, notices

    private static JsonObject nowPlay(Call call) {
        JsonObject tv = Json.object(old(call), "tv");
        JsonArray play = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject p : Json.objs(tv, "play")) {
            JsonObject g = call.store.goods(Json.str(p, "productid"));
            if (g == null) continue;
            play.add(Json.obj("productid", Json.str(g, "commonId"), "productname", Json.str(g, "goodsName"), "palytime", Json.str(p, "palytime"),
                    "videopic", pic(g), "price", price("幸福价", Json.money(Store.salePrice(firstSku(g))))));
            products.add(item(g));
        }
        return Json.obj("response", "nowplay", "videourl", Json.str(tv, "videourl"), "palygroup", play, "productlist_pictext", products);
    }

    private static JsonObject videos(Call call) {
        List<JsonObject> all = Json.objs(Json.object(old(call), "tv"), "videos");
        int perPage = Math.max(1, num(call.q("per_page"), 10));
        int page = Math.max(1, num(call.q("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonObject g = call.store.goods(Json.str(all.get(i), "productid"));
            if (g != null) out.add(Json.obj("id", Json.str(g, "commonId"), "name", Json.str(all.get(i), "title"), "pic", pic(g)));
        }
        return Json.obj("response", "showvideo", "currentpage", String.valueOf(page),
                "pagecount", String.valueOf(Math.max(1, (all.size() + perPage - 1) / perPage)), "video_pictext", out);
    }

    private static JsonObject videoDetail(Call call) {
        for (JsonObject v : Json.objs(Json.object(old(call), "tv"), "videos")) {
            JsonObject g = call.store.goods(Json.str(v, "productid"));
            if (g != null && Json.str(g, "commonId").equals(call.q("productid"))) {
                return Json.obj("response", "showvideodetail", "id", Json.str(g, "commonId"), "title", Json.str(g, "goodsName"),
                        "price", Json.money(Store.salePrice(firstSku(g))), "videopic", pic(g), "videourl", Json.str(v, "videourl"));
            }
        }
        return error("视频不存在");
    }

    private static JsonObject notices(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Json.objs(old(call), "notices")) {
            out.add(Json.obj("noticeid", Json.str(n, "noticeid"), "name", Json.str(n, "name"), "subtitle", Json.str(n, "subtitle"),
                    "time", Json.str(n, "time"), "type", "3", "type_argu", Json.str(n, "noticeid")));
        }
        return Json.obj("response", "noticelist", "noticelist", out);
    }

    private static JsonObject notice(Call call) {
        for (JsonObject n : Json.objs(old(call), "notices")) {
            if (Json.str(n, "noticeid").equals(call.q("noticeid"))) {
                return Json.obj("response", "notice", "notice", Json.obj("name", Json.str(n, "name"), "subtitle", Json.str(n, "subtitle"),
                        "content", Json.str(n, "content"), "pic", Json.str(n, "pic"), "time", Json.str(n, "time")));
            }
        }
        return error("活动不存在");
    }

    /** The TV programme of a day ("date", default the first listed): its goods with their air times. */
    private static JsonObject programList(Call call) {
        JsonObject tv = Json.object(old(call), "tv");
        List<JsonObject> days = Json.objs(tv, "programme");
        JsonArray dates = new JsonArray();
        for (int i = 1; i < days.size(); i++) dates.add(Json.str(days.get(i), "date"));
        JsonObject day = days.isEmpty() ? new JsonObject() : days.get(0);
        for (JsonObject d : days) if (Json.str(d, "date").equals(call.q("date"))) day = d;
        JsonArray items = new JsonArray();
        for (JsonObject p : Json.objs(day, "items")) {
            JsonObject g = call.store.goods(Json.str(p, "productid"));
            if (g == null) continue;
            JsonObject it = item(g);
            items.add(Json.obj("id", Json.str(g, "commonId"), "imgurl", pic(g), "name", Json.str(g, "goodsName"),
                    "number", Json.str(it, "number"), "time", Json.str(p, "time"), "price1", it.get("price1"), "price2", it.get("price2")));
        }
        return Json.obj("response", "programlist", "date", Json.obj("today", days.isEmpty() ? "" : Json.str(days.get(0), "date"), "datelist", dates),
                "productlist_pictext", items);
    }
}
