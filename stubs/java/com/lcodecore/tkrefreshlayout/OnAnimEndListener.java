/*
 * Stand-in for the tkrefreshlayout library (com.lcodecorex:tkrefreshlayout, not served by any
 * registry): what a header calls when its finishing animation is over. Not the library's code.
 */
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
