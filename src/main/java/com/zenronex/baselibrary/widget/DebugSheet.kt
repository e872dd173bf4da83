/*
 * Bottom sheet for switching the stored server environment during debugging. When its view is
 * created, it reads the current environment key from CacheUtil and shows a label for it next to
 * one row per choice. Tapping a row stores that row's key, closes the sheet, wipes the cookie jar
 * and cached login state, then restarts the app from its launch activity in a fresh process.
 */
package com.zenronex.baselibrary.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.zenronex.R
import com.zenronex.baselibrary.api.NetworkApi
import com.zenronex.baselibrary.base.appContext
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.databinding.LayoutSwitchingEnvironmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DebugSheet(private val listener: OnClickSelectListener? = null) : BottomSheetDialogFragment() {

    interface OnClickSelectListener {
        fun onCancel()
    }

    init {
        // Lets the sheet be closed by tapping outside it or pressing back.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the view to its container itself.
        return inflater.inflate(
            R.layout.layout_switching_environment,
            container,
            false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        convert(view)
    }

    private fun convert(view: View) {
        val environment = CacheUtil.getEnvironment()

        val binding = LayoutSwitchingEnvironmentBinding.bind(view)


        // Maps the stored key to the text shown as the current environment; only the production
        // key maps to a non-empty address, and any unknown key falls to the else branch.
        val serverUrl = when (environment) {
            "dev" -> ""
            "" -> ""
            "production" -> "https://app.shop.example/"
            else -> ""
        }

        binding.tvNowEnv.text = "" + serverUrl
        binding.tvDebugApi.text = "dev => https://dev.shop.example"
        binding.tvPreApi.text = ""
        binding.tvReleaseApi.text = "release => https://app.shop.example/"


        // Every row follows the same order: persist the key first so the restarted app reads it,
        // then close the sheet and wipe the session.
        binding.tvDebugApi.setOnClickListener {
            CacheUtil.setEnvironment("dev")
            Toast.makeText(appContext, "", Toast.LENGTH_LONG)
            dismiss()
            exitToLogin()
        }
        binding.tvPreApi.setOnClickListener {
            CacheUtil.setEnvironment("")
            Toast.makeText(appContext, "", Toast.LENGTH_LONG)
            dismiss()
            exitToLogin()
        }
        binding.tvReleaseApi.setOnClickListener {
            CacheUtil.setEnvironment("production")
            Toast.makeText(appContext, "", Toast.LENGTH_LONG)
            dismiss()
            exitToLogin()
        }
    }

    /**
     * Clears the cookies, the cached user, the login flag and the token so the restarted app
     * starts logged out against the newly chosen environment.
     */
    private fun exitToLogin() {
        NetworkApi.INSTANCE.cookieJar.clear()
        CacheUtil.setUser(null)
        CacheUtil.setIsLogin(false)
        CacheUtil.setToken("")
        reboot(requireContext())
    }

    private fun reboot(context: Context) {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
        // makeRestartActivityTask builds an intent that clears the existing task and starts the
        // launch activity as its new root; the !! throws if the package has no launch intent.
        val restartIntent: Intent = Intent.makeRestartActivityTask(intent!!.component)
        context.startActivity(restartIntent)
        // Ends the current process right after the activity is started, so in-memory singletons
        // and caches are rebuilt from the newly stored settings.
        Runtime.getRuntime().exit(0)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }


}
