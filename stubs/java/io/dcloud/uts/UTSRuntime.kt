/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private; the runtime of uni-app plug-ins,
 * which does not exist outside a uni-app host): the JavaScript-like types, operators and helpers
 * that this app's uts.* plug-in classes call. Written from those callers.
 */
package io.dcloud.uts

import android.util.Log
import kotlin.math.floor

typealias string = String
typealias number = Number
typealias boolean = Boolean

/** A JavaScript array. */
open class UTSArray<T> : ArrayList<T>()

/** Builds a UTSArray of the given items. */
fun <T> _uA(vararg items: T): UTSArray<T> {
    val array = UTSArray<T>()
    array.addAll(items)
    return array
}

/** A JavaScript Map built from [key, value] pairs, keeping their order. */
open class Map<K, V>(entries: List<List<Any?>>? = null) : LinkedHashMap<K, V>() {
    init {
        @Suppress("UNCHECKED_CAST")
        entries?.forEach { if (it.size >= 2) put(it[0] as K, it[1] as V) }
    }
}

/** JavaScript's number comparison: by value, whatever the Kotlin number types. */
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

operator fun Number.minus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) return toLong() - other.toLong()
    return toDouble() - other.toDouble()
}

/** JavaScript's == for numbers: equal values are equal whatever their Kotlin types; null equals only null. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) return a.toDouble() == b.toDouble()
    return a == b
}

/** JavaScript's Number.prototype.toString(radix). */
fun Number.toString(radix: Int): String {
    val d = toDouble()
    if (!d.isInfinite() && !d.isNaN() && d == floor(d)) return java.lang.Long.toString(d.toLong(), radix)
    return d.toString()
}

/** JavaScript's String.prototype.replace with a string pattern: only the first match is replaced. */
fun String.replace(searchValue: String, replaceValue: String): String {
    val index = indexOf(searchValue)
    if (index < 0) return this
    return substring(0, index) + replaceValue + substring(index + searchValue.length)
}

private fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** JavaScript's Date; only Date.now() is used. */
open class Date {
    companion object {
        /** Milliseconds since the epoch. */
        fun now(): Number = System.currentTimeMillis()
    }
}

/** JavaScript's console; lines go to Android's log under the tag "console". */
object console {
    fun log(vararg args: Any?) {
        Log.i("console", args.joinToString(" ") { it.toString() })
    }
}
