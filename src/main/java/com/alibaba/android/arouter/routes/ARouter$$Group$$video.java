/*
 * Adds three activity routes of the "video" group to the caller's map. Each route has a null
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.cnr_video.ui.CnrLiveActivity;
import com.zenronex.cnr_video.ui.ZenronexVideoActivity;
import com.zenronex.cnr_video.ui.MaterialDesignBActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/CnrLiveActivity", RouteMeta.build(RouteType.ACTIVITY, CnrLiveActivity.class, "/video/cnrliveactivity", "video", null, -1, -2147483648));
    // For this entry the stored path is not a lowercase copy of the key. Code that reads the path
    // from the RouteMeta gets a different string from the key "/video/ZenronexVideoActivity" used
    // to find it.
    atlas.put("/video/ZenronexVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ZenronexVideoActivity.class, "/video/cnrmallvideoactivity", "video", null, -1, -2147483648));
    atlas.put("/video/MaterialDesignBActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialDesignBActivity.class, "/video/materialdesignbactivity", "video", null, -1, -2147483648));
  }
}
