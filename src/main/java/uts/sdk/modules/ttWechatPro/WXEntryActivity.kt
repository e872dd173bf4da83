/*
 * Receives WeChat open SDK callbacks and turns each one into success, fail and complete calls on
 * the option objects kept in TTWeChatSDKImpl.shared. When the activity is created or gets a new
 * intent, it passes that intent to the shared API, with itself as the handler. The SDK then calls
 * onResp or onReq. onResp picks a branch by response type number or by response class, maps the
 * error code to a result object, fires the callbacks and finishes. onReq forwards the extra info
 * from a ShowMessageFromWX request, brings up the app's launcher activity and finishes.
 */
package uts.sdk.modules.ttWechatPro

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.dcloud.uts.console

/**
 * Each instance lives only until one request or response is handled, since both handlers end with
 * finish.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		intent?.let {
			// handleIntent dispatches to onReq or onResp on this object; with a null intent
			// nothing is dispatched and finish is not reached from here.
			TTWeChatSDKImpl.shared.getOrCreateApi(this).handleIntent(it, this)
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Storing the new intent keeps the activity's intent in step with the one just handled,
		// instead of the one that first created it.
		this.intent = intent
		TTWeChatSDKImpl.shared.getOrCreateApi(this).handleIntent(intent, this)
	}

	override fun onResp(resp: BaseResp) {
		when {
			// Error codes map the same way in every numbered branch: 0 is success, -2 gives 901,
			// -4 gives 902 and anything else gives 999 with a message. For example, errCode -4
			// yields TTWeChatLoginFailImpl(902), passed to fail and then to complete. With no
			// stored options, no callback runs, but the activity still finishes.
			resp.type == 1 -> { // 登录
				val options = TTWeChatSDKImpl.shared.loginOptions
				when (resp.errCode) {
					0 -> {
						// The cast relies on type 1 responses being SendAuth.Resp. The string
						// concatenation turns a null code into the text "null".
						val authResp = resp as SendAuth.Resp
						val code = "" + authResp.code
						val state = authResp.state
						val successResult = TTWeChatLoginSuccess(code, state)
						options?.success?.invoke(successResult)
						options?.complete?.invoke(successResult)
					}
					-2 -> {
						val failResult = TTWeChatLoginFailImpl(901)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					-4 -> {
						val failResult = TTWeChatLoginFailImpl(902)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					else -> {
						val failResult = TTWeChatLoginFailImpl(999, "登录失败")
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
				}
			}
			// Share responses use the shareOptions slot and the same code mapping.
			resp.type == 2 -> { // 分享
				val options = TTWeChatSDKImpl.shared.shareOptions
				when (resp.errCode) {
					0 -> {
						val successResult = TTWeChatShareSuccess()
						options?.success?.invoke(successResult)
						options?.complete?.invoke(successResult)
					}
					-2 -> {
						val failResult = TTWeChatShareFailImpl(901)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					-4 -> {
						val failResult = TTWeChatShareFailImpl(902)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					else -> {
						val failResult = TTWeChatShareFailImpl(999, "分享失败")
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
				}
			}
			// Pay responses use payOptions and the same code mapping.
			resp.type == 5 -> { // 支付
				val options = TTWeChatSDKImpl.shared.payOptions
				when (resp.errCode) {
					0 -> {
						val successResult = TTWeChatPaySuccess()
						options?.success?.invoke(successResult)
						options?.complete?.invoke(successResult)
					}
					-2 -> {
						val failResult = TTWeChatPayFailImpl(901)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					-4 -> {
						val failResult = TTWeChatPayFailImpl(902)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					else -> {
						val failResult = TTWeChatPayFailImpl(999, "支付失败")
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
				}
			}
			resp.type == 19 -> { // 跳转小程序
				val options = TTWeChatSDKImpl.shared.launchMiniProgramOptions
				when (resp.errCode) {
					0 -> {
						val launchResp = resp as WXLaunchMiniProgram.Resp
						// A null extMsg is passed on as an empty string.
						val successResult = TTWeChatLaunchMiniProgramSuccess(launchResp.extMsg ?: "")
						options?.success?.invoke(successResult)
						options?.complete?.invoke(successResult)
					}
					-2 -> {
						val failResult = TTWeChatLaunchMiniProgramFailImpl(901)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					-4 -> {
						val failResult = TTWeChatLaunchMiniProgramFailImpl(902)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					else -> {
						val failResult = TTWeChatLaunchMiniProgramFailImpl(999, "跳转小程序失败")
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
				}
			}
			// Branches are tried in order, so this class test applies only when the type matched
			// none of the numbered branches above. A response that matches no branch fires no
			// callback.
			resp is WXOpenCustomerServiceChat.Resp -> { // 跳转微信客服
				val options = TTWeChatSDKImpl.shared.openCustomerServiceOptions
				when (resp.errCode) {
					0 -> {
						val successResult = TTWeChatOpenCustomerServiceSuccess()
						options?.success?.invoke(successResult)
						options?.complete?.invoke(successResult)
					}
					-2 -> {
						val failResult = TTWeChatOpenCustomerServiceFailImpl(901)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					-4 -> {
						val failResult = TTWeChatOpenCustomerServiceFailImpl(902)
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
					else -> {
						val failResult = TTWeChatOpenCustomerServiceFailImpl(999, "跳转微信客服失败")
						options?.fail?.invoke(failResult)
						options?.complete?.invoke(failResult)
					}
				}
			}
			resp is WXOpenBusinessView.Resp -> { // 打开微信业务视图
				val strMsg = (resp as WXOpenBusinessView.Resp).extMsg ?: ""
				val currentOpenBusinessViewType = TTWeChatSDKImpl.shared.currentOpenBusinessViewType
				// The stored type is cleared before dispatch. A later business-view response with
				// no new type set therefore falls through to the merchant transfer branch.
				TTWeChatSDKImpl.shared.currentOpenBusinessViewType = null

				when {
					currentOpenBusinessViewType == "wxpayScoreUse" -> {
						val options = TTWeChatSDKImpl.shared.openPayScoreUseOptions
						val callbackResult = TTWeChatPayScoreGeneralCallbackResult(strMsg)

						// "cancel" is tested before "fail". So extMsg "cancel_fail" counts as a
						// cancel, though both paths call fail with the same raw message.
						when {
							strMsg.indexOf("cancel") >= 0 -> {
								// 用户取消
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							strMsg.indexOf("fail") >= 0 -> {
								// 失败
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							else -> {
								// 成功
								options?.success?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
						}
					}
					currentOpenBusinessViewType == "wxpayScoreDetail" -> {
						val options = TTWeChatSDKImpl.shared.openPayScoreDetailOptions
						val callbackResult = TTWeChatPayScoreGeneralCallbackResult(strMsg)

						when {
							strMsg.indexOf("cancel") >= 0 -> {
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							strMsg.indexOf("fail") >= 0 -> {
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							else -> {
								options?.success?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
						}
					}
					else -> {
						// This branch covers merchant transfer and also a null or unmatched stored
						// type. Callbacks get fixed text here, not the raw extMsg.
						val options = TTWeChatSDKImpl.shared.requestMerchantTransferOptions

						when {
							strMsg.indexOf("cancel") >= 0 -> {
								val callbackResult = TTWeChatRequestMerchantTransferGeneralCallbackResult("用户取消")
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							strMsg.indexOf("fail") >= 0 -> {
								val callbackResult = TTWeChatRequestMerchantTransferGeneralCallbackResult("展示页面失败")
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							// Success needs "success" in the message with neither "cancel" nor
							// "fail" present. For example, "ok" reaches the unknown-result branch
							// and calls fail.
							strMsg.indexOf("success") >= 0 -> {
								val callbackResult = TTWeChatRequestMerchantTransferGeneralCallbackResult("确认收款")
								options?.success?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
							else -> {
								val callbackResult = TTWeChatRequestMerchantTransferGeneralCallbackResult("商家转账结果未知")
								options?.fail?.invoke(callbackResult)
								options?.complete?.invoke(callbackResult)
							}
						}
					}
				}
			}
		}
		// 回调完成后关闭页面
		finish()
	}

	override fun onReq(req: BaseReq) {
		// 处理微信传来的消息数据
		when (req) {
			is ShowMessageFromWX.Req -> {
				val wxMiniProgramReq = req as ShowMessageFromWX.Req
				// A missing message or ext info is forwarded as an empty string.
				val extInfo = wxMiniProgramReq.message?.messageExt ?: ""
				TTWeChatSDKImpl.shared.handleLaunchFromWX(extInfo)
			}
		}

		// 确保主应用被启动
		ensureMainActivityStarted()
		// The launch request is made before finish, so the app comes up as this entry activity
		// closes.
		finish()
	}

	private fun ensureMainActivityStarted() {
		try {
			val packageName = this.packageName
			// A null launch intent, when the package has no launcher entry, means nothing is
			// started.
			val intent = packageManager.getLaunchIntentForPackage(packageName)
			if (intent != null) {
				// NEW_TASK is set because the launch intent is started from this entry activity's
				// context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				startActivity(intent)
			}
		} catch (e: Throwable) {
			console.log("启动MainActivity失败:", e)
		}
	}
}
