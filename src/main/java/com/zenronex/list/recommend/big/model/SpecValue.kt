/*
 * One specification value; imageSrc is typed Any, so its content goes unchecked.
 */
package com.zenronex.list.recommend.big.model

data class SpecValue(
    val imageSrc: Any,
    val specValueId: Int,
    val specValueName: String
)
