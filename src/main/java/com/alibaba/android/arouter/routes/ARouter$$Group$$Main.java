/*
 * Adds one activity route: the key "/Main/MainActivity" resolves to MainFragmentManager. It is
 * stored with the lowercase path "/main/mainactivity", group "main", no parameter map, priority -1
 * and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import net.selrozo.b2b2c.android.MainFragmentManager;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainFragmentManager.class, "/main/mainactivity", "main", null, -1, -2147483648));
  }
}
