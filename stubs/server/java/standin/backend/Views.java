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
        List<JsonObject> skus = J.objs(g, "skus");
        for (JsonObject s : skus) if (st.stock(J.str(s, "goodsId")) > 0) return s;
        return skus.isEmpty() ? new JsonObject() : skus.get(0);
    }

    static boolean hasStock(Store st, JsonObject g) {
        for (JsonObject s : J.objs(g, "skus")) if (st.stock(J.str(s, "goodsId")) > 0) return true;
        return false;
    }

    static int totalStock(Store st, JsonObject g) {
        int n = 0;
        for (JsonObject s : J.objs(g, "skus")) n += st.stock(J.str(s, "goodsId"));
        return n;
    }

    static String image(JsonObject g) {
        List<String> imgs = J.strs(g, "images");
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    static String skuImage(JsonObject g, JsonObject sku) {
        String i = J.str(sku, "image");
        return i.isEmpty() ? image(g) : i;
    }

    static String specText(JsonObject sku) {
        return String.join(" ", J.strs(sku, "specs"));
    }

    static boolean onSale(JsonObject g) {
        return J.num(g, "goodsState", 1) == 1;
    }

    /** specJsonVos and goodsSpecValueJson: each spec dimension's values, and each SKU's value ids in dimension order. */
    static JsonObject specs(JsonObject g) {
        List<String> names = J.strs(g, "specNames");
        List<JsonObject> skus = J.objs(g, "skus");
        List<Map<String, Integer>> ids = new ArrayList<>();
        JsonArray vos = new JsonArray();
        for (int d = 0; d < names.size(); d++) {
            Map<String, Integer> values = new LinkedHashMap<>();
            for (JsonObject s : skus) {
                List<String> sv = J.strs(s, "specs");
                if (d < sv.size()) values.putIfAbsent(sv.get(d), (d + 1) * 100 + values.size() + 1);
            }
            ids.add(values);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : values.entrySet()) {
                list.add(J.obj("specValueId", e.getValue(), "specValueName", e.getKey(), "imageSrc", "",
                        "specParentName", names.get(d)));
            }
            vos.add(J.obj("specId", d + 1, "specName", names.get(d), "specValueList", list));
        }
        JsonArray valueJson = new JsonArray();
        for (JsonObject s : skus) {
            List<String> sv = J.strs(s, "specs");
            List<Integer> vid = new ArrayList<>();
            for (int d = 0; d < names.size() && d < sv.size(); d++) vid.add(ids.get(d).get(sv.get(d)));
            valueJson.add(J.obj("goodsId", Integer.parseInt(J.str(s, "goodsId")), "specValueIds", vid));
        }
        return J.obj("specJsonVos", vos, "goodsSpecValueJson", valueJson);
    }

    /** goodsList: the SKUs (GoodsDetailData.GoodsList). */
    static JsonArray skuList(Store st, JsonObject g) {
        JsonArray out = new JsonArray();
        int limit = J.num(g, "buyLimit", 0);
        for (JsonObject s : J.objs(g, "skus")) {
            String id = J.str(s, "goodsId");
            String act = J.str(s, "activityPrice");
            int stock = st.stock(id);
            out.add(J.obj("dwId", "", "maxAddQuantity", limit > 0 ? Math.min(limit, 99) : 99, "lowestPrice", "",
                    "goodsStorage", stock, "imageName", skuImage(g, s), "goodsId", id, "dwSpecsId", "", "source", "0",
                    "ygGoodsPrice", "", "ygVipGoodsPrice", "", "goodsPrice", J.str(s, "price"),
                    "limitTimeDiscountAmount", act.isEmpty() ? null : act, "limitAmount", limit > 0 ? String.valueOf(limit) : "",
                    "name", J.str(g, "goodsName") + " " + specText(s), "state", onSale(g) ? "1" : "0",
                    "outsideGoodsSellPrice", "", "lowestAmount", "", "grossProfit", "", "skuId", id,
                    "employeePrice", "", "goodsSaleNum", String.valueOf(J.num(g, "saleNum", 0)),
                    "settlePrice", J.money(Store.salePrice(s)), "goodsFullSpecs", specText(s), "outSkuId", "",
                    "activityPrice", act.isEmpty() ? null : act, "giftSetList", new JsonArray()));
        }
        return out;
    }

    static JsonObject promotionGoodsDto(Store st, JsonObject g) {
        JsonObject sku = defaultSku(st, g);
        BigDecimal price = J.dec(J.str(sku, "price"));
        BigDecimal sale = Store.salePrice(sku);
        List<String> ids = new ArrayList<>();
        for (JsonObject c : Coupons.forGoods(st, J.str(g, "commonId"))) ids.add(J.str(c, "promotionId"));
        return J.obj("originalPrice", J.money(price), "discountPrice", J.money(sale),
                "discountAmount", J.money(price.subtract(sale)), "promotionChainList", new JsonArray(),
                "promotionDetailList", new JsonArray(), "promotionIdList", ids, "limitTimeDiscountAmount", J.str(sku, "activityPrice"));
    }

    /** The live room selling a goods now, as GoodsDetailData.LiveBean; null when none is live. */
    static JsonObject liveBean(Store st, JsonObject g) {
        for (JsonObject r : J.objs(st.data, "liveRooms")) {
            if (J.num(r, "status", 0) != 1) continue;
            for (String c : J.strs(r, "goods")) {
                if (c.equals(J.str(g, "commonId"))) {
                    return J.obj("liveStatus", "1", "roomId", J.num(r, "roomId", 0), "livingImage", J.str(r, "liveImage"),
                            "shareImage", J.str(r, "liveImage"), "liveUrl", J.str(r, "pullUrl"),
                            "liveStartTime", J.str(r, "startTime"), "liveEndTime", J.str(r, "endTime"),
                            "userGroupVo", J.obj("sdkAppId", "", "roomId", J.str(r, "roomId"), "userSign", "",
                                    "userName", "", "userId", ""));
                }
            }
        }
        return null;
    }

    /** GoodsDetailData for a goods; canBuy tells whether it is delivered to the province given. */
    static JsonObject goodsDetail(Store st, JsonObject g, String provinceCode) {
        JsonObject sku = defaultSku(st, g);
        JsonObject shop = st.shop(J.str(g, "shopId"));
        String act = J.str(sku, "activityPrice");
        boolean stock = hasStock(st, g);
        JsonObject specs = specs(g);
        JsonArray discount = new JsonArray();
        for (JsonObject c : Coupons.forGoods(st, J.str(g, "commonId"))) discount.add(Coupons.labelTag(c));
        JsonArray guarantees = new JsonArray();
        for (String s : J.strs(g, "guarantees")) guarantees.add(J.obj("name", s, "icons", "", "description", s));
        JsonObject d = J.obj(
                "dwId", "", "commonId", J.num(g, "commonId", 0), "spuId", J.str(g, "commonId"),
                "goodsName", J.str(g, "goodsName"), "jingle", J.str(g, "jingle"), "type", "1", "goodsType", 0,
                "imageList", J.a(g, "images"),
                "video", J.obj("videoName", "", "videoCosFilesId", "", "firstFrameImage", ""), "videos", new JsonArray(),
                "live", liveBean(st, g), "goodsSource", "1", "imageName", image(g), "goodsImageSrc", image(g),
                "buyLimit", J.num(g, "buyLimit", 0), "canBuy", deliversTo(g, provinceCode),
                "goodsSaleNum", J.num(g, "saleNum", 0), "brandId", J.str(g, "brandId"), "brandName", J.str(g, "brandName"),
                "hasStock", stock, "defaultGoodsId", J.str(sku, "goodsId"), "unitName", J.str(g, "unitName"),
                "supplierId", J.str(g, "shopId"), "goodsWeight", "", "isGift", "0",
                "storeName", J.str(shop, "shopName"), "goodsFreight", J.str(g, "freight"),
                "isOwnShop", String.valueOf(J.num(shop, "isOwnShop", 0)), "crossBorder", 0, "canUseGiveAmt", "0",
                "goodsPrice", J.str(sku, "price"), "activityPrice", act, "limitTimeDiscountAmount", act.isEmpty() ? null : act,
                "goodsSaleNumStr", "已售" + J.num(g, "saleNum", 0), "goodsStorage", String.valueOf(totalStock(st, g)),
                "specCombination", "", "goodsSpecValueJson", specs.get("goodsSpecValueJson"),
                "saleMethod", act.isEmpty() ? 0 : 1, "directDescentPrice", directDescent(sku), "specJsonVos", specs.get("specJsonVos"),
                "goodsList", skuList(st, g), "activityList", new JsonArray(), "preferentials", new JsonArray(),
                "discountList", discount, "mobileBody", J.a(g, "body"), "goodsQualificationVos", new JsonArray(),
                "guaranteeTemplate", J.obj("id", 1, "templateName", "服务保障", "guaranteeTemplates", guarantees),
                "afterSaleUrl", "", "promotionGoodsDto", promotionGoodsDto(st, g), "promotionBundleDto", null,
                "priceStyle", act.isEmpty() ? "" : "01", "goodsState", J.num(g, "goodsState", 1), "localLifeCanBuy", true, "errorCode", "",
                "hasStorage", stock ? 1 : 2, "merchantNo", J.str(g, "shopId"), "purchaseTip", J.str(g, "purchaseTip"),
                "goodsMedicalDevicesDto", null, "promotionBundleDtoList", new JsonArray());
        return d;
    }

    /** The 直降 amount of a SKU: its daily price less its activity price; "" without an activity price. */
    static String directDescent(JsonObject sku) {
        String act = J.str(sku, "activityPrice");
        return act.isEmpty() ? "" : J.money(J.dec(J.str(sku, "price")).subtract(J.dec(act)));
    }

    /** Whether a goods is delivered to a province: its "noDelivery" list names the provinces it is not. */
    static boolean deliversTo(JsonObject g, String provinceCode) {
        return provinceCode == null || provinceCode.isEmpty() || !J.strs(g, "noDelivery").contains(provinceCode);
    }

    /** ProductItemData: a goods in a list (search, category, floor, waterfall). */
    static JsonObject productItem(Store st, JsonObject g) {
        JsonObject sku = defaultSku(st, g);
        JsonObject live = liveBean(st, g);
        JsonObject liveData = live == null ? null : J.obj("liveStatus", "1", "livingImage", J.str(live, "livingImage"),
                "liveUrl", J.str(live, "liveUrl"), "roomId", J.str(live, "roomId"), "liveType", "1");
        JsonArray discount = new JsonArray();
        for (JsonObject c : Coupons.forGoods(st, J.str(g, "commonId"))) discount.add(Coupons.labelTag(c));
        return J.obj("goodsState", J.num(g, "goodsState", 1), "commonId", J.str(g, "commonId"),
                "goodsName", J.str(g, "goodsName"), "shortGoodsName", J.str(g, "goodsName"), "imageName", image(g),
                "goodsSource", "1", "goodsImageSrc", image(g), "goodsPrice", J.str(sku, "price"),
                "activityPrice", J.str(sku, "activityPrice"), "directDescentPrice", directDescent(sku),
                "goodsSaleNumStr", "已售" + J.num(g, "saleNum", 0), "hasStock", hasStock(st, g),
                "isLiving", live == null ? 0 : 1, "live", liveData, "video", null, "crossBorder", 0,
                "discountList", discount, "activityType", "", "saleMethod", J.str(sku, "activityPrice").isEmpty() ? 0 : 1,
                "type", 1);
    }

    /** CnrTvGoodsList: a goods on the TV channel, with its SKUs for buying from the card. */
    static JsonObject tvGoods(Store st, JsonObject g, String begin, String end) {
        JsonObject sku = defaultSku(st, g);
        JsonObject specs = specs(g);
        BigDecimal price = J.dec(J.str(sku, "price"));
        String act = J.str(sku, "activityPrice");
        int hasStorage = hasStock(st, g) ? 1 : 2;
        JsonObject spec = J.obj("specJsonVos", specs.get("specJsonVos"), "specCombination", "",
                "goodsSpecValueJson", specs.get("goodsSpecValueJson"), "defaultGoodsId", J.str(sku, "goodsId"),
                "goodsList", skuList(st, g), "promotionGoodsDto", promotionGoodsDto(st, g), "hasStorage", hasStorage);
        JsonObject t = J.obj("id", J.num(g, "commonId", 0), "dwId", 0, "commonId", J.num(g, "commonId", 0),
                "goodsName", J.str(g, "goodsName"), "saleAmt", J.num(g, "saleNum", 0), "imageName", image(g),
                "jingle", J.str(g, "jingle"), "imageSrc", image(g), "bdBtime", begin, "bdEtime", end,
                "goodsPrice", J.money(price), "lowestPrice", "", "settlePrice", J.money(Store.salePrice(sku)),
                "outsideGoodsSellPrice", "", "ygGoodsPrice", "", "ygVipGoodsPrice", "",
                "savePrice", J.money(price.subtract(Store.salePrice(sku))), "goodsStorage", totalStock(st, g),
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
        JsonObject city = county == null ? null : st.region(J.str(county, "parentCode"));
        JsonObject prov = city == null ? null : st.region(J.str(city, "parentCode"));
        return J.obj("id", "", "userId", "", "userName", "", "postalCode", "",
                "provinceCode", J.str(prov, "code"), "provinceName", J.str(prov, "name"),
                "cityCode", J.str(city, "code"), "cityName", J.str(city, "name"),
                "countyCode", J.str(county, "code"), "countyName", J.str(county, "name"),
                "townCode", "", "townName", "", "detailInfo", "", "nationalCode", "", "telNumber", "",
                "handleType", "", "defaultFlag", "0", "memberNo", "", "receiverType", "", "isDefault", "0",
                "receiverName", "", "receiverMobile", "", "receiverTel", "", "receiverAddr", "");
    }

    static JsonObject region(JsonObject r, int level) {
        return J.obj("code", J.str(r, "code"), "name", J.str(r, "name"), "fullname", J.str(r, "name"),
                "level", level, "parentCode", J.str(r, "parentCode"), "isSelected", false);
    }

    // ---- orders

    static JsonObject shopInfo(JsonObject shop) {
        return J.obj("shopName", J.str(shop, "shopName"), "shopImage", J.str(shop, "shopImage"),
                "isOwnShop", J.num(shop, "isOwnShop", 0), "shopId", J.str(shop, "shopId"));
    }

    /** GoodsItem: one order line (checkout, order list, order detail, after-sale). */
    static JsonObject goodsItem(JsonObject line, JsonObject order) {
        int count = J.num(line, "count", 1);
        BigDecimal unit = J.dec(J.str(line, "price"));
        BigDecimal sale = J.dec(J.str(line, "salePrice"));
        String status = order == null ? "" : J.str(order, "appOrderStatus");
        boolean received = status.equals("05") || status.equals("00");
        String evaluateId = J.str(line, "evaluateId");
        String refundId = J.str(line, "refundId");
        return J.obj("itemSpecialType", "", "afterSaleStatus", refundId.isEmpty() ? "" : "1",
                "afterSaleText", refundId.isEmpty() ? "" : "售后中", "crossBorder", 0, "tips", "", "goodsStatus", 1,
                "commonId", J.str(line, "commonId"), "goodsId", J.str(line, "goodsId"),
                "totalPay", J.money(sale.multiply(BigDecimal.valueOf(count))), "giftSetList", new JsonArray(),
                "dwId", "", "dwSpecsId", "", "occupyTransactionIdList", J.a(line, "occupyTransactionIdList"),
                "count", count, "itemSpuid", J.str(line, "commonId"), "originalPrice", J.money(unit),
                "discountPrice", J.money(sale), "totalOriginalPrice", J.money(unit.multiply(BigDecimal.valueOf(count))),
                "discountAmount", J.money(unit.subtract(sale).multiply(BigDecimal.valueOf(count))),
                "returnShopgoldAmount", "0", "returnShopgoldActualAmount", "0",
                "goodsName", J.str(line, "goodsName"), "goodsImageSrc", J.str(line, "image"),
                "goodsFullSpecs", J.str(line, "spec"), "canAfterSale", received && refundId.isEmpty() ? 1 : 0,
                "canEvaluate", !received ? "0" : evaluateId.isEmpty() ? "1" : "2", "evaluateId", evaluateId,
                "canBuyAgain", 1, "canBuyCount", 99, "maxAddQuantity", 99,
                "productAfterSaleId", refundId, "productAfterSaleNumber", refundId.isEmpty() ? 0 : 1,
                "productAfterSaleOrderType", refundId.isEmpty() ? "" : J.str(line, "refundType"));
    }

    /** The lines of an order grouped by shop: [{shopInfo, lines}]. */
    static Map<String, List<JsonObject>> byShop(List<JsonObject> lines) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject l : lines) out.computeIfAbsent(J.str(l, "shopId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    static JsonArray shopProducts(Store st, JsonObject order) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byShop(J.objs(order, "lines")).entrySet()) {
            JsonObject shop = st.shop(e.getKey());
            JsonArray items = new JsonArray();
            for (JsonObject l : e.getValue()) items.add(goodsItem(l, order));
            out.add(J.obj("shopName", J.str(shop, "shopName"), "shopImage", J.str(shop, "shopImage"),
                    "isOwnShop", J.num(shop, "isOwnShop", 0), "orderItemList", items));
        }
        return out;
    }

    static int buyNum(JsonObject order) {
        int n = 0;
        for (JsonObject l : J.objs(order, "lines")) n += J.num(l, "count", 0);
        return n;
    }
}
