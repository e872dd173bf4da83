/*
 * Implements IMineRouter by opening AccountSettingActivity from the caller's Context whenever
 * setting is called.
 */
package com.belralix.mine

import android.content.Context
import android.content.Intent
import com.belralix.mine.ui.AccountSettingActivity
import com.zenronex.baselibrary.router.sub.IMineRouter

class MineRouter : IMineRouter {
    override fun setting(context: Context) {
        context.startActivity(Intent(context,AccountSettingActivity::class.java))
    }
}
