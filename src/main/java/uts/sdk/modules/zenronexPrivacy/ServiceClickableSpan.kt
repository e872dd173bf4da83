/*
 * Link span for the service-agreement title in the consent dialog: a tap passes a fixed title and
 * page address to onServiceClick, then closes the dialog.
 */
package uts.sdk.modules.zenronexPrivacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zenronex.uniapp.dialog.PrivacyDialog

import io.dcloud.uts.console

open class ServiceClickableSpan : ClickableSpan {

	private var dialog: PrivacyDialog;
	public lateinit var options: PrivacyOptions
	constructor(dialog: PrivacyDialog, options: PrivacyOptions):super() {
		this.dialog = dialog;
		this.options = options;
	}
	override fun onClick(widget : View) {
	  console.log("点击了用户协议")
      // Runs before dismiss, and neither onAccept nor onReject is called, so the caller learns of
      // this close only through this callback.
      this.options.onServiceClick("服务协议","https://static.shop.example/html/agreement.html")
      this.dialog.dismiss()
	}
	override fun updateDrawState(ds : TextPaint) {
      super.updateDrawState(ds)
      // Applied after super so this color overrides the default link color, and the underline
      // super sets is removed.
      ds.setColor(-16776961)
      ds.setUnderlineText(false)
	}
}
