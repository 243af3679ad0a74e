/*
 * Sends a logout call: invoking LogoutRequest ignores its CoroutineScope argument and returns
 * whatever model.api.logout() yields, by way of logoutRequest.
 */
package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun logoutRequest(model: SettingsViewModel): ApiResult<Any> = model.api.logout()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class LogoutRequest(private val model: SettingsViewModel) :
    suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = logoutRequest(model)
}
