/*
 * Holds compile-time route paths for the search entry, search and shop search results, the search
 * coordinator, search history and a licenses screen, all under /Search.
 */
package com.zenronex.baselibrary.route.api

class SearchRouteUtil {
    companion object {
        const val SEARCH_ACTIVITY = "/Search/SearchActivity"
        const val SEARCH_RESULT_ACTIVITY = "/Search/SearchResultActivity"
        const val SHOP_SEARCH_RESULT_ACTIVITY = "/Search/ShopSearchResultActivity"
        const val SEARCH_COORDINATOR_ACTIVITY = "/Search/SearchCoordinatorActivity"
        const val SEARCH_HISTORY_ACTIVITY = "/Search/SearchHistoryActivity"
        const val LICENSES_ACTIVITY = "/Search/LicensesActivity"
    }
}
