/*
 * Asks the MainViewModel's api for an AppUpdateBean and wraps that request as a suspend function
 * object that takes a CoroutineScope.
 */
package app.mvvm.requests

import app.bean.AppUpdateBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.requestUpdateVersion(): ApiResult<AppUpdateBean> =
    api.updateVersion()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class UpdateVersionRequest(private val model: MainViewModel) :
    suspend (CoroutineScope) -> ApiResult<AppUpdateBean> {
    // Delegates to requestUpdateVersion on the captured model; the scope parameter is ignored.
    override suspend fun invoke(p1: CoroutineScope) = model.requestUpdateVersion()
}
