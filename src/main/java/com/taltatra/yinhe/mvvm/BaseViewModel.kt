/*
 * Base of the app's view models: it keeps a loading flag as LiveData, builds the DataRepository
 * once on first access, and hands each request block to a RequestPromise along with
 * viewModelScope.
 */
package com.taltatra.yinhe.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.request.ApiResult
import app.request.DataRepository
import app.request.RequestPromise
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModel : ViewModel() {

    // 加载状态 LiveData
    @JvmField
    val loading = MutableLiveData<Boolean>()

    // 懒加载 API 实例
    val api: DataRepository by lazy(ApiServiceHolder.INSTANCE)

    /**
     * 发起请求
     */
    fun <T> request(block: suspend CoroutineScope.() -> ApiResult<T>): RequestPromise<T> {
        return RequestPromise(viewModelScope, block)
    }
}
