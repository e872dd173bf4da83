/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): the error a UTS plug-in throws.
 */
package io.dcloud.uts

open class UTSError(message: String) : Exception(message)
