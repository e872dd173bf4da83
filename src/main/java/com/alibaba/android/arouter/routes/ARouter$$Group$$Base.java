/*
 * Adds two activity routes to the caller's map. Each route is keyed by a mixed-case path such as
 * "/Base/ExpireActivity" and stores a lowercase copy of that path. Each uses group "base", a null
 * parameter map, priority -1 and the extra value -2147483648, which is Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.baselibrary.bridge.JSBridgeActivity;
import com.zenronex.baselibrary.ui.ExpireActivity;

import java.util.Map;

public class ARouter$$Group$$Base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Base/ExpireActivity", RouteMeta.build(RouteType.ACTIVITY, ExpireActivity.class, "/base/expireactivity", "base", null, -1, -2147483648));
    atlas.put("/Base/JSBridgeActivity", RouteMeta.build(RouteType.ACTIVITY, JSBridgeActivity.class, "/base/jsbridgeactivity", "base", null, -1, -2147483648));
  }
}
