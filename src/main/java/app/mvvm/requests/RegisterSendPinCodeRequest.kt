package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the API result unchanged; the caller handles success and failure.
 */
suspend fun registerSendPinCodeRequest(model: RegisterViewModel, mobile: String): ApiResult<Any> = model.api.registerSendPinCode(mobile)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class RegisterSendPinCodeRequest(
    private val model: RegisterViewModel,
    private val mobile: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = registerSendPinCodeRequest(model, mobile)
}
