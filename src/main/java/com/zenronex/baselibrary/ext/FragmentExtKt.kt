/*
 * Fragment transaction helpers for a FragmentActivity, written as extensions and repeated as plain
 * functions for Java callers. Each commits with commitAllowingStateLoss, so it does not throw
 * after the activity's state is saved. A change committed at that point can be lost if the
 * activity is later restored.
 */
@file:JvmName("FragmentExtKt")

package com.zenronex.baselibrary.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds fragment to the container under tag, so it can be found again with findFragmentByTag.
 */
fun FragmentActivity.addFragmentToActivity(fragment: Fragment, @IdRes containerId: Int, tag: String) {
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .commitAllowingStateLoss()
}

/**
 * hide keeps the fragment added and its view alive, only invisible, so a later show brings it back
 * as it was.
 */
fun FragmentActivity.hide(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}

fun FragmentActivity.show(fragment: Fragment) {
    supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

/**
 * An extension compiles to a static method that takes its receiver as the first argument. These
 * plain functions would otherwise have the same JVM signatures, so they need distinct JvmNames.
 */
@JvmName("addFragmentToActivityOf")
fun addFragmentToActivity(
    activity: FragmentActivity,
    fragment: Fragment,
    @IdRes containerId: Int,
    tag: String
) = activity.addFragmentToActivity(fragment, containerId, tag)

@JvmName("hideOf")
fun hide(activity: FragmentActivity, fragment: Fragment) = activity.hide(fragment)

@JvmName("showOf")
fun show(activity: FragmentActivity, fragment: Fragment) = activity.show(fragment)
