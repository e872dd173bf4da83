/*
 * Adds one activity route, "/fail/routeFailActivity", to RouteFailActivity in group "fail". The
 * route has a null parameter map, priority -1 and extra Integer.MIN_VALUE, and its stored path is
 * the lowercase "/fail/routefailactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.baselibrary.ui.RouteFailActivity;

import java.util.Map;

public class ARouter$$Group$$fail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fail/routeFailActivity", RouteMeta.build(RouteType.ACTIVITY, RouteFailActivity.class, "/fail/routefailactivity", "fail", null, -1, -2147483648));
  }
}
