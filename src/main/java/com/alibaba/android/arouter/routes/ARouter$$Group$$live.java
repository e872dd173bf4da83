/*
 * Registers one activity route, "/live/liveRoom", to LiveRoomActivity in group "live". It has a
 * null parameter map, priority -1 and extra Integer.MIN_VALUE, and its stored path is the
 * lowercase "/live/liveroom".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.live.logic.LiveRoomActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/liveRoom", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/live/liveroom", "live", null, -1, -2147483648));
  }
}
