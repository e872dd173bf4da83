/*
 * Holds two mutable process-wide values, a visibility flag and an activity name, shared
 * statically.
 */
package com.zenronex.cnr_video.ui

/**
 * description:记录app生命周期
 */
class TopActivityVideo {
    companion object{

        //是否显示APP
        var isShow :Boolean = false
        //第一个页面的名字,包含包名
        var firstActivityName :String = ""
    }

}
