/*
 * Adapts a TTWeChatSDK for script callers: each ByJs method copies fields from a JSON options
 * object into the matching typed options class and forwards it to the wrapped instance. Script
 * callbacks are wrapped in lambdas that pass each result through, invoking the callback only if
 * one was supplied. The proxy keeps no state besides the wrapped instance and imposes no call
 * order of its own.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.boolean
import java.io.UnsupportedEncodingException

class TTWeChatSDKByJsProxy(ins: TTWeChatSDK){
    /**
     * Assigned once in init from the constructor argument, so it is always set before any method
     * runs.
     */
    lateinit var __instance: TTWeChatSDK

    init {
        __instance = ins
    }

    fun isInstallByJs(): boolean {
        return __instance.isInstall();
    }
		// 微信初始化注册
		fun registerByJs(options: TTWeChatRegisterOptionsJSONObject){
				// Arguments go by position, so their order must match the TTWeChatRegisterOptions
				// constructor; reading an unset lateinit appid or universalLink throws before
				// register is called.
				__instance.register(TTWeChatRegisterOptions(options.appid, options.universalLink, 
							{ success -> options.success?.invoke(success); },
							{ fail -> options.fail?.invoke(fail); },
							{ result -> options.complete?.invoke(result); }
						));
		} 
		// 登录
		fun loginByJs(options: TTWeChatLoginOptionsJSONObject){
			// The ?.invoke calls run the script callback only when one was given; if a callback is
			// missing, that result is dropped.
			__instance.login(TTWeChatLoginOptions(options.state, 
						{ success -> options.success?.invoke(success); },
						{ fail -> options.fail?.invoke(fail); },
						{ result -> options.complete?.invoke(result); }

					));
		} 
		fun shareByJs(options: TTWeChatShareOptionsJSONObject){
			// Ten content fields are forwarded in constructor order, followed by the three wrapped
			// callbacks.
			__instance.share(TTWeChatShareOptions(options.type, options.scene, options.title, 
					options.desc, options.imageUrl, options.thumbImageUrl,
					options.videoUrl, options.musicUrl, options.href, options.miniProgram,
				{ success -> options.success?.invoke(success); },
				{ fail -> options.fail?.invoke(fail); },
				{ result -> options.complete?.invoke(result); },
			));
		} 
		fun payByJs(options: TTWeChatPayOptionsJSONObject){
			// Any unset lateinit field, such as sign, throws UninitializedPropertyAccessException
			// here, so pay is never reached.
			__instance.pay(TTWeChatPayOptions(options.partnerId, options.prepayId, options.nonceStr, 
					options.timeStamp, options.`package`, options.sign,
				{ success -> options.success?.invoke(success); },
				{ fail -> options.fail?.invoke(fail); },
				{ result -> options.complete?.invoke(result); },
			));
		} 
		
		fun launchMiniProgramByJs(options: TTWeChatLaunchMiniProgramOptionsJSONObject){
			__instance.launchMiniProgram(TTWeChatLaunchMiniProgramOptions(options.userName, options.path, options.miniProgramType,
				 { success -> options.success?.invoke(success); }, 
				 { fail -> options.fail?.invoke(fail); }, 
				 { result -> options.complete?.invoke(result); } 
				));			
		} 

		fun openCustomerServiceByJs(options: TTWeChatOpenCustomerServiceOptionsJSONObject){
				__instance.openCustomerService(TTWeChatOpenCustomerServiceOptions(options.corpId, options.url,
					{ success -> options.success?.invoke(success); },
					{ fail -> options.fail?.invoke(fail); },
					{ result -> options.complete?.invoke(result); }
						))
		} 
		
		/**
		 * An UnsupportedEncodingException from the wrapped requestMerchantTransfer propagates to
		 * the caller.
		 */
		@Throws(UnsupportedEncodingException::class)
		fun requestMerchantTransferByJs(options: TTWeChatRequestMerchantTransferOptionsJSONObject){
			// The six fields match TTWeChatRequestMerchantTransferOptions in order; the lambdas
			// receive its TTWeChatRequestMerchantTransferGeneralCallbackResult and hand it to the
			// script callbacks.
			__instance.requestMerchantTransfer(TTWeChatRequestMerchantTransferOptions(
						options.mchId, options.`package`, options.appId, options.openId, options.subAppId, options.subMchId,
							{ result -> options.success?.invoke(result) },
							{ result -> options.fail?.invoke(result) },
							{ result -> options.complete?.invoke(result) }
					))
		} 
		
		fun openPayScoreUseByJs(options: TTWeChatOpenPayScoreUseOptionsJSONObject){
			__instance.openPayScoreUse(TTWeChatOpenPayScoreUseOptions(options.`package`, options.miniProgramType,
				{ result -> options.success?.invoke(result) },
				{ result -> options.fail?.invoke(result) },
				{ result -> options.complete?.invoke(result) }
			))
		} 
		
		fun openPayScoreDetailByJs(options: TTWeChatOpenPayScoreDetailOptionsJSONObject){
			// Eight fields are forwarded in TTWeChatOpenPayScoreDetailOptions constructor order
			// before the callbacks.
			__instance.openPayScoreDetail(TTWeChatOpenPayScoreDetailOptions(options.mchId, options.serviceId, options.outOrderNo, options.timestamp, options.nonceStr, 
					options.signType, options.sign, options.miniProgramType,
					{ result -> options.success?.invoke(result) },
					{ result -> options.fail?.invoke(result) },
					{ result -> options.complete?.invoke(result) }
			))
	} 
	
		fun onLaunchFromWXByJs(options :TTWeChatLaunchFromWXOptionsJSONObject) {
			 // No data fields are forwarded, only the three wrapped script callbacks.
			 __instance.onLaunchFromWX(TTWeChatLaunchFromWXOptions({ success -> options.success?.invoke(success); },
						{ fail -> options.fail?.invoke(fail); },
						{ result -> options.complete?.invoke(result); })
			)
		 }
	
		 fun offLaunchFromWXByJs(){
			// Delegates with no arguments, mirroring the interface's offLaunchFromWX.
			__instance.offLaunchFromWX();
		}
	
}
