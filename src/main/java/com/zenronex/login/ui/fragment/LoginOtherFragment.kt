/*
 * Offers other sign-in routes: two rows navigate to the account and SMS pages, one starts
 * one-click login, and the WeChat row opens an agreement dialog. Agreement, reported through the
 * activity-scoped LoginViewModel, registers and launches WeChat login; the returned code is kept
 * and sent to the server. A bound account's result is forwarded to loginAndRegisterLiveData, while
 * an unbound one opens BindPhoneActivity with the code, and a successful return from it finishes
 * the host activity.
 */
package com.zenronex.login.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.belralix.login.databinding.FragmentLoginOtherBinding
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.login.dialog.AgreeLoginDialog
import com.zenronex.login.ui.BindPhoneActivity
import com.zenronex.login.viewmodel.LoginViewModel
import com.zenronex.login.wechat.WeChatLoginWrapper

class LoginOtherFragment : BaseFragment<FragmentLoginOtherBinding>() {

    companion object {
        fun newInstance() = LoginOtherFragment()
    }

    /**
     * Scoped to the host activity, so this fragment shares one instance and its LiveData with that
     * activity.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    private val wxLoginWrapper: WeChatLoginWrapper by lazy { WeChatLoginWrapper() }
    /**
     * Keeps the last WeChat code so it can be passed to BindPhoneActivity once the server reply
     * arrives.
     */
    private var wxCode: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {

            llAccount.setOnClickListener {
                CommonRouteUtil.commonService
                    .navigatePage("/Login/LoginAccountActivity")
            }
            llSms.setOnClickListener {
                CommonRouteUtil.commonService
                    .navigatePage("/Login/LoginActivity")
            }

            llOneClick.setOnClickListener {
                viewModel.oneClickLogin(true)
            }
            llWechat.setOnClickListener {
                AgreeLoginDialog().show(childFragmentManager)
            }

            viewModel.isLoginAgree.observe(this@LoginOtherFragment) {
                wxLoginWrapper.regToWx(requireContext())
                wxLoginWrapper.login()
            }

            viewModel.wxLoginAndRegisterLiveData.observe(this@LoginOtherFragment) {
                if (it.isSuccess) {
                    // Only successful results are handled; isBind equal to 1 reuses the normal
                    // login result stream, while any other value, including null data, leads to
                    // phone binding.
                    if (it.data?.isBind == 1) {
                        viewModel.loginAndRegisterLiveData.value = it
                    } else {
                        val intent = Intent(requireContext(), BindPhoneActivity::class.java)
                        intent.putExtra("wxCode", wxCode)
                        startActivityForResult(
                            intent,
                            100
                        )
                    }
                }
            }

            wxLoginWrapper.observe(this@LoginOtherFragment) { it ->
                wxCode = it
                viewModel.loginAndRegisterByWeChat(it)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code used for BindPhoneActivity; other requests or a cancelled result
        // leave the activity open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
