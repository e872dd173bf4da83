/*
 * Adds one provider route, rather than an activity route, to the caller's map. The key
 * "/Common/HomeService" maps to HomeServiceImpl under group "common", with no parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.baselibrary.route.HomeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Common/HomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/common/homeservice", "common", null, -1, -2147483648));
  }
}
