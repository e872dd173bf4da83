/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): marks an option field that
 * JavaScript must supply.
 */
package io.dcloud.uts

@Retention(AnnotationRetention.BINARY)
annotation class JsonNotNull
