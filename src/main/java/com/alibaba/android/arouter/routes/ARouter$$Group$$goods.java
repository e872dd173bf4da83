/*
 * Fills the caller's map with eight activity routes of the "goods" group, each with priority -1
 * and extra Integer.MIN_VALUE. Three routes declare parameter maps with the type code 8.
 * GoodsQADetailActivity and goodsDetail name "args0" and "args1", while GoodsQAListActivity names
 * only "args0". Most keys use class-style names, but the short key "/goods/goodsDetail" reaches
 * GoodsDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.goods.ui.CouponPromotionActivity;
import com.zenronex.goods.ui.GoodsDetailActivity;
import com.zenronex.goods.ui.JoinOrderActivity;
import com.zenronex.goods.ui.QADetailActivity;
import com.zenronex.goods.ui.QAListActivity;
import com.zenronex.goods.ui.TvGoodsActivity;
import com.zenronex.goods.ui.TvGoodsListActivity;
import com.zenronex.goods.ui.TvScanGoodsListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reads GoodsListActivity while the destination is CouponPromotionActivity, so
    // navigating to "/goods/GoodsListActivity" opens that class.
    atlas.put("/goods/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponPromotionActivity.class, "/goods/goodslistactivity", "goods", null, -1, -2147483648));
    // A new two-entry map, "args1" and "args0" both 8, is built on every call. The goodsDetail
    // entry below builds an equal but separate map, so editing one leaves the other unchanged.
    atlas.put("/goods/GoodsQADetailActivity", RouteMeta.build(RouteType.ACTIVITY, QADetailActivity.class, "/goods/goodsqadetailactivity", "goods", new HashMap<String, Integer>() {{put("args1", 8); put("args0", 8); }}, -1, -2147483648));
    atlas.put("/goods/GoodsQAListActivity", RouteMeta.build(RouteType.ACTIVITY, QAListActivity.class, "/goods/goodsqalistactivity", "goods", new HashMap<String, Integer>() {{put("args0", 8); }}, -1, -2147483648));
    atlas.put("/goods/JoinOrderActivity", RouteMeta.build(RouteType.ACTIVITY, JoinOrderActivity.class, "/goods/joinorderactivity", "goods", null, -1, -2147483648));
    atlas.put("/goods/TvGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, TvGoodsActivity.class, "/goods/tvgoodsactivity", "goods", null, -1, -2147483648));
    atlas.put("/goods/TvGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TvGoodsListActivity.class, "/goods/tvgoodslistactivity", "goods", null, -1, -2147483648));
    atlas.put("/goods/TvScanGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, TvScanGoodsListActivity.class, "/goods/tvscangoodslistactivity", "goods", null, -1, -2147483648));
    atlas.put("/goods/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/goodsdetail", "goods", new HashMap<String, Integer>() {{put("args1", 8); put("args0", 8); }}, -1, -2147483648));
  }
}
