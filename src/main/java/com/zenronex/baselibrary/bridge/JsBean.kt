/*
 * Shape of the JSON message a page sends; Gson fills it from the string.
 */
package com.zenronex.baselibrary.bridge

// 通过json字符串交互
data class JsBean(
    var action: String= "",// 具体方法名称，每项功能一个
    var params: Params,
    var callbackId: String= ""
){
    data class Params(
        var url: String =""
    )
}
