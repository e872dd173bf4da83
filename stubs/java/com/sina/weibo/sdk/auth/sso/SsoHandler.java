/*
 * Stand-in for the Sina Weibo SDK's SsoHandler (a sign-in service that cannot run here; not in
 * the served core:11.11.1): this app only declares a field of this type, so the class is empty.
 */
package com.sina.weibo.sdk.auth.sso;

public class SsoHandler {
}
