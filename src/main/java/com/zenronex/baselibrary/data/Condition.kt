/*
 * Carries a read-only list of integer room IDs as one value.
 */
package com.zenronex.baselibrary.data

data class Condition(val roomIds: List<Int>)
