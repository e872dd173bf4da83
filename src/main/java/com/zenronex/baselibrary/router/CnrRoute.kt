/*
 * Declares a class-level annotation that carries a route path and is kept at runtime, so
 * reflection can read it.
 */
package com.zenronex.baselibrary.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CnrRoute(val path: String)
