package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MineViewModel

/**
 * Suspends until the API answers; the count comes back inside ApiResult.
 */
suspend fun unreadMessageCountRequest(model: MineViewModel): ApiResult<Int> = model.api.unreadMessageCount()
