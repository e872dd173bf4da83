/*
 * Base view model that gives subclasses loading-dialog LiveData and a request coroutine scope.
 * getRequestScope builds the scope lazily and onCleared cancels it, so callers should fetch it for
 * each launch rather than keep a reference.
 */
package com.zenronex.baselibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenronex.baselibrary.ext.util.loge
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

open class BaseViewModel : ViewModel() {
    // loading 弹窗状态
    inner class UiLoadingChange {
        // 显示 弹窗加载框
        val showDialog by lazy { MutableLiveData<String>() }

        // 隐藏 弹窗加载框
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    // 使用懒加载 + 生命周期感知的 CoroutineScope
    private var _requestScope: CoroutineScope? = null

    fun getRequestScope(): CoroutineScope {
        // 检查是否需要创建新的 CoroutineScope
        if (_requestScope == null || !_requestScope!!.coroutineContext.isActive) {
            loge("BaseViewModel 创建新的 requestScope，ViewModel: ${hashCode()}")
            // SupervisorJob lets one failed request fail alone without cancelling the others, and
            // the handler only logs uncaught exceptions from launched children.
            _requestScope = CoroutineScope(
                SupervisorJob() + // 独立任务
                        Dispatchers.Main.immediate + // 立即在主线程执行
                        CoroutineExceptionHandler { _, throwable -> // 异常处理
                            loge("请求异常: ${throwable.message}")
                        }
            )
        }
        return _requestScope!!
    }

    override fun onCleared() {
        super.onCleared()
        loge("BaseViewModel BaseViewModel onCleared - ViewModel: ${hashCode()}")
        // 取消所有还在执行的请求
        _requestScope?.let { scope ->
            val activeChildren = scope.coroutineContext[Job]?.children?.count()
            loge("BaseViewModel 取消 requestScope，子作业数: $activeChildren")
            scope.cancel()
        }
        // Dropping the reference releases the cancelled scope and forces a rebuild on the next
        // getRequestScope call.
        _requestScope = null // 清空引用，防止内存泄漏
    }
}
