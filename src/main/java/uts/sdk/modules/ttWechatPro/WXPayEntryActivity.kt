/*
 * Adds nothing to WXEntryActivity, so it behaves identically under a second class name.
 */
package uts.sdk.modules.ttWechatPro

open class WXPayEntryActivity: WXEntryActivity() {
}
