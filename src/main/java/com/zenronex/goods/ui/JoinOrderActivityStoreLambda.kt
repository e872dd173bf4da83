package com.zenronex.goods.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore
 */
fun JoinOrderActivityStoreLambda(activity: ComponentActivity): () -> ViewModelStore = {
    activity.viewModelStore
}
