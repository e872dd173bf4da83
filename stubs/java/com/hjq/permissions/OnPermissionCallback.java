/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, on jitpack only): the answer
 * to a permission request. Written from this app's callbacks.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions are the granted ones; allGranted tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions are the denied ones; doNotAskAgain when Android will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
