/*
 * Concrete IBaseRouter with an empty body, adding no members.
 */
package com.zenronex.baselibrary

import com.zenronex.baselibrary.router.sub.IBaseRouter

class BaseRouter:IBaseRouter {

}
