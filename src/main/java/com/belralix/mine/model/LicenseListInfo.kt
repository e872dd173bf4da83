package com.belralix.mine.model

/**
 * 资质证照列表
 */
class LicenseListInfo
