package com.belralix.mine.model

import java.util.ArrayList

/**
 * 用户地址列表
 */
data class UserAddress(val memberReceiverVOList: ArrayList<Address>)
