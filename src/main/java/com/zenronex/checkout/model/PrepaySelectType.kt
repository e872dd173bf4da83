/*
 * Maps prepay choices to integer codes; UNKNOWN uses -1.
 */
package com.zenronex.checkout.model

enum class PrepaySelectType(val value: Int) {
    MAX_PRE_PAY(0),
    NOT_USED_PRE_PAY(1),
    CUSTOM_PRE_PAY(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Returns null, not UNKNOWN, when no constant has the given code.
         */
        fun fromValue(value: Int): PrepaySelectType? {
            return PrepaySelectType.values().find { it.value == value }
        }
    }
}
