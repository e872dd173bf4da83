package com.zenronex.search

import com.zenronex.baselibrary.router.sub.ISearchRouter

/**
 * 搜索模块对外路由
 */
class SearchRouter : ISearchRouter {}
