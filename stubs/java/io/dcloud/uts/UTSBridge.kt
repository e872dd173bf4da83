/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): keeps the objects a plug-in hands
 * to JavaScript and answers the number JavaScript would refer to each one by.
 */
package io.dcloud.uts

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object UTSBridge {

    private val nextId = AtomicInteger(1)
    private val instances = ConcurrentHashMap<Int, Any>()

    fun registerJavaScriptClassInstance(instance: Any): Int {
        val id = nextId.getAndIncrement()
        instances[id] = instance
        return id
    }
}
