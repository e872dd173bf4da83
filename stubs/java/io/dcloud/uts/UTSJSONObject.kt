/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): the base class of the option
 * objects that JavaScript passes to a UTS plug-in. This app's subclasses only declare properties.
 */
package io.dcloud.uts

open class UTSJSONObject
