/*
 * Stand-in for the shop's backend (runs and tests): the store's records shown in the shapes the
 * app's beans read (GoodsDetailData, ProductItemData, CnrTvGoodsList, Address, GoodsItem, ...),
 * field by field.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {
    private Views() {
    }

    // ---- goods

    /** The SKU a goods opens on: the first with stock, else the first. */
    static JsonObject defaultSku(Store st, JsonObject g) {
        List<JsonObject> skus = Json.objs(g, "skus");
        for (JsonObject s : skus) if (st.stock(Json.str(s, "goodsId")) > 0) return s;
        return skus.isEmpty() ? new JsonObject() : skus.get(0);
    }

    static boolean hasStock(Store st, JsonObject g) {
        for (JsonObject s : Json.objs(g, "skus")) if (st.stock(Json.str(s, "goodsId")) > 0) return true;
        return false;
    }

    static int totalStock(Store st, JsonObject g) {
        int n = 0;
        for (JsonObject s : Json.objs(g, "skus")) n += st.stock(Json.str(s, "goodsId"));
        return n;
    }

    static String image(JsonObject g) {
        List<String> imgs = Json.strs(g, "images");
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    static String skuImage(JsonObject g, JsonObject sku) {
        String i = Json.str(sku, "image");
        return i.isEmpty() ? image(g) : i;
    }

    static String specText(JsonObject sku) {
        return String.join(" ", Json.strs(sku, "specs"));
    }

    static boolean onSale(JsonObject g) {
        return Json.num(g, "goodsState", 1) == 1;
    }

    /** specJsonVos and goodsSpecValueJson: each spec dimension's values, and each SKU's value ids in dimension order. */
    static JsonObject specs(JsonObject g) {
        List<String> names = Json.strs(g, "specNames");
        List<JsonObject> skus = Json.objs(g, "skus");
        List<Map<String, Integer>> ids = new ArrayList<>();
        JsonArray vos = new JsonArray();
        for (int d = 0; d < names.size(); d++) {
            Map<String, Integer> values = new LinkedHashMap<>();
            for (JsonObject s : skus) {
                List<String> sv = Json.strs(s, "specs");
                if (d < sv.size()) values.putIfAbsent(sv.get(d), (d + 1) * 100 + values.size() + 1);
            }
            ids.add(values);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : values.entrySet()) {
                list.add(Json.obj("specValueId", e.getValue(), "specValueName", e.getKey(), "imageSrc", "",
                        "specParentName", names.get(d)));
            }
            vos.add(Json.obj("specId", d + 1, "specName", names.get(d), "specValueList", list));
        }
        JsonArray valueJson = new JsonArray();
        for (JsonObject s : skus) {
            List<String> sv = Json.strs(s, "specs");
            List<Integer> vid = new ArrayList<>();
            for (int d = 0; d < names.size() && d < sv.size(); d++) vid.add(ids.get(d).get(sv.get(d)));
            valueJson.add(Json.obj("goodsId", Integer.parseInt(Json.str(s, "goodsId")), "specValueIds", vid));
        }
        return Json.obj("specJsonVos", vos, "goodsSpecValueJson", valueJson);
    }

    /** goodsList: the SKUs (GoodsDetailData.GoodsList). */
    static JsonArray skuList(Store st, JsonObject g) {
        JsonArray out = new JsonArray();
        int limit = Json.num(g, "buyLimit", 0);
        for (JsonObject s : Json.objs(g, "skus")) {
            String id = Json.str(s, "goodsId");
            String act = Json.str(s, "activityPrice");
            int stock = st.stock(id);
            out.add(Json.obj("dwId", "", "maxAddQuantity", limit > 0 ? Math.min(limit, 99) : 99, "lowestPrice", "",
                    "goodsStorage", stock, "imageName", skuImage(g, s), "goodsId", id, "dwSpecsId", "", "source", "0",
                    "ygGoodsPrice", "", "ygVipGoodsPrice", "", "goodsPrice", Json.str(s, "price"),
                    "limitTimeDiscountAmount", act.isEmpty() ? null : act, "limitAmount", limit > 0 ? String.valueOf(limit) : "",
                    "name", Json.str(g, "goodsName") + " " + specText(s), "state", onSale(g) ? "1" : "0",
                    "outsideGoodsSellPrice", "", "lowestAmount", "", "grossProfit", "", "skuId", id,
                    "employeePrice", "", "goodsSaleNum", String.valueOf(Json.num(g, "saleNum", 0)),
                    "settlePrice", Json.money(Store.salePrice(s)), "goodsFullSpecs", specText(s), "outSkuId", "",
                    "activityPrice", act.isEmpty() ? null : act, "giftSetList", new JsonArray()));
        }
        return out;
    }

    static JsonObject promotionGoodsDto(Store st, JsonObject g) {
        JsonObject sku = defaultSku(st, g);
        BigDecimal price = Json.dec(Json.str(sku, "price"));
        BigDecimal sale = Store.salePrice(sku);
        List<String> ids = new ArrayList<>();
        for (JsonObject c : Coupons.forGoods(st, Json.str(g, "commonId"))) ids.add(Json.str(c, "promotionId"));
        return Json.obj("originalPrice", Json.money(price), "discountPrice", Json.money(sale),
                "discountAmount", Json.money(price.subtract(sale)), "promotionChainList", new JsonArray(),
                "promotionDetailList", new JsonArray(), "promotionIdList", ids, "limitTimeDiscountAmount", Json.str(sku, "activityPrice"));
    }

    /** The live room selling a goods now, as GoodsDetailData.LiveBean; null when none is live. */
    static JsonObject liveBean(Store st, JsonObject g) {
        for (JsonObject r : Json.objs(st.data, "liveRooms")) {
            if (Json.num(r, "status", 0) != 1) continue;
            for (String c : Json.strs(r, "goods")) {
                if (c.equals(Json.str(g, "commonId"))) {
                    return Json.obj("liveStatus", "1", "roomId", Json.num(r, "roomId", 0), "livingImage", Json.str(r, "liveImage"),
                            "shareImage", Json.str(r, "liveImage"), "liveUrl", Json.str(r, "pullUrl"),
                            "liveStartTime", Json.str(r, "startTime"), "liveEndTime", Json.str(r, "endTime"),
                            "userGroupVo", Json.obj("sdkAppId", "", "roomId", Json.str(r, "roomId"), "userSign", "",
                                    "userName", "", "userId", ""));
                }
            }
        }
        return null;
    }

    /** GoodsDetailData for a goods; canBuy tells whether it is delivered to the province given. */
    static JsonObject goodsDetail(Store st, JsonObject g, String provinceCode) {
        JsonObject sku = defaultSku(st, g);
        JsonObject shop = st.shop(Json.str(g, "shopId"));
        String act = Json.str(sku, "activityPrice");
        boolean stock = hasStock(st, g);
        JsonObject specs = specs(g);
        JsonArray discount = new JsonArray();
        for (JsonObject c : Coupons.forGoods(st, Json.str(g, "commonId"))) discount.add(Coupons.labelTag(c));
        JsonArray guarantees = new JsonArray();
        for (String s : Json.strs(g, "guarantees")) guarantees.add(Json.obj("name", s, "icons", "", "description", s));
        JsonObject d = Json.obj(
                "dwId", "", "commonId", Json.num(g, "commonId", 0), "spuId", Json.str(g, "commonId"),
                "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"), "type", "1", "goodsType", 0,
                "imageList", Json.array(g, "images"),
                "video", Json.obj("videoName", "", "videoCosFilesId", "", "firstFrameImage", ""), "videos", new JsonArray(),
                "live", liveBean(st, g), "goodsSource", "1", "imageName", image(g), "goodsImageSrc", image(g),
                "buyLimit", Json.num(g, "buyLimit", 0), "canBuy", deliversTo(g, provinceCode),
                "goodsSaleNum", Json.num(g, "saleNum", 0), "brandId", Json.str(g, "brandId"), "brandName", Json.str(g, "brandName"),
                "hasStock", stock, "defaultGoodsId", Json.str(sku, "goodsId"), "unitName", Json.str(g, "unitName"),
                "supplierId", Json.str(g, "shopId"), "goodsWeight", "", "isGift", "0",
                "storeName", Json.str(shop, "shopName"), "goodsFreight", Json.str(g, "freight"),
                "isOwnShop", String.valueOf(Json.num(shop, "isOwnShop", 0)), "crossBorder", 0, "canUseGiveAmt", "0",
                "goodsPrice", Json.str(sku, "price"), "activityPrice", act, "limitTimeDiscountAmount", act.isEmpty() ? null : act,
                "goodsSaleNumStr", "已售" + Json.num(g, "saleNum", 0), "goodsStorage", String.valueOf(totalStock(st, g)),
                "specCombination", "", "goodsSpecValueJson", specs.get("goodsSpecValueJson"),
                "saleMethod", act.isEmpty() ? 0 : 1, "directDescentPrice", directDescent(sku), "specJsonVos", specs.get("specJsonVos"),
                "goodsList", skuList(st, g), "activityList", new JsonArray(), "preferentials", new JsonArray(),
                "discountList", discount, "mobileBody", Json.array(g, "body"), "goodsQualificationVos", new JsonArray(),
                "guaranteeTemplate", Json.obj("id", 1, "templateName", "服务保障", "guaranteeTemplates", guarantees),
                "afterSaleUrl", "", "promotionGoodsDto", promotionGoodsDto(st, g), "promotionBundleDto", null,
                "priceStyle", act.isEmpty() ? "" : "01", "goodsState", Json.num(g, "goodsState", 1), "localLifeCanBuy", true, "errorCode", "",
                "hasStorage", stock ? 1 : 2, "merchantNo", Json.str(g, "shopId"), "purchaseTip", Json.str(g, "purchaseTip"),
                "goodsMedicalDevicesDto", null, "promotionBundleDtoList", new JsonArray());
        return d;
    }

    /** The 直降 amount of a SKU: its daily price less its activity price; "" without an activity price. */
    static String directDescent(JsonObject sku) {
        String act = Json.str(sku, "activityPrice");
        return act.isEmpty() ? "" : Json.money(Json.dec(Json.str(sku, "price")).subtract(Json.dec(act)));
    }

    /** Whether a goods is delivered to a province: its "noDelivery" list names the provinces it is not. */
    static boolean deliversTo(JsonObject g, String provinceCode) {
        return provinceCode == null || provinceCode.isEmpty() || !Json.strs(g, "noDelivery").contains(provinceCode);
    }

    /** ProductItemData: a goods in a list (search, category, floor, waterfall). */
    static JsonObject productItem(Store st, JsonObject g) {
        JsonObject sku = defaultSku(st, g);
        JsonObject live = liveBean(st, g);
        JsonObject liveData = live == null ? null : Json.obj("liveStatus", "1", "livingImage", Json.str(live, "livingImage"),
                "liveUrl", Json.str(live, "liveUrl"), "roomId", Json.str(live, "roomId"), "liveType", "1");
        JsonArray discount = new JsonArray();
        for (JsonObject c : Coupons.forGoods(st, Json.str(g, "commonId"))) discount.add(Coupons.labelTag(c));
        return Json.obj("goodsState", Json.num(g, "goodsState", 1), "commonId", Json.str(g, "commonId"),
                "goodsName", Json.str(g, "goodsName"), "shortGoodsName", Json.str(g, "goodsName"), "imageName", image(g),
                "goodsSource", "1", "goodsImageSrc", image(g), "goodsPrice", Json.str(sku, "price"),
                "activityPrice", Json.str(sku, "activityPrice"), "directDescentPrice", directDescent(sku),
                "goodsSaleNumStr", "已售" + Json.num(g, "saleNum", 0), "hasStock", hasStock(st, g),
                "isLiving", live == null ? 0 : 1, "live", liveData, "video", null, "crossBorder", 0,
                "discountList", discount, "activityType", "", "saleMethod", Json.str(sku, "activityPrice").isEmpty() ? 0 : 1,
                "type", 1);
    }

    /** CnrTvGoodsList: a goods on the TV channel, with its SKUs for buying from the card. */
    static JsonObject tvGoods(Store st, JsonObject g, String begin, String end) {
        JsonObject sku = defaultSku(st, g);
        JsonObject specs = specs(g);
        BigDecimal price = Json.dec(Json.str(sku, "price"));
        String act = Json.str(sku, "activityPrice");
        int hasStorage = hasStock(st, g) ? 1 : 2;
        JsonObject spec = Json.obj("specJsonVos", specs.get("specJsonVos"), "specCombination", "",
                "goodsSpecValueJson", specs.get("goodsSpecValueJson"), "defaultGoodsId", Json.str(sku, "goodsId"),
                "goodsList", skuList(st, g), "promotionGoodsDto", promotionGoodsDto(st, g), "hasStorage", hasStorage);
        JsonObject t = Json.obj("id", Json.num(g, "commonId", 0), "dwId", 0, "commonId", Json.num(g, "commonId", 0),
                "goodsName", Json.str(g, "goodsName"), "saleAmt", Json.num(g, "saleNum", 0), "imageName", image(g),
                "jingle", Json.str(g, "jingle"), "imageSrc", image(g), "bdBtime", begin, "bdEtime", end,
                "goodsPrice", Json.money(price), "lowestPrice", "", "settlePrice", Json.money(Store.salePrice(sku)),
                "outsideGoodsSellPrice", "", "ygGoodsPrice", "", "ygVipGoodsPrice", "",
                "savePrice", Json.money(price.subtract(Store.salePrice(sku))), "goodsStorage", totalStock(st, g),
                "activityPrice", act.isEmpty() ? null : act, "crossBorder", 0,
                "goodsState", onSale(g) ? 1 : 0);
        for (String k : spec.keySet()) t.add(k, spec.get(k).deepCopy());
        t.add("searchGoodsSpecResponseDTO", spec);
        return t;
    }

    // ---- members

    /** An Address built from a region only, for a visitor: where goods are priced and delivered. */
    static JsonObject regionAddress(Store st, String countyCode) {
        JsonObject county = st.region(countyCode);
        JsonObject city = county == null ? null : st.region(Json.str(county, "parentCode"));
        JsonObject prov = city == null ? null : st.region(Json.str(city, "parentCode"));
        return Json.obj("id", "", "userId", "", "userName", "", "postalCode", "",
                "provinceCode", Json.str(prov, "code"), "provinceName", Json.str(prov, "name"),
                "cityCode", Json.str(city, "code"), "cityName", Json.str(city, "name"),
                "countyCode", Json.str(county, "code"), "countyName", Json.str(county, "name"),
                "townCode", "", "townName", "", "detailInfo", "", "nationalCode", "", "telNumber", "",
                "handleType", "", "defaultFlag", "0", "memberNo", "", "receiverType", "", "isDefault", "0",
                "receiverName", "", "receiverMobile", "", "receiverTel", "", "receiverAddr", "");
    }

    static JsonObject region(JsonObject r, int level) {
        return Json.obj("code", Json.str(r, "code"), "name", Json.str(r, "name"), "fullname", Json.str(r, "name"),
                "level", level, "parentCode", Json.str(r, "parentCode"), "isSelected", false);
    }

    // ---- orders

    static JsonObject shopInfo(JsonObject shop) {
        return Json.obj("shopName", Json.str(shop, "shopName"), "shopImage", Json.str(shop, "shopImage"),
                "isOwnShop", Json.num(shop, "isOwnShop", 0), "shopId", Json.str(shop, "shopId"));
    }

    /** GoodsItem: one order line (checkout, order list, order detail, after-sale). */
    static JsonObject goodsItem(JsonObject line, JsonObject order) {
        int count = Json.num(line, "count", 1);
        BigDecimal unit = Json.dec(Json.str(line, "price"));
        BigDecimal sale = Json.dec(Json.str(line, "salePrice"));
        String status = order == null ? "" : Json.str(order, "appOrderStatus");
        boolean received = status.equals("05") || status.equals("00");
        String evaluateId = Json.str(line, "evaluateId");
        String refundId = Json.str(line, "refundId");
        return Json.obj("itemSpecialType", "", "afterSaleStatus", refundId.isEmpty() ? "" : "1",
                "afterSaleText", refundId.isEmpty() ? "" : "售后中", "crossBorder", 0, "tips", "", "goodsStatus", 1,
                "commonId", Json.str(line, "commonId"), "goodsId", Json.str(line, "goodsId"),
                "totalPay", Json.money(sale.multiply(BigDecimal.valueOf(count))), "giftSetList", new JsonArray(),
                "dwId", "", "dwSpecsId", "", "occupyTransactionIdList", Json.array(line, "occupyTransactionIdList"),
                "count", count, "itemSpuid", Json.str(line, "commonId"), "originalPrice", Json.money(unit),
                "discountPrice", Json.money(sale), "totalOriginalPrice", Json.money(unit.multiply(BigDecimal.valueOf(count))),
                "discountAmount", Json.money(unit.subtract(sale).multiply(BigDecimal.valueOf(count))),
                "returnShopgoldAmount", "0", "returnShopgoldActualAmount", "0",
                "goodsName", Json.str(line, "goodsName"), "goodsImageSrc", Json.str(line, "image"),
                "goodsFullSpecs", Json.str(line, "spec"), "canAfterSale", received && refundId.isEmpty() ? 1 : 0,
                "canEvaluate", !received ? "0" : evaluateId.isEmpty() ? "1" : "2", "evaluateId", evaluateId,
                "canBuyAgain", 1, "canBuyCount", 99, "maxAddQuantity", 99,
                "productAfterSaleId", refundId, "productAfterSaleNumber", refundId.isEmpty() ? 0 : 1,
                "productAfterSaleOrderType", refundId.isEmpty() ? "" : Json.str(line, "refundType"));
    }

    /** The lines of an order grouped by shop: [{shopInfo, lines}]. */
    static Map<String, List<JsonObject>> byShop(List<JsonObject> lines) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject l : lines) out.computeIfAbsent(Json.str(l, "shopId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    static JsonArray shopProducts(Store st, JsonObject order) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byShop(Json.objs(order, "lines")).entrySet()) {
            JsonObject shop = st.shop(e.getKey());
            JsonArray items = new JsonArray();
            for (JsonObject l : e.getValue()) items.add(goodsItem(l, order));
            out.add(Json.obj("shopName", Json.str(shop, "shopName"), "shopImage", Json.str(shop, "shopImage"),
                    "isOwnShop", Json.num(shop, "isOwnShop", 0), "orderItemList", items));
        }
        return out;
    }

    static int buyNum(JsonObject order) {
        int n = 0;
        for (JsonObject l : Json.objs(order, "lines")) n += Json.num(l, "count", 0);
        return n;
    }
}
