/*
 * Data holder for a banner row: the images it displays.
 */
package com.zenronex.goods.item.banner

import com.zenronex.goods.model.GoodsImageVos

data class BannerBean(
    var picUrls: List<GoodsImageVos>
)
