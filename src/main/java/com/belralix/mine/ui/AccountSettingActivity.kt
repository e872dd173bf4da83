/*
 * Runs the settings screen, which links to account security, addresses, the about page, real-name
 * authentication and two web-page agreements, and shows either the app version or a new-version
 * marker. Logout is a chain of steps. When isLogoutLiveData emits true, the flag is cleared and
 * getDefaultAddressCode(true) arms finishAfterAddress and fetches the default address again. The
 * defaultAddressCode observer caches whatever address comes back, then closes the screen if that
 * flag is set. onResume fetches the default address on every return, so the cached address follows
 * the current login state.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityAccountSettingBinding
import com.belralix.mine.dialog.LogoutDialog
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.getAppContext
import com.zenronex.baselibrary.data.AppUpdateStatus
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.getAppVersion
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.ui.WebViewActivity
import com.zenronex.baselibrary.widget.dialog.UpgradeManager

/**
 * 设置
 */
class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>() {

    private val viewModel: MineViewModel by viewModels()
    private var hasRealNameAuth = false
    /**
     * This flag is set only by the logout path. Once it is true, the next defaultAddressCode
     * emission finishes the activity.
     */
    private var finishAfterAddress = false
    private var upgradeManager: UpgradeManager?=null

    override fun initView(savedInstanceState: Bundle?) {

        // 创建 更新管理器
        getUpgradesInfo()


        mViewBind.clSecurity.setOnClickListener {
            //账户安全
            startActivity(Intent(this,AccountSecurityActivity::class.java))
        }
        mViewBind.clAddress.setOnClickListener {
            //地址管理
            CommonRouteUtil.commonService.navigatePage("/Mine/AddressManagerActivity")
        }
        mViewBind.icBack.setOnClickListener { finish() }
        //退出登录
        mViewBind.tvLogout.setOnClickListener {
            LogoutDialog().show(supportFragmentManager,"LogoutDialog")
        }
        //关于
        mViewBind.clAboutCnr.setOnClickListener {
            CommonRouteUtil.commonService
                .navigatePage("/Mine/AboutZenroNexActivity")
        }
        //实名认证
        mViewBind.clRealNameAuth.setOnClickListener {
            if (hasRealNameAuth){
                val intent = Intent(this, PreviewRealNameAuthActivity::class.java)
                startActivity(intent)
            }else{
                startActivity(Intent(this,RealNameAuthActivity::class.java))
            }

        }
        //服务协议
        mViewBind.clAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", "https://pages.example/html/agreement.html")
            intent.putExtra("TITLE", "示例商城服务协议")
            startActivity(intent)

        }
        //隐私政策
        mViewBind.clPolicy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", "https://pages.example/html/secret.html")
            intent.putExtra("TITLE", "示例商城隐私协议")
            startActivity(intent)
        }

        //退出登录回调
        viewModel.isLogoutLiveData.observe(this) {
            if (it){
                // The value is reset because LiveData hands its latest value to an observer that
                // becomes active again. Left true, it would restart the logout chain on the next
                // start.
                viewModel.isLogoutLiveData.value = false
                getDefaultAddressCode(true)
            }

        }
        // This observer also fires for the onResume fetches. A result with null data leaves the
        // cached address as it was.
        viewModel.defaultAddressCode.observe(this) {
            //设置地址缓存
            it.data?.let { address -> CacheUtil.setDefaultAddress(address) }
            if (finishAfterAddress){
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getDefaultAddressCode()
    }

    private fun getDefaultAddressCode(isLoginout:Boolean = false){
        // A logged-out user sends an empty id. A logged-in user with no cached user, or a null
        // userId, sends the text "null", because toString on a null value yields it.
        val id = if (CacheUtil.isLogin()){ CacheUtil.getUser()?.userId.toString() }else{ "" }
        // The default call never clears an armed flag, so an onResume fetch that answers first
        // will also finish the screen.
        if (isLoginout) finishAfterAddress = true
        viewModel.findDefaultAddressCode(id)

    }

    private fun getUpgradesInfo() {
        upgradeManager = UpgradeManager(this@AccountSettingActivity)
        // The request is sent before the observer is attached. LiveData still delivers the result
        // because the observer is registered during initView, while the activity is active.
        viewModel.getUpgradesInfo()
        viewModel.appUpgradesInfo.observe(this) {
            val info = it.data
            if (info != null){
                // Any status other than IS_UPDATE shows the installed version, for example "1.2.0"
                // becomes "V1.2.0". IS_UPDATE adds the red-point drawable and the new-version text
                // instead. Null data leaves tvVersion untouched.
                if (info.isUpdate != AppUpdateStatus.IS_UPDATE.value){
                    val nowVersion = getAppVersion(getAppContext())
                    mViewBind.tvVersion.text = "V${nowVersion}"
                    mViewBind.tvVersion.visibility = View.VISIBLE
                }else{
                    val drawable = ContextCompat.getDrawable(this@AccountSettingActivity, R.mipmap.ic_red_point)
                    mViewBind.tvVersion.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    val drawablePadding = resources.getDimensionPixelSize(R.dimen.dp_5)
                    mViewBind.tvVersion.compoundDrawablePadding = drawablePadding
                    mViewBind.tvVersion.text = "发现新版本"
                    mViewBind.tvVersion.visibility = View.VISIBLE
                }
            }
        }
    }
}
