/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): the base class of UTS option and
 * result types. This app's subclasses only declare properties.
 */
package io.dcloud.uts

open class UTSObject
