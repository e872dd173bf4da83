package com.zenronex.baselibrary.data

/**
 * @param id: Id
 * @param version： 用于显示的版本号。比如1.1.1
 * @param versionId: 版本Id
 * @param isUpdate：更新开启
 * @param mandatoryUpdate：是否强制更新
 * @param versionUrl：APK的下载路径
 * @param content：升级内容
 * @param clientType:机型
 * @param licensesDataDto: 协议信息
 */
data class UpgradesInfo(
        var id: Int? = -1,
        var versionId: Int? = -1,
        var clientType: Int? = -1,
        var version: String? = "",
        var isUpdate: Int? = -1,
        var mandatoryUpdate: Int? = -1,
        var versionUrl: String? = "",
        var content: String? = "",
        var licensesDataDto: LicensesDataDto? = null
)
