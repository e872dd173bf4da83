/*
 * Adds four activity routes of the "search" group to the caller's map. LicensesActivity and
 * SearchResultActivity carry parameter maps whose values are all the type code 8; the other two
 * routes pass null. Every route uses priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenronex.search.ui.LicensesActivity;
import com.zenronex.search.ui.SearchHistoryActivity;
import com.zenronex.search.ui.SearchResultActivity;
import com.zenronex.search.ui.ShopSearchResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Search/LicensesActivity", RouteMeta.build(RouteType.ACTIVITY, LicensesActivity.class, "/search/licensesactivity", "search", new HashMap<String, Integer>() {{put("args0", 8); }}, -1, -2147483648));
    atlas.put("/Search/SearchHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/search/searchhistoryactivity", "search", null, -1, -2147483648));
    // The map has two entries, "args2" and "args0", both 8. HashMap keeps no insertion order, so
    // the order of these puts has no effect, and this route's map has no "args1" entry.
    atlas.put("/Search/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/searchresultactivity", "search", new HashMap<String, Integer>() {{put("args2", 8); put("args0", 8); }}, -1, -2147483648));
    atlas.put("/Search/ShopSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, ShopSearchResultActivity.class, "/search/shopsearchresultactivity", "search", null, -1, -2147483648));
  }
}
