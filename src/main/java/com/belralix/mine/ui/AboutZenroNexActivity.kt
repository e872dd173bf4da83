/*
 * Shows the about screen with the app version, an upgrade entry and license links. initView first
 * calls getUpgradesInfo, which creates the UpgradeManager, starts the request on MineViewModel and
 * observes appUpgradesInfo. Each emission with data caches the UpgradesInfo, sets the version text
 * or a new-version marker, fills the license list and binds the business-license and ICP rows. The
 * upgrade click handler reads that cached info later, so a tap before any data arrives shows the
 * toast. License URLs open in a browser only after the user confirms in a dialog.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralix.mine.R
import com.belralix.mine.adapter.LicenseAdapter
import com.belralix.mine.databinding.ActivityAboutZenronexBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.appContext
import com.zenronex.baselibrary.data.AppUpdateStatus
import com.zenronex.baselibrary.data.LicenseInfo
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.baselibrary.ext.util.getAppVersion
import com.zenronex.baselibrary.ext.util.init
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.dialog.UpgradeManager
import com.zenronex.baselibrary.widget.dialog.UpgradesDialog

class AboutZenroNexActivity : BaseActivity<ActivityAboutZenronexBinding>() {
    /**
     * Drives only which arrow drawable clLicense shows; llLicense visibility is flipped
     * separately, so the two can drift apart when the list is empty.
     */
    private var isLicenseInfoOpen = false
    private val viewModel: MineViewModel by viewModels()
    /**
     * Created in getUpgradesInfo and handed to UpgradesDialog when the user asks to upgrade.
     */
    private var upgradeManager: UpgradeManager? = null
    /**
     * Last non-null data from appUpgradesInfo; null until the first emission.
     */
    private var upgradesInfo: UpgradesInfo? = null

    override fun initView(savedInstanceState: android.os.Bundle?) {
        // Runs before the upgrade click listener is set, so upgradeManager is assigned by the time
        // a click can use it.
        getUpgradesInfo()
        mViewBind.layoutAboutToolbar.setOnBackPressed(this)
        val manager = LinearLayoutManager(this)

        mViewBind.rvLicense.init(
            layoutManager = manager,
            adapter = licenseAdapter,
            setDivider = false
        )
        mViewBind.clUpgrade.setOnClickListener {
            var upgradesDialog: UpgradesDialog? = null
            // The null-safe comparison sends both missing info and any isUpdate other than 1 to
            // the toast branch.
            if (upgradesInfo?.isUpdate == 1) {
                upgradesInfo?.let { upgradesInfo ->
                    upgradesDialog =
                        UpgradesDialog(
                            this,
                            upgradesInfo,
                            upgradeManager!!,
                            2
                        )
                }
                upgradesDialog?.show()
            } else {
                showToast("已经是最新版本啦")
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }
    /**
     *  检测应用更新
     */
    private fun getUpgradesInfo() {
        val upgradeManager = UpgradeManager(this)
        this.upgradeManager = upgradeManager
        // Only starts the request; the result arrives through appUpgradesInfo, observed below with
        // the activity as lifecycle owner.
        viewModel.getUpgradesInfo()

        viewModel.appUpgradesInfo.observe(this) {
            // Emissions without data are ignored, leaving the cached info and the current view
            // state unchanged.
            var data: UpgradesInfo? = it.data
            data?.let { upgradesInfo ->
                this.upgradesInfo = upgradesInfo
                when (upgradesInfo.isUpdate) {
                    // When an update exists, a red dot with 5dp padding is drawn left of the text
                    // and replaces the version number.
                    AppUpdateStatus.IS_UPDATE.value -> {
                        mViewBind.tvAppVersion.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this@AboutZenroNexActivity, R.mipmap.ic_red_point
                            ), null, null, null
                        )
                        mViewBind.tvAppVersion.compoundDrawablePadding =
                            resources.getDimensionPixelSize(R.dimen.dp_5)
                        mViewBind.tvAppVersion.text = "发现新版本"
                    }
                    else -> {
                        mViewBind.tvAppVersion.text = "V${getAppVersion(appContext)}"
                    }
                }
                // When licensesDataDto is null, no license row is touched and each keeps its
                // layout default.
                upgradesInfo.licensesDataDto?.let { licensesDataDto ->
                    val licenses = licensesDataDto.licenses
                    if (licenses != null) {
                        // Replaces the whole adapter list and redraws it; a null list hides
                        // llLicense instead.
                        licenseAdapter.data = licenses
                        licenseAdapter.notifyDataSetChanged()
                    } else {
                        mViewBind.llLicense.visibility = View.GONE
                    }
                    // Set again on each emission, replacing the earlier listener, so it always
                    // uses the latest licenses.
                    mViewBind.clLicense.setOnClickListener {
                        if (isLicenseInfoOpen) {
                            isLicenseInfoOpen = false
                            mViewBind.licenseInfoOpen.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.mipmap.mine_ic_arrow_right
                                )
                        } else {
                            isLicenseInfoOpen = true
                            mViewBind.licenseInfoOpen.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.mipmap.mine_ic_arrow_right_down
                                )
                        }

                        // Only a non-empty list toggles visibility, e.g. VISIBLE, then GONE, then
                        // VISIBLE on successive taps; with an empty or null list it stays GONE
                        // while the arrow still flips.
                        if (licenses != null && licenses.size > 0) {
                            mViewBind.llLicense.visibility =
                                if (mViewBind.llLicense.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                        } else {
                            mViewBind.llLicense.visibility = View.GONE
                        }
                    }
                    licensesDataDto.businessLicense?.let { businessLicense ->
                        mViewBind.tvBusinessLicenses.text = businessLicense.licensesName
                        val licensesUrl = businessLicense.licensesUrl
                        // A tap opens the confirmation dialog only when a URL is present; with a
                        // null URL the tap does nothing.
                        mViewBind.tvBusinessLicenses.setOnClickListener {
                            licensesUrl?.let { url -> showCustomDialog(url) }
                        }
                        mViewBind.tvBusinessLicenses.visibility = View.VISIBLE
                    } ?: run { mViewBind.tvBusinessLicenses.visibility = View.GONE }
                    // The row text joins name and number with one space, e.g. name "A" and number
                    // "1" show "A 1".
                    licensesDataDto.icpRecord?.let { icpRecord ->
                        mViewBind.tvIcpRecord.text =
                            "${icpRecord.licensesName} ${icpRecord.licensesNumber}"
                        val licensesUrl = licensesDataDto.icpRecord?.licensesUrl
                        mViewBind.tvIcpRecord.setOnClickListener {
                            licensesUrl?.let { url -> showCustomDialog(url) }
                        }
                        mViewBind.tvIcpRecord.visibility = View.VISIBLE
                    } ?: run { mViewBind.tvIcpRecord.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. OK starts an ACTION_VIEW intent for the parsed URL and
     * then dismisses.
     */
    private fun showCustomDialog(licensesUrl: String) {

        CustomDialog(this).apply {
            setTitle("温馨提示")
            setContent("正在打开外部链接，请注意信息安全")
            setOkText("在浏览器打开")
            setCancelText("取消")
            setCancelListener(object : CustomDialog.CancelListener {
                override fun cancel(customDialog: CustomDialog) {
                    customDialog.dismiss()
                }
            })
            setOkListener(object :
                CustomDialog.OkListener {
                override fun ok(customDialog: CustomDialog) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(licensesUrl))
                    startActivity(intent)
                    customDialog.dismiss()
                }
            })
        }.show()
    }

    /**
     * Built lazily on first access in initView; the observer later fills that same instance.
     */
    private val licenseAdapter: LicenseAdapter by lazy {
        LicenseAdapter(this)
    }
    private var license_list: ArrayList<LicenseInfo> = ArrayList()
}
