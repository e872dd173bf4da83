/*
 * Plain data holder for one spec group and its value list.
 */
package com.zenronex.baselibrary.data

data class SpecJsonVos(
    var specId: Int,
    var specName: String,
    var specValueList: List<SpecValueList>
) {
    /**
     * Integer ids, unlike SpecSKUSectionItemModel's string specId.
     */
    data class SpecValueList(
        var specValueId: Int,
        var specValueName: String,
        var imageSrc: String,
        var specParentName: String
    )
}
