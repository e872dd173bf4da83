/*
 * Pairs an action string with the list of Traces grouped under it.
 */
package com.zenronex.order.model

data class GroupTraces(val action: String, val traces: List<Traces>)
