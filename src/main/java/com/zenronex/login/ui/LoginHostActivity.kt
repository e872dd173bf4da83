/*
 * Hosts a subclass's login fragment above the shared LoginOtherFragment and waits for one of two
 * success paths. A successful login result starts a default address lookup for the cached user.
 * That reply, success or not, caches any address and closes the page with RESULT_OK. A failed
 * login shows its error and the page stays open. A RESULT_OK from the verify page closes the page
 * directly.
 */
package com.zenronex.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.belralix.login.databinding.ActivityLoginContainerBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.login.ui.fragment.LoginOtherFragment
import com.zenronex.login.ui.fragment.LoginSmsFragment
import com.zenronex.login.viewmodel.LoginViewModel

/**
 * 登录页：上方为本页的登录方式，下方为其他登录方式（LoginOtherFragment）。
 * 登录成功（验证码页返回，或微信登录已绑定手机号）后缓存默认地址并以 RESULT_OK 关闭。
 */
abstract class LoginHostActivity : BaseActivity<ActivityLoginContainerBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * 本页的登录方式，null 时只显示其他登录方式
     */
    abstract fun createLoginFragment(): Fragment?

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores both fragments, so adding them again would
        // duplicate them.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            createLoginFragment()?.let { transaction.add(mViewBind.flContent.id, it) }
            transaction.add(mViewBind.flOther.id, LoginOtherFragment.newInstance()).commit()
        }
        viewModel.loginAndRegisterLiveData.observe(this) {
            if (!it.isSuccess) {
                showToast(it.errorMsg)
                return@observe
            }
            // With no cached user nothing is looked up and the page stays open.
            viewModel.findDefaultAddressCode(CacheUtil.getUser()?.userId ?: return@observe)
        }
        viewModel.defualtAddressCode.observe(this) {
            // Closing follows every reply; a null address only skips the cache update.
            it.data?.let { address -> CacheUtil.setDefaultAddress(address) }
            setResult(RESULT_OK)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 验证码页登录成功后，登录页一并关闭
        if (requestCode == LoginSmsFragment.REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
