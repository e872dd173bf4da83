/*
 * Mutable nested message model: UmBean holds a BodyBean and, as extra, a CustomBean, the same type
 * BodyBean nests as custom.
 */
package com.zenronex.baselibrary.data

data class UmBean(
        var display_type: String,
        var body: BodyBean,
        var extra: BodyBean.CustomBean,
        var msg_id:String
                 ) {

    data class BodyBean(
            var after_open: String,
            var ticker: String,//通知标题
            var custom: CustomBean,
            var title: String,
            var text: String
                       ) {
        /**
         * Also used as UmBean.extra; headImage holds an image address.
         */
        data class CustomBean(
                var type: String,
                var headImage: String,//图像地址
                var data: String
                             )
    }
}
