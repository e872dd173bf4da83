/*
 * Base for every floor model. It wraps a FloorComponent and exposes its name and style values,
 * such as padding, radius, background and gradient, so view binders read them without touching the
 * model.
 */
package com.zenronex.home.homepage.core

import com.zenronex.baselibrary.data.FloorComponent
import com.zenronex.baselibrary.data.Padding
import com.zenronex.baselibrary.data.Radius

abstract class BaseFloor(val model: FloorComponent) {
    fun getName(): String {
        return model.name
    }

    fun getPadding(): Padding {
        return model.styles.padding
    }

    fun getRadius(): Radius {
        return model.styles.radius
    }

    fun getBackgroundImage(): String? {
        return model.styles.backgroundImage
    }

    fun getGradientDirection(): String {
        // The direction becomes a string, and the binder compares it with "1".
        return model.styles.gradientDirection.toString()

    }

    fun getBackgroundColor(): List<String> {
        return model.styles.backgroundColor
    }

    abstract var isNeedInitShow: Boolean
}
