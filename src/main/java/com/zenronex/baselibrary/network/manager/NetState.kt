/*
 * Holds a network type as a mutable integer, defaulting to zero.
 */
package com.zenronex.baselibrary.network.manager

class NetState(var netType: Int = 0)
