/*
 * One specification, given by id and name, with its list of values.
 */
package com.zenronex.list.recommend.big.model

data class SpecJsonVo(
    val specId: Int,
    val specName: String,
    val specValueList: List<SpecValue>
)
