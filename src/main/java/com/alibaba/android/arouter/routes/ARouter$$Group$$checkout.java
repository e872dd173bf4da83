/*
 * Registers one activity route for CheckoutActivity whose key and stored path are the same string,
 * "/checkout/home". It uses group "checkout", no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.checkout.ui.CheckoutActivity;

import java.util.Map;

public class ARouter$$Group$$checkout implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/checkout/home", RouteMeta.build(RouteType.ACTIVITY, CheckoutActivity.class, "/checkout/home", "checkout", null, -1, -2147483648));
  }
}
