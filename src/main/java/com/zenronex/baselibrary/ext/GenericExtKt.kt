@file:JvmName("GenericExtKt")

package com.zenronex.baselibrary.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of genericOwner's class or one of its
 * superclasses (BaseActivity<ActivityXxxBinding> gives ActivityXxxBinding).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
    findTypeArgument(genericOwner, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
@JvmName("inflateWithGenericOf")
fun <VB : ViewBinding> inflateWithGeneric(
    genericOwner: Any,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = findTypeArgument(genericOwner, ViewBinding::class.java)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, layoutInflater, parent, attachToParent) as VB

/**
 * The same, with the receiver as the generic owner.
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = inflateWithGeneric(this, layoutInflater, parent, attachToParent)

/**
 * The ViewModel class named as a type argument of obj's class or one of its superclasses.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> =
    findTypeArgument(obj, ViewModel::class.java) as Class<VM>

private fun findTypeArgument(owner: Any, bound: Class<*>): Class<*> {
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                val raw = argument as? Class<*> ?: (argument as? ParameterizedType)?.rawType as? Class<*>
                if (raw != null && bound.isAssignableFrom(raw)) {
                    return raw
                }
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("${owner.javaClass.name} names no ${bound.simpleName} type argument")
}
