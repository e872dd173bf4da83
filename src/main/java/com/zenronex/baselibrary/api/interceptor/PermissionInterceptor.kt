package com.zenronex.baselibrary.api.interceptor

import com.hjq.permissions.IPermissionInterceptor

/**
 * Carries the reason a screen gives for the permissions it asks for, so the permission request
 * can tell the user why.
 */
class PermissionInterceptor(val reason: String) : IPermissionInterceptor
