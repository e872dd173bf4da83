/*
 * Registers fifteen activity routes of the "order" group into the caller's map. Most pass null for
 * parameters. AfterSaleServiceTypeApplyActivity, LogisticsDetailActivity and PaySuccessActivity
 * pass maps that name fields "args0" to "args2" with the type code 8. Keys come in two styles,
 * class-like names such as "/order/AfterSellActivity" and short camel-case names such as
 * "/order/orderDetail". In every entry the stored path is a lowercase copy of its key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.order.ui.AfterSaleApplyForSubmitActivity;
import com.zenronex.order.ui.AfterSaleApplyForSuccessActivity;
import com.zenronex.order.ui.AfterSaleDetailActivity;
import com.zenronex.order.ui.AfterSaleSelectGoodsActivity;
import com.zenronex.order.ui.AfterSaleServiceTypeApplyActivity;
import com.zenronex.order.ui.AfterSalesActivity;
import com.zenronex.order.ui.AfterSalesGatherActivity;
import com.zenronex.order.ui.AfterSalesResultActivity;
import com.zenronex.order.ui.LogisticsDetailActivity;
import com.zenronex.order.ui.OrderDetailsActivity;
import com.zenronex.order.ui.OrderListViewPageActivity;
import com.zenronex.order.ui.OrderProductEvaluationActivity;
import com.zenronex.order.ui.OrderPublishEvaluationActivity;
import com.zenronex.order.ui.OrderReceiptActivity;
import com.zenronex.order.ui.PaySuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/AfterSaleApplyForSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleApplyForSubmitActivity.class, "/order/aftersaleapplyforsubmitactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AfterSaleApplyForSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleApplyForSuccessActivity.class, "/order/aftersaleapplyforsuccessactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AfterSaleSelectGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleSelectGoodsActivity.class, "/order/aftersaleselectgoodsactivity", "order", null, -1, -2147483648));
    // This route declares one parameter, "args0" with type code 8. The map is rebuilt as a new
    // anonymous HashMap each time loadInto runs.
    atlas.put("/order/AfterSaleServiceTypeApplyActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleServiceTypeApplyActivity.class, "/order/aftersaleservicetypeapplyactivity", "order", new HashMap<String, Integer>() {{put("args0", 8); }}, -1, -2147483648));
    // The key and path say AfterSell while the destination is AfterSalesActivity. The next entry
    // does the same with AfterSalesResultActivity, so searching for the class name will not turn
    // up these keys.
    atlas.put("/order/AfterSellActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesActivity.class, "/order/aftersellactivity", "order", null, -1, -2147483648));
    atlas.put("/order/AfterSellResultActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesResultActivity.class, "/order/aftersellresultactivity", "order", null, -1, -2147483648));
    // The map holds three parameter names, "args1", "args2" and "args0", each 8, which makes this
    // the only route in the group with three. HashMap ignores the order of the puts.
    atlas.put("/order/LogisticsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsDetailActivity.class, "/order/logisticsdetailactivity", "order", new HashMap<String, Integer>() {{put("args1", 8); put("args2", 8); put("args0", 8); }}, -1, -2147483648));
    // This key has three segments, yet the group argument is still "order", matching the first
    // segment. The lowercase stored path keeps the middle segment as "pay", giving
    // "/order/pay/paysuccessactivity".
    atlas.put("/order/Pay/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/order/pay/paysuccessactivity", "order", new HashMap<String, Integer>() {{put("args0", 8); }}, -1, -2147483648));
    // From here on the keys are short camel-case names rather than class names. For example,
    // "/order/orderAfterSaleDetail" opens AfterSaleDetailActivity.
    atlas.put("/order/orderAfterSaleDetail", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/order/orderaftersaledetail", "order", null, -1, -2147483648));
    atlas.put("/order/orderAfterSaleGather", RouteMeta.build(RouteType.ACTIVITY, AfterSalesGatherActivity.class, "/order/orderaftersalegather", "order", null, -1, -2147483648));
    atlas.put("/order/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/order/orderdetail", "order", null, -1, -2147483648));
    atlas.put("/order/orderEvaluation", RouteMeta.build(RouteType.ACTIVITY, OrderProductEvaluationActivity.class, "/order/orderevaluation", "order", null, -1, -2147483648));
    atlas.put("/order/orderListViewPage", RouteMeta.build(RouteType.ACTIVITY, OrderListViewPageActivity.class, "/order/orderlistviewpage", "order", null, -1, -2147483648));
    atlas.put("/order/orderPublishEvaluation", RouteMeta.build(RouteType.ACTIVITY, OrderPublishEvaluationActivity.class, "/order/orderpublishevaluation", "order", null, -1, -2147483648));
    atlas.put("/order/orderReceipt", RouteMeta.build(RouteType.ACTIVITY, OrderReceiptActivity.class, "/order/orderreceipt", "order", null, -1, -2147483648));
  }
}
