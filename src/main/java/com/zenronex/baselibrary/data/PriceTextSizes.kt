/*
 * Named float constants for price text sizes, from 0.8 to 2.0; each name spells its value.
 */
package com.zenronex.baselibrary.data

object PriceTextSizes {
    const val SIZE_0_8 = 0.8f
    const val SIZE_1_0 = 1.0f
    const val SIZE_1_2 = 1.2f
    const val SIZE_1_3 = 1.3f
    const val SIZE_1_4 = 1.4f
    const val SIZE_1_5 = 1.5f
    const val SIZE_1_8 = 1.8f
    const val SIZE_2_0 = 2.0f
}
