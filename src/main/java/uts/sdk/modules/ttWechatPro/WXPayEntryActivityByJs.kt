/*
 * Adds nothing to WXPayEntryActivity, inheriting all its behaviour under another class name.
 */
package uts.sdk.modules.ttWechatPro

open class WXPayEntryActivityByJs: WXPayEntryActivity() {
}
