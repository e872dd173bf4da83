package com.zenronex.list

import com.zenronex.baselibrary.router.sub.IListRouter

/**
 * 组件Service最终实现
 */
class ListRouter : IListRouter {

}
