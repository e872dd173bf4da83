/*
 * Stand-in for the shop's backend (runs and tests): the goods centre (goodscenter/...) and the
 * keyword list: CMS pages and floors, categories, search, goods detail and SKUs, shops, coupons on
 * goods, questions and answers, evaluations, the app version and the TV landing page.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class GoodsApi {
    private GoodsApi() {
    }

    static final String GC = "/goodscenter/v2";
    static final String SEARCH = GC + "/yg/goods/api/search";

    static void register(Map<String, Handler> r) {
        r.put(GC + "/app/api/base/field", c -> c.store.data.get("baseField"));
        r.put(GC + "/page/getHomePage", c -> page(c.store, Json.object(c.store.data, "homePage")));
        r.put(GC + "/page/getActivityPage", c -> {
            JsonObject p = Json.object(Json.object(c.store.data, "activityPages"), c.q("activityPageId"));
            if (p == null) throw ApiError.bad("活动页面不存在");
            return page(c.store, p);
        });
        r.put(GC + "/page/getFloorData", GoodsApi::floorData);
        r.put(GC + "/classification/defaultCategory", GoodsApi::categories);
        r.put(GC + "/classification/brotherCategory/*", GoodsApi::brotherCategories);
        r.put(SEARCH + "/goodsByCategory", c -> productPage(c, filter(c.store, "", c.s("categoryId")), c.s("sort"), c.s("order")));
        r.put(SEARCH + "/goods", GoodsApi::search);
        r.put(SEARCH + "/association", GoodsApi::association);
        r.put("/v2/keyword/api/getKeywordList", GoodsApi::keywords);
        r.put(SEARCH + "/goods/detail", c -> Views.goodsDetail(c.store, goods(c, c.need("commonId")), c.s("provinceCode")));
        r.put(SEARCH + "/spec/goods", GoodsApi::spec);
        r.put(SEARCH + "/spec/goods/throughout", GoodsApi::spec);
        r.put(SEARCH + "/goods/forbid/sale/status", c -> {
            JsonObject g = goods(c, c.q("commonId"));
            boolean on = Views.onSale(g);
            return Json.obj("status", on, "message", on ? "" : "商品已下架");
        });
        r.put(SEARCH + "/more/discount", GoodsApi::goodsCoupons);
        r.put(SEARCH + "/waterfall/goods", GoodsApi::waterfall);
        r.put(SEARCH + "/goods/recommend", c -> bigRecommend(c, onSaleGoods(c.store)));
        r.put(SEARCH + "/bundle/goods", c -> bigRecommend(c, promotionGoods(c)));
        r.put(SEARCH + "/goods/coupon/goods", c -> bigRecommend(c, promotionGoods(c)));
        r.put(SEARCH + "/bundle/goods/price", c -> {
            JsonObject g = goods(c, c.need("commonId"));
            return Json.obj("bundlePrice", Json.money(Store.salePrice(Views.defaultSku(c.store, g))));
        });
        r.put(GC + "/yg/goods/api/check/goods/promoiton", c -> {
            JsonObject sku = Views.defaultSku(c.store, goods(c, c.need("commonId")));
            boolean same = Json.dec(c.s("goodsPrice")).compareTo(Json.dec(Json.str(sku, "price"))) == 0
                    && Json.dec(c.s("activityPrice")).compareTo(Json.dec(Json.str(sku, "activityPrice"))) == 0;
            return Json.obj("checkResult", same, "message", same ? "" : "商品价格已变化");
        });
        r.put(GC + "/yg/promotion/api/search/es/detail", GoodsApi::promotion);
        r.put(GC + "/shop/search/shop/basic", c -> shopBasic(shop(c, c.q("shopId"))));
        r.put(GC + "/shop/search/shop/detail", c -> {
            JsonObject s = shop(c, c.q("shopId"));
            JsonObject d = shopBasic(s);
            JsonArray quals = Json.array(s, "qualifications");
            d.add("qualificationList", quals.deepCopy());
            JsonObject byType = new JsonObject();
            for (JsonObject q : Json.objs(s, "qualifications")) {
                String t = Json.str(q, "type");
                if (!byType.has(t)) byType.add(t, new JsonArray());
                byType.getAsJsonArray(t).add(q.deepCopy());
            }
            d.add("qualificationMap", byType);
            return d;
        });
        r.put(GC + "/shop/search/shop/goods", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : filter(c.store, c.s("keyword"), "")) if (Json.str(g, "shopId").equals(c.s("shopId"))) list.add(g);
            return productPage(c, list, c.s("sort"), c.s("order"));
        });
        r.put(GC + "/versionManage/api/getLatestVersion", c -> {
            JsonObject v = c.store.latestVersion != null ? c.store.latestVersion : Json.object(c.store.data, "version");
            return v.deepCopy();
        });
        r.put(GC + "/landing/getLandingInfo", GoodsApi::landing);
        r.put(GC + "/goodsQuestion/searchGoodsQuestions/*", GoodsApi::questionsOfGoods);
        r.put(GC + "/goodsQuestion/searchGoodsQuestionsPageList", GoodsApi::questionPage);
        r.put(GC + "/goodsQuestion/searchGoodsQuestionReplyPageList", GoodsApi::answerPage);
        r.put(GC + "/goodsQuestion/goodsQuestionReplyLike", GoodsApi::like);
        r.put(GC + "/goodsQuestion/saveGoodsQuestion", GoodsApi::ask);
        r.put(GC + "/goodsQuestion/saveGoodsQuestionReply", GoodsApi::answer);
        r.put(GC + "/evaluate/api/goodsEvaluate", GoodsApi::evaluate);
        r.put(GC + "/evaluate/api/getEvaluateDetail", c -> {
            JsonObject e = evaluation(c);
            JsonObject d = e.deepCopy();
            d.remove("evaluateId");
            return d;
        });
        r.put(GC + "/evaluate/api/deleteEvaluate", c -> {
            JsonObject e = evaluation(c);
            if (!Json.str(e, "createId").equals(c.memberNo())) throw ApiError.bad("只能操作自己的评价");
            e.addProperty("delFlag", "1");
            return true;
        });
    }

    // ---- lookups

    static JsonObject goods(Call c, String commonId) {
        JsonObject g = c.store.goods(commonId);
        if (g == null) throw ApiError.bad("商品不存在");
        return g;
    }

    static JsonObject shop(Call c, String shopId) {
        JsonObject s = c.store.shop(shopId);
        if (s == null) throw ApiError.bad("店铺不存在");
        return s;
    }

    static JsonObject shopBasic(JsonObject s) {
        return Json.obj("shopId", Json.str(s, "shopId"), "shopName", Json.str(s, "shopName"),
                "merchantEntity", Json.str(s, "merchantEntity"), "shopDetail", Json.str(s, "shopDetail"),
                "shopImage", Json.str(s, "shopImage"), "shopType", Json.str(s, "shopType"), "shopStatus", Json.str(s, "shopStatus"));
    }

    static List<JsonObject> onSaleGoods(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.goods) if (Views.onSale(g)) out.add(g);
        return out;
    }

    /** The goods on sale whose name contains the keyword and that sit in the category (or one of its children); blank means any. */
    static List<JsonObject> filter(Store st, String keyword, String categoryId) {
        List<String> cats = new ArrayList<>();
        if (!categoryId.isBlank()) {
            cats.add(categoryId);
            for (JsonObject c : Json.objs(st.data, "categories")) {
                if (Json.str(c, "id").equals(categoryId)) for (JsonObject s : Json.objs(c, "children")) cats.add(Json.str(s, "id"));
            }
        }
        String k = keyword.trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : onSaleGoods(st)) {
            if (!k.isEmpty() && !Json.str(g, "goodsName").toLowerCase().contains(k)) continue;
            if (!cats.isEmpty() && !cats.contains(Json.str(g, "categoryId"))) continue;
            out.add(g);
        }
        return out;
    }

    static void sort(Store st, List<JsonObject> list, String sort, String order) {
        Comparator<JsonObject> by;
        if (sort.equals("goodsPrice")) {
            by = Comparator.comparing(g -> Store.salePrice(Views.defaultSku(st, g)));
        } else if (sort.equals("goodsSaleNum")) {
            by = Comparator.comparingInt(g -> Json.num(g, "saleNum", 0));
        } else {
            return;
        }
        list.sort(order.equals("asc") ? by : by.reversed());
    }

    static JsonObject productPage(Call c, List<JsonObject> goods, String sort, String order) {
        sort(c.store, goods, sort, order);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) items.add(Views.productItem(c.store, g));
        return Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
    }

    // ---- pages and floors

    /** A CMS page with its live and TV floors filled from the live rooms and the TV schedule. */
    static JsonObject page(Store st, JsonObject stored) {
        JsonObject p = stored.deepCopy();
        for (JsonObject f : Json.objs(Json.object(p, "pageContent"), "floorComponents")) {
            String name = Json.str(f, "name");
            JsonObject data = Json.object(f, "data");
            if (name.equals("EXQUISITE_LIVE")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : Json.array(Json.object(f, "condition"), "roomIds")) {
                    JsonObject room = LiveApi.room(st, id.getAsString());
                    if (room != null) list.add(LiveApi.floorItem(room));
                }
                data.add("list", list);
            } else if (name.equals("TV_LIVE")) {
                LiveApi.Tv.fill(st, data);
            }
        }
        return p;
    }

    static JsonObject floorData(Call c) {
        Store st = c.store;
        String contentId = c.s("contentId");
        String floorId = c.s("floorId");
        JsonObject page = Json.str(Json.object(st.data, "homePage"), "contentId").equals(contentId) ? Json.object(st.data, "homePage") : null;
        if (page == null) {
            for (Map.Entry<String, JsonElement> e : Json.object(st.data, "activityPages").entrySet()) {
                if (Json.str(e.getValue().getAsJsonObject(), "contentId").equals(contentId)) page = e.getValue().getAsJsonObject();
            }
        }
        if (page == null) throw ApiError.bad("页面不存在");
        JsonObject floor = null;
        for (JsonObject f : Json.objs(Json.object(page, "pageContent"), "floorComponents")) {
            boolean match = floorId.isEmpty() ? Json.str(f, "name").equals("RECOMMEND_GOODS_LIST") : Json.str(f, "id").equals(floorId);
            if (match) floor = f;
        }
        if (floor == null) throw ApiError.bad("楼层不存在");
        List<JsonObject> goods = new ArrayList<>();
        List<String> ids = Json.strs(floor, "commonIds");
        if (ids.isEmpty()) {
            goods.addAll(onSaleGoods(st));
        } else {
            for (String id : ids) {
                JsonObject g = st.goods(id);
                if (g != null && Views.onSale(g)) goods.add(g);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) items.add(Views.productItem(st, g));
        JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
        return Json.obj("list", p.get("list"), "total", p.get("total"), "pageNum", p.get("pageNum"),
                "pageSize", p.get("pageSize"), "hasNextPage", p.get("hasNextPage"), "floorId", Json.str(floor, "id"));
    }

    static JsonObject waterfall(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : onSaleGoods(c.store)) items.add(Views.productItem(c.store, g));
        JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
        return Json.obj("randomIndex", Math.max(Json.num(c.body(), "randomIndex", 0), 0), "goodsPageInfo", p);
    }

    static JsonObject bigRecommend(Call c, List<JsonObject> goods) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject d = Views.goodsDetail(c.store, g, c.s("provinceCode"));
            if (Json.str(d, "activityPrice").isEmpty()) d.add("activityPrice", JsonNull.INSTANCE);
            items.add(d);
        }
        JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
        return Json.obj("pageNum", p.get("pageNum"), "size", p.get("size"), "hasNextPage", p.get("hasNextPage"), "list", p.get("list"));
    }

    /** The goods a coupon (couponId, or the coupon of promotionId) applies to, narrowed by keyword. */
    static List<JsonObject> promotionGoods(Call c) {
        JsonObject coupon = Coupons.coupon(c.store, c.s("couponId"));
        if (coupon == null) {
            for (JsonObject k : Json.objs(c.store.data, "coupons")) if (Json.str(k, "promotionId").equals(c.s("promotionId"))) coupon = k;
        }
        if (coupon == null) throw ApiError.bad("优惠活动不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : filter(c.store, c.s("keyword"), "")) if (Coupons.appliesTo(coupon, Json.str(g, "commonId"))) out.add(g);
        return out;
    }

    // ---- categories, search, keywords

    static JsonObject categories(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject cat : Json.objs(c.store.data, "categories")) {
            JsonArray details = new JsonArray();
            for (JsonObject s : Json.objs(cat, "children")) details.add(secondCategory(s));
            list.add(Json.obj("id", Json.str(cat, "id"), "name", Json.str(cat, "name"), "level", "1",
                    "imageUrl", Json.str(cat, "imageUrl"), "type", "1", "details", details, "itemType", 0));
        }
        return Json.obj("list", list);
    }

    static JsonObject secondCategory(JsonObject s) {
        return Json.obj("id", Json.str(s, "id"), "type", "2", "level", "2", "imageUrl", Json.str(s, "imageUrl"), "name", Json.str(s, "name"));
    }

    /** The categories beside a second-level category (its parent's children); for a first-level one, its children. */
    static JsonObject brotherCategories(Call c) {
        for (JsonObject cat : Json.objs(c.store.data, "categories")) {
            boolean hit = Json.str(cat, "id").equals(c.tail);
            for (JsonObject s : Json.objs(cat, "children")) hit |= Json.str(s, "id").equals(c.tail);
            if (hit) {
                JsonArray list = new JsonArray();
                for (JsonObject s : Json.objs(cat, "children")) list.add(secondCategory(s));
                return Json.obj("list", list);
            }
        }
        throw ApiError.bad("分类不存在");
    }

    /** Search: by keyword; a suggestion of type "2" searches its category (id) instead. */
    static JsonObject search(Call c) {
        String type = c.s("type");
        String id = c.s("id");
        List<JsonObject> goods = type.equals("2") && !id.isEmpty() ? filter(c.store, "", id) : filter(c.store, c.s("keyword"), "");
        return productPage(c, goods, c.s("sort"), c.s("order"));
    }

    /** Suggestions: the categories and the goods whose name contains the keyword. */
    static JsonObject association(Call c) {
        String k = c.s("keyword").trim().toLowerCase();
        JsonArray list = new JsonArray();
        if (!k.isEmpty()) {
            for (JsonObject cat : Json.objs(c.store.data, "categories")) {
                for (JsonObject s : Json.objs(cat, "children")) {
                    if (Json.str(s, "name").toLowerCase().contains(k)) {
                        list.add(Json.obj("id", Json.str(s, "id"), "name", Json.str(s, "name"), "type", "2", "dataType", "category",
                                "dataId", Json.str(s, "id"), "url", "", "extend", ""));
                    }
                }
            }
            for (JsonObject g : filter(c.store, k, "")) {
                list.add(Json.obj("id", "", "name", Json.str(g, "goodsName"), "type", "1", "dataType", "goods",
                        "dataId", Json.str(g, "commonId"), "url", "", "extend", ""));
            }
        }
        return Json.obj("list", list, "total", list.size());
    }

    static JsonObject keywords(Call c) {
        String where = c.s("displayLocation");
        JsonArray list = new JsonArray();
        for (JsonObject k : Json.objs(c.store.data, "keywords")) {
            if (where.isEmpty() || Json.str(k, "displayLocation").equals(where)) {
                list.add(Json.obj("id", Json.str(k, "id"), "name", Json.str(k, "name"), "type", "1", "dataType", "keyword",
                        "dataId", "", "url", "", "extend", ""));
            }
        }
        return Json.obj("keywordVoList", list);
    }

    // ---- goods

    /** The SKUs of a goods; an off-shelf goods answers its state with no SKUs, as the SKU panel expects. */
    static JsonObject spec(Call c) {
        JsonObject g = goods(c, c.q("commonId"));
        JsonObject d = Views.goodsDetail(c.store, g, "");
        if (!Views.onSale(g)) d.add("goodsList", new JsonArray());
        return d;
    }

    static JsonArray goodsCoupons(Call c) {
        JsonObject g = goods(c, c.need("commonId"));
        JsonObject m = c.memberOrNull();
        // the goods sells at its time-limited price when the request carries one
        String price = !c.s("limitTimeDiscountAmount").isEmpty() ? c.s("limitTimeDiscountAmount")
                : c.s("goodsPrice").isEmpty() ? Json.money(Store.salePrice(Views.defaultSku(c.store, g))) : c.s("goodsPrice");
        JsonArray out = new JsonArray();
        for (JsonObject k : Coupons.forGoods(c.store, Json.str(g, "commonId"))) {
            boolean held = m != null && Coupons.held(c.store, Json.str(m, "memberNo"), Json.str(k, "couponId")) != null;
            out.add(Coupons.promotionDetail(k, held, price));
        }
        return out;
    }

    static JsonObject promotion(Call c) {
        JsonObject k = null;
        for (JsonObject x : Json.objs(c.store.data, "coupons")) {
            if (Json.str(x, "promotionId").equals(c.q("promotionId")) || (!c.q("couponId").isEmpty() && Json.str(x, "couponId").equals(c.q("couponId")))) k = x;
        }
        if (k == null) throw ApiError.bad("优惠活动不存在");
        return Json.obj("channelLimitRange", List.of(), "channelLimitType", "0", "clientLimitType", "0",
                "concurrentPromTypes", List.of(), "couponType", Json.str(k, "couponType"), "createTime", Json.str(k, "promoStartTime"),
                "discountAmount", Json.str(k, "discountAmount"), "discountRadio", 0, "discountType", Json.str(k, "discountType"),
                "isGiftPromotion", "0", "itemLimitRange", Json.array(k, "commonIds"),
                "itemLimitType", Json.strs(k, "commonIds").isEmpty() ? "0" : "1", "itemPromAmount", 0, "itemPromConcurrent", false,
                "memberGradeLimitRange", List.of(), "memberRegionLimitRange", List.of(),
                "promotionDescription", Json.str(k, "useConditions"), "promotionEndTime", 0, "expireTime", Json.str(k, "promoEndTime"),
                "promotionId", Json.str(k, "promotionId"), "promotionName", Json.str(k, "promotionName"),
                "promotionStartTime", 0, "promotionStatus", Coupons.expired(k) ? "2" : "1", "promotionType", "03",
                "searchPrice", 0, "thresholdAmount", Json.dec(Json.str(k, "thresholdAmount")).floatValue(), "thresholdType", "01",
                "title", Json.str(k, "couponName"), "useConditions", Json.str(k, "useConditions"));
    }

    static JsonObject landing(Call c) {
        JsonObject l = Json.object(Json.object(c.store.data, "landings"), c.q("channelCode"));
        if (l == null) throw ApiError.bad("频道不存在");
        JsonArray list = new JsonArray();
        for (String id : Json.strs(l, "commonIds")) {
            JsonObject g = c.store.goods(id);
            if (g != null) list.add(Views.tvGoods(c.store, g, "", ""));
        }
        List<String> ids = Json.strs(l, "commonIds");
        return Json.obj("goodsList", list, "saleChannelId", Json.str(l, "saleChannelId"),
                "commonId", ids.size() == 1 ? ids.get(0) : "", "activeId", Json.str(l, "activeId"),
                "url", Json.str(l, "url"), "opType", Json.num(l, "opType", 1));
    }

    // ---- questions and answers

    static JsonObject question(Call c, String id) {
        for (JsonObject q : c.store.questions) if (Json.str(q, "id").equals(id)) return q;
        throw ApiError.bad("问题不存在");
    }

    static List<JsonObject> questionsOf(Store st, String commonId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.questions.size() - 1; i >= 0; i--) {
            if (Json.str(st.questions.get(i), "commonId").equals(commonId)) out.add(st.questions.get(i));
        }
        return out;
    }

    static JsonObject questionsOfGoods(Call c) {
        JsonObject g = goods(c, c.tail);
        List<JsonObject> qs = questionsOf(c.store, c.tail);
        JsonArray list = new JsonArray();
        for (JsonObject q : qs) {
            int n = Json.array(q, "replies").size();
            list.add(Json.obj("id", Json.num(q, "id", 0), "commonId", c.tail, "goodsName", Json.str(g, "goodsName"),
                    "question", Json.str(q, "question"), "replyCount", String.valueOf(n), "replyCountStr", String.valueOf(n),
                    "questionerName", Json.str(q, "questionerName"), "questionerAvatar", Json.str(q, "questionerAvatar"),
                    "questionerId", Json.str(q, "questionerId"), "createTime", Json.str(q, "createTime")));
        }
        return Json.obj("commonId", c.tail, "totalCount", String.valueOf(qs.size()), "questionList", list);
    }

    static JsonObject questionPage(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject q : questionsOf(c.store, c.s("commonId"))) {
            JsonArray replies = new JsonArray();
            List<JsonObject> rs = Json.objs(q, "replies");
            for (JsonObject r : rs.subList(0, Math.min(2, rs.size()))) {
                replies.add(Json.obj("reply", Json.str(r, "reply"), "replyName", Json.str(r, "replyName"), "replyAvatar", Json.str(r, "replyAvatar")));
            }
            items.add(Json.obj("id", Json.num(q, "id", 0), "question", Json.str(q, "question"),
                    "questionerAvatar", Json.str(q, "questionerAvatar"), "replyCount", rs.size(), "replyList", replies));
        }
        JsonObject p = Json.page(items, Json.num(c.body(), "pageNum", 1), Json.num(c.body(), "pageSize", 10));
        return Json.obj("list", p.get("list"), "hasNextPage", p.get("hasNextPage"),
                "nextPage", Json.bool(p, "hasNextPage") ? Json.num(p, "pageNum", 1) + 1 : null);
    }

    static JsonObject answerPage(Call c) {
        JsonObject q = question(c, c.s("questionId"));
        JsonObject m = c.memberOrNull();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : Json.objs(q, "replies")) {
            List<String> likes = Json.strs(r, "likes");
            items.add(Json.obj("id", Json.num(r, "id", 0), "questionId", Json.num(q, "id", 0), "reply", Json.str(r, "reply"),
                    "replyName", Json.str(r, "replyName"), "replyAvatar", Json.str(r, "replyAvatar"),
                    "createTime", Json.str(r, "createTime"), "likeCount", likes.size(), "likeCountStr", String.valueOf(likes.size()),
                    "myLike", m != null && likes.contains(Json.str(m, "memberNo")) ? 1 : 0));
        }
        // the app asks for the first page as page 0
        JsonObject p = Json.page(items, Math.max(Json.num(c.body(), "pageNum", 1), 1), Json.num(c.body(), "pageSize", 10));
        return Json.obj("list", p.get("list"), "total", p.get("total"), "hasNextPage", p.get("hasNextPage"),
                "nextPage", Json.bool(p, "hasNextPage") ? Json.num(p, "pageNum", 1) + 1 : null);
    }

    static Object like(Call c) {
        String memberNo = c.memberNo();
        JsonObject q = question(c, c.need("questionId"));
        for (JsonObject r : Json.objs(q, "replies")) {
            if (Json.str(r, "id").equals(c.s("replyId"))) {
                JsonArray likes = Json.array(r, "likes");
                if (!r.has("likes")) r.add("likes", likes);
                likes.remove(Json.el(memberNo));
                if (Json.num(c.body(), "isLike", 0) == 1) likes.add(memberNo);
                return likes.size();
            }
        }
        throw ApiError.bad("回复不存在");
    }

    static Object ask(Call c) {
        JsonObject m = c.member();
        String text = c.s("question").trim();
        if (text.isEmpty()) throw ApiError.bad("请输入问题内容");
        JsonObject g = goods(c, c.need("commonId"));
        JsonObject q = Json.obj("id", Long.parseLong(c.store.nextId("")), "commonId", Json.str(g, "commonId"), "question", text,
                "questionerName", Json.str(m, "nickName"), "questionerAvatar", Json.str(m, "avatar"),
                "questionerId", Json.str(m, "memberNo"), "createTime", Store.now(), "replies", new JsonArray());
        c.store.questions.add(q);
        return Json.num(q, "id", 0);
    }

    static Object answer(Call c) {
        JsonObject m = c.member();
        String text = c.s("reply").trim();
        if (text.isEmpty()) throw ApiError.bad("请输入回答内容");
        JsonObject q = question(c, c.need("questionId"));
        JsonObject r = Json.obj("id", Long.parseLong(c.store.nextId("")), "reply", text, "replyName", Json.str(m, "nickName"),
                "replyAvatar", Json.str(m, "avatar"), "createTime", Store.now(), "likes", new JsonArray());
        Json.array(q, "replies").add(r);
        return Json.num(r, "id", 0);
    }

    // ---- evaluations

    static JsonObject evaluation(Call c) {
        c.member();
        for (JsonObject e : c.store.evaluations) if (Json.str(e, "evaluateId").equals(c.s("evaluateId"))) return e;
        throw ApiError.bad("评价不存在");
    }

    /** Evaluates a line of a received order, once. */
    static Object evaluate(Call c) {
        JsonObject m = c.member();
        JsonObject o = c.store.order(c.need("orderId"));
        if (o == null || !Json.str(o, "memberNo").equals(Json.str(m, "memberNo"))) throw ApiError.bad("订单不存在");
        String status = Json.str(o, "appOrderStatus");
        if (!status.equals("05") && !status.equals("00")) throw ApiError.bad("订单尚未收货，暂不能评价");
        String content = c.s("content").trim();
        if (content.isEmpty()) throw ApiError.bad("请填写评价内容");
        JsonObject line = null;
        for (JsonObject l : Json.objs(o, "lines")) {
            boolean sku = !c.s("skuId").isEmpty() && Json.str(l, "goodsId").equals(c.s("skuId"));
            if (sku || (c.s("skuId").isEmpty() && Json.str(l, "commonId").equals(c.s("commonId")))) line = l;
        }
        if (line == null) throw ApiError.bad("该商品不在此订单中");
        if (!Json.str(line, "evaluateId").isEmpty()) throw ApiError.bad("该商品已评价");
        String id = c.store.nextId("E");
        c.store.evaluations.add(Json.obj("evaluateId", id, "orderId", Json.str(o, "orderId"), "publishDate", Store.now(),
                "commonId", Json.str(line, "commonId"), "spuId", Json.str(line, "commonId"), "skuId", Json.str(line, "goodsId"),
                "createId", Json.str(m, "memberNo"), "createName", Json.str(m, "nickName"), "avatar", Json.str(m, "avatar"),
                "content", content, "image", c.s("image"), "delFlag", "0"));
        line.addProperty("evaluateId", id);
        return id;
    }

}
