/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, on jitpack only): the type of
 * the object a request is given through interceptor(...). This app's interceptor carries only the
 * reason text and overrides nothing. Written from its calls.
 */
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
