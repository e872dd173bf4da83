/*
 * Builds and shows a consent dialog whose text turns two exact bracketed titles into tappable
 * links, and routes its buttons and links to the caller's callbacks. Each ByJs function is a
 * script entry point for the matching function value. The dialog entry point copies a JSON-style
 * options object into PrivacyOptions, using lambdas that forward to its callbacks. The other
 * functions pass straight through to device-info and volume-button helpers.
 */
package uts.sdk.modules.zenronexPrivacy

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.zenronex.uniapp.dialog.PrivacyDialog

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

import uts.cnrmallprivacy.android.VolumeButtonListener
import uts.deviceinf.android.DeviceInfo

val showPrivacyDialog = fun(options: PrivacyOptions) {
  // The `!!` throws a NullPointerException when no activity is available, before any dialog is
  // built.
  val context = UTSAndroid.getUniActivity()!!
  val dialog = PrivacyDialog(context)
  dialog.setTitle(options.title)
  val spannableString = SpannableString(options.content)
  val resources = context.resources
  val defaultContentHelpText = options.content
  // Colors the whole content first; the title spans below are added after it over parts of the
  // same range, so they apply on top of it for those characters.
  spannableString.setSpan(
    ForegroundColorSpan(-0x1000000),
    0,
    defaultContentHelpText.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // 标题连同书名号共 10 个字符
  val htmlClickIndexOne = defaultContentHelpText.indexOf("《央广购物用户协议》")
  // Content without this exact title gives -1 here, and then that text gets no link.
  val htmlClickLengthOne = htmlClickIndexOne + 10;
  // Example: a title found at index 12 gets spans from 12 to 22 with the end exclusive, which is
  // exactly its ten characters.
  if (htmlClickIndexOne >= 0) {
    spannableString.setSpan(
      ForegroundColorSpan(-0xffff01),
      htmlClickIndexOne,
      htmlClickLengthOne,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Tapping this range runs ServiceClickableSpan, which calls onServiceClick and closes the
    // dialog without calling onAccept or onReject.
    spannableString.setSpan(
      ServiceClickableSpan(dialog, options),
      htmlClickIndexOne,
      htmlClickLengthOne,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

    // Same rule as the agreement title: only the exact text gets a link.
    val htmlClickIndexTwo = defaultContentHelpText.indexOf("《央广购物隐私政策》")
    val htmlClickLengthTwo = htmlClickIndexTwo + 10;
    if (htmlClickIndexTwo >= 0) {
      spannableString.setSpan(
        ForegroundColorSpan(-0xffff01),
        htmlClickIndexTwo,
        htmlClickLengthTwo,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // Tapping here runs PrivacyClickableSpan, which calls onPrivacyClick and closes the dialog
      // without running either button callback.
      spannableString.setSpan(
        PrivacyClickableSpan(dialog, options),
        htmlClickIndexTwo,
        htmlClickLengthTwo,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    dialog.setContent(spannableString);
    dialog.setOkText(options.acceptText)
    dialog.setCancelText(options.rejectText)
    // Cancel runs onReject before dismiss, so the callback is called before the dialog is closed.
    dialog.setCancelListener(object : PrivacyDialog.CancelListener {
      override fun cancel(dialog: PrivacyDialog) {
        console.log("用户点击了取消")
        options.onReject()
        // 用户已拒绝隐私政策
        dialog.dismiss()
      }
    });
    // Ok mirrors cancel: onAccept runs first, then the dialog is dismissed.
    dialog.setOkListener(object : PrivacyDialog.OkListener {
      override fun ok(dialog: PrivacyDialog) {
        console.log("用户点击了确定")
        options.onAccept()
        // 用户已同意隐私政策
        dialog.dismiss()
      }
    });
    // show comes last, so the title, text, button labels and both listeners are set before the
    // dialog appears.
    dialog.show();
}
fun showPrivacyDialogByJs(options: PrivacyOptionsJSONObject) {
    // Title, content and button texts are read right away, so an unset one throws
    // UninitializedPropertyAccessException before any dialog exists; the callback fields are read
    // only inside the lambdas, when the event fires.
    showPrivacyDialog(PrivacyOptions(
        title = options.title,
        content = options.content,
        acceptText = options.acceptText,
        rejectText = options.rejectText,
        onServiceClick = {title,url -> 
            options.onServiceClick(title,url)
        },
        onPrivacyClick = {title,url -> 
            options.onPrivacyClick(title,url)
        },
        onAccept = {
            options.onAccept()
        },
        onReject = {
            options.onReject()
        },
    ))
}

/**
 * Returns the helper's value unchanged, with no conversion or caching here.
 */
val deviceInfo = fun(): Number {
    return DeviceInfo.getBottomSafeHeightFun()
}
fun deviceInfoByJs(): Number {
    return deviceInfo()
}

/**
 * Start and stop only call the VolumeButtonListener helper; their ByJs forms forward to them.
 */
val startVolumeUpListener = fun () {
    VolumeButtonListener.start()
}
fun startVolumeUpListenerByJs(): Unit {
    return startVolumeUpListener()
}

val stopVolumeUpListener = fun () {
    VolumeButtonListener.stop()
}
fun stopVolumeUpListenerByJs(): Unit {
    return stopVolumeUpListener()
}

/**
 * Passes the helper's Boolean through as is, and the ByJs form below does the same.
 */
val consumeVolumeUpEvent = fun (): Boolean {
    return VolumeButtonListener.consumeVolumeUpEvent()
}
fun consumeVolumeUpEventByJs(): Boolean {
    return consumeVolumeUpEvent()
}
