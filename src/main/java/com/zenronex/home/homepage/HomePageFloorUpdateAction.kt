/*
 * Copies a floor's product list into the matching TwoColumnMultiRowFloor held in the view model's
 * floors state, changing that object in place and refreshing its row. Nothing happens unless
 * floorsLiveData holds an UpdateUiState with data; other floor types are ignored.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.FloorDataModel
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.home.homepage.core.BaseFloor

/** HomePageFragment 的楼层更新 Action */
class HomePageFloorUpdateAction(
    private val fragment: HomePageFragment
) : (FloorDataModel) -> Unit {

    override fun invoke(data: FloorDataModel) {
        // 1. 从楼层数据中找到目标 Floor（复用已有对象）
        (fragment.viewModel.floorsLiveData.value as? UpdateUiState<List<BaseFloor>>)
            ?.data?.forEachIndexed { index, floor ->

                when (floor) {
                    is TwoColumnMultiRowFloor -> {

                        // Ids are compared as strings, so floor id 12 matches floorId "12"; the
                        // loop does not stop, so every matching floor is updated.
                        if (floor.floor.id.toString() == data.floorId) {

                            floor.isNeedInitShow = true

                            // 2. 原地修改楼层数据（不新建对象！）
                            floor.productList = data.list.toMutableList()
                            // 3. 通知适配器差量刷新 (once the adapter holds this list; until then the
                            // list it gets next already carries the products)
                            if (fragment.adapter.items.getOrNull(index) === floor) fragment.adapter.notifyItemChanged(index)
                            loge("刷新了几次$index", "devuser")
                            loge("TwoColumnFloor渲染 包含双列，数据请求完毕，发送事件")
                            // This sets the value on each match, so invoke must run on the main
                            // thread, as notifyItemChanged also requires.
                            fragment.homeViewModel.isTwoColumnDataRendered.value = true
                        }

                    }
                }
            }
    }
}
