/*
 * Registers the app's route groups: loadInto puts fourteen entries into the caller's map, each
 * from a group name to the class that holds that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are case-sensitive, so "Main" and "main" would be separate keys, and a repeated key
    // would replace the earlier class; every name here is distinct.
    routes.put("Base", ARouter$$Group$$Base.class);
    routes.put("Common", ARouter$$Group$$Common.class);
    routes.put("Login", ARouter$$Group$$Login.class);
    routes.put("Main", ARouter$$Group$$Main.class);
    routes.put("Mine", ARouter$$Group$$Mine.class);
    routes.put("Search", ARouter$$Group$$Search.class);
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("category", ARouter$$Group$$category.class);
    routes.put("checkout", ARouter$$Group$$checkout.class);
    routes.put("fail", ARouter$$Group$$fail.class);
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("video", ARouter$$Group$$video.class);
  }
}
