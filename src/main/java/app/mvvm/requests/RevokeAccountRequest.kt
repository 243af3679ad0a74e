package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * No confirmation step here; the request goes out as soon as this is called.
 */
suspend fun revokeAccountRequest(model: SettingsViewModel): ApiResult<Any> = model.api.revokeAccount()

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class RevokeAccountRequest(private val model: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = revokeAccountRequest(model)
}
