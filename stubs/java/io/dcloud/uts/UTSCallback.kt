/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): a JavaScript function handed to a
 * UTS plug-in, called with any arguments.
 */
package io.dcloud.uts

abstract class UTSCallback {
    abstract operator fun invoke(vararg args: Any?): Any?
}
