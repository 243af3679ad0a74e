package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the ApiResult as is; the caller decides how to show failure.
 */
suspend fun loginSendPinCodeRequest(model: LoginViewModel, mobile: String): ApiResult<Any> = model.api.loginSendPinCode(mobile)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class LoginSendPinCodeRequest(
    private val model: LoginViewModel,
    private val mobile: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = loginSendPinCodeRequest(model, mobile)
}
