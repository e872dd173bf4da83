/*
 * Stand-in for the Sina Weibo SDK's Oauth2AccessToken (a sign-in service that cannot run here; the served
 * core:11.11.1 has no auth.sso.SsoHandler to go with it): this app only declares a field of this
 * type, so the class is empty.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
