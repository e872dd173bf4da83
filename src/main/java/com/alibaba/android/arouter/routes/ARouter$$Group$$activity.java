/*
 * Adds a single activity route to the caller's map, keyed "/activity/activityDetail" and pointing
 * at ActivityActivity. The key's first segment already matches the stored group name "activity",
 * and the route has a null parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.home.activities.ActivityActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/activityDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityActivity.class, "/activity/activitydetail", "activity", null, -1, -2147483648));
  }
}
