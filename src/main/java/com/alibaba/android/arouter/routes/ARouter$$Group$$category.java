/*
 * Registers one route, "/category/categoryDetail", to CateSecondActivity in group "category". The
 * stored path "/category/categorydetail" differs from the key only in case, and the route carries
 * no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.cate.ui.CateSecondActivity;

import java.util.Map;

public class ARouter$$Group$$category implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/category/categoryDetail", RouteMeta.build(RouteType.ACTIVITY, CateSecondActivity.class, "/category/categorydetail", "category", null, -1, -2147483648));
  }
}
