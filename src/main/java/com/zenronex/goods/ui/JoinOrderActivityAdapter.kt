/*
 * Function object that builds a new, empty MultiTypeAdapter on every invocation.
 */
package com.zenronex.goods.ui

import com.drakeet.multitype.MultiTypeAdapter

object JoinOrderActivityAdapter : () -> MultiTypeAdapter{
    override fun invoke(): MultiTypeAdapter {
       return MultiTypeAdapter()
    }

}
