/*
 * Link span for the privacy-policy title in the consent dialog: a tap reports a fixed title and
 * page address to the caller, then closes the dialog.
 */
package uts.sdk.modules.zenronexPrivacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zenronex.uniapp.dialog.PrivacyDialog

import io.dcloud.uts.console

open class PrivacyClickableSpan : ClickableSpan {
  private var dialog: PrivacyDialog
  public lateinit var options: PrivacyOptions

  constructor(dialog: PrivacyDialog, options: PrivacyOptions) : super() {
    this.dialog = dialog
    this.options = options
  }

  override fun onClick(widget: View) {
    console.log("点击了隐私政策")
    // The callback runs before dismiss; onAccept and onReject are never called on this path.
    options.onPrivacyClick("隐私政策", "https://static.shop.example/html/privacy.html")
    dialog.dismiss()
   }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    // Set after the superclass call so this color replaces the link color that super applies, and
    // the underline it adds is turned off.
    ds.color = -16776961
    ds.isUnderlineText = false
  }
}
