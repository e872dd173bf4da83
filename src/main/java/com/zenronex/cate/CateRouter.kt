/*
 * Declares an empty implementation of ICateRouter that adds no members.
 */
package com.zenronex.cate

import com.zenronex.baselibrary.router.sub.ICateRouter

class CateRouter : ICateRouter{

}
