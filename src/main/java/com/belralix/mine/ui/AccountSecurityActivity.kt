/*
 * Shows the account-security screen, where rows open the password, phone-change and
 * account-deletion pages, and another row exports the cached user profile to a folder the user
 * picks. The phone text is first filled from CacheUtil's cached user. It is then replaced whenever
 * the view model's user-info LiveData reports success, and onResume requests fresh user info each
 * time the screen comes back. Export runs pickFolder, then the folder-picker callback takes
 * persistable access, and createFileInSelectedFolder copies a cache-dir text file built by
 * createFile into a new document in that folder.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import com.belralix.mine.databinding.ActivityAccountSecurityBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import java.io.File

/**
 * 账户安全
 */
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    private val viewmodel: MineViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.icBack.setOnClickListener {
            finish()
        }

        //修改密码
        mViewBind.clPassword.setOnClickListener {
            CommonRouteUtil.commonService.navigatePage("/Mine/ChangePasswordActivity")
        }
        //修改手机号
        mViewBind.clPhone.setOnClickListener {
            // The new number reaches tvPhone through onResume's getUserInfo call when this screen
            // returns, not through a result handler here.
            CommonRouteUtil.commonService.navigatePageForResult("/Mine/ChangePhoneStepOneActivity", this,0)
        }
        //注销账号
        mViewBind.clDelete.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageForResult("/Mine/DeleteAccountActivity", this,0)
        }
        //导出个人信息
        mViewBind.clInfo.setOnClickListener {
            pickFolder()
        }
        mViewBind.tvPhone.text = CacheUtil.getUser()?.mob1

        //用户信息返回
        viewmodel.userInfoLiveData.observe(this) {
            if (it.isSuccess) {
                mViewBind.tvPhone.text = it.data?.mob1
            }
        }
    }


    /**
     * The launcher is created as a field initializer, so it is registered before the activity
     * reaches STARTED, which the Activity Result API requires. The callback gets a null uri when
     * the picker is cancelled, and then nothing happens.
     */
    private val folderPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        uri?.let {
            takePersistableUriPermission(it)
            createFileInSelectedFolder(it, "示例商城APP个人信息.txt")
        }
    }

    override fun onResume() {
        super.onResume()
        viewmodel.getUserInfo()
    }

    private fun pickFolder() {
        // Passing null gives the picker no starting folder.
        folderPickerLauncher.launch(null)
    }

    private fun takePersistableUriPermission(uri: Uri) {
        val takeFlags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Read and write access to the tree is persisted, so the folder stays usable after a
        // restart.
        contentResolver.takePersistableUriPermission(uri, takeFlags)
    }

    private fun createFileInSelectedFolder(folderUri: Uri, fileName: String) {
        try {
            val folder = DocumentFile.fromTreeUri(this, folderUri)
            // If the tree cannot be wrapped or the document cannot be created, the method returns
            // quietly with no toast.
            val newFile = folder?.createFile("application/txt", fileName) ?: return
            contentResolver.openOutputStream(newFile.uri)?.use { outputStream ->
                // 将临时文件的内容写入到目标文件
                val fileContent = createFile().readBytes()
                outputStream.write(fileContent)
            }
            showToast("个人信息已下载至/sdcard/${folder?.name}/${newFile.name}")
        }catch (e: Exception){
            // Any exception from resolving, creating, reading or writing ends here, and its
            // message is shown.
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show() // 错误提示
        }

    }

    private fun createFile(): File {
        val file = File(cacheDir, "示例商城APP个人信息.txt")

        // With no cached user, nothing is written. A missing file then makes readBytes throw, and
        // the user sees the save-failed toast.
        CacheUtil.getUser()?.run {
            val text = "账号:$userId\n" +
                    "昵称:$nickName\n" +
                    "头像:$avatar\n" +
                    "手机号码:$mobile\n" +
                    "注册时间:$createTime\n"

            file.writeText(text)
        }
        return file
    }
}
