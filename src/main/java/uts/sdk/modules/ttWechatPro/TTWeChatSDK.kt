/*
 * Declares the WeChat operations a platform implementation must provide, each taking a typed
 * options object that carries its own callbacks; only isInstall returns a value directly.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.boolean
import java.io.UnsupportedEncodingException

interface TTWeChatSDK {
		// 是否安装微信
    fun isInstall(): boolean
		// 微信初始化注册
		fun register(options: TTWeChatRegisterOptions)
		// 登录
		fun login(options: TTWeChatLoginOptions)
		// 微信分享
		fun share(options: TTWeChatShareOptions)
		// 微信支付
		fun pay(options: TTWeChatPayOptions)
		// 打开小程序
		fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions)
		// 打开微信客服
		fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions)
		// 商家转账确认收款
		@Throws(UnsupportedEncodingException::class)
		fun requestMerchantTransfer(options: TTWeChatRequestMerchantTransferOptions)
		// 使用支付分
		fun openPayScoreUse(options: TTWeChatOpenPayScoreUseOptions)
		// 支付分详情
		fun openPayScoreDetail(options: TTWeChatOpenPayScoreDetailOptions)
		// 监听从微信拉起App
		fun onLaunchFromWX(options :TTWeChatLaunchFromWXOptions)
		/**
		 * Pairs with onLaunchFromWX and takes no options, so it cannot target one specific
		 * registration.
		 */
		fun offLaunchFromWX()
}
