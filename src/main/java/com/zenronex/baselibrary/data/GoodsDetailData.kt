package com.zenronex.baselibrary.data

/**
 * Distinct type codes from 1 to 4; zero matches none.
 */
const val TYPE_LIVE = 1
const val TYPE_SPECIAL = 2
const val TYPE_NORMAL = 3
const val TYPE_REGULAR = 4
