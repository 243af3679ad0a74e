package app.mvvm.requests

import app.bean.AppUpdateBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MainViewModel

/**
 * Suspends, so it must be called from a coroutine. Returns api.updateVersion's result.
 */
suspend fun MainViewModel.requestUpdateVersion(): ApiResult<AppUpdateBean> =
    api.updateVersion()
