/*
 * Describes an item row with its gift list, and checks whether two gift lists hold the same goods
 * in the same counts, in any order.
 */
package com.zenronex.order.data

import com.zenronex.list.order.data.MoreGift

data class ItemList(
    var showImg: Boolean,
    val itemSeq: String,
    val payAmount: String,
    val giftList: List<MoreGift> = emptyList(),
    val allowTypes: List<String>
){
    //两个多赠品对比，是否是同款多赠
    fun areGiftListsEqual(list1: List<MoreGift>, list2: List<MoreGift>): Boolean {
        // 首先检查两个列表的大小是否相同
        if (list1.size != list2.size) return false

        // 将 List<MoreGift> 转换为一个 Map，并使用 goodsId 和 giftCount 进行分组
        val groupedList1 = list1.groupBy { it.goodsId to it.giftCount}
        // Both lists are grouped by the pair of goods id and gift count, so [A×1, B×2] matches
        // [B×2, A×1]; because each key maps to the gift objects themselves, the result also
        // depends on how MoreGift compares and on order within each key.
        val groupedList2 = list2.groupBy { it.goodsId to it.giftCount }

        // 比较两个 Map 是否相等
        return groupedList1 == groupedList2
    }
}
