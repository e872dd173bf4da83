/*
 * Maps integer update flags to enum constants.
 */
package com.zenronex.baselibrary.data

enum class AppUpdateStatus(val value: Int) {

    NO_UPDATE(0), IS_UPDATE(1), UNKNOWN(-1);

    companion object {
        /**
         * A number that matches no constant, such as 2, returns null, while -1 gives UNKNOWN.
         */
        fun fromValue(value: Int): AppUpdateStatus? {
            AppUpdateStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }

}
