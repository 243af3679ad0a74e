package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel

/**
 * Must run in a coroutine; the result or error goes back unchanged.
 */
suspend fun logoutRequest(model: SettingsViewModel): ApiResult<Any> = model.api.logout()
