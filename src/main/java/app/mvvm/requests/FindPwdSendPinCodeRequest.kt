package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends mobile unchanged; every call makes a new request.
 */
suspend fun findPwdSendPinCodeRequest(model: FindPwdOneViewModel, mobile: String): ApiResult<Any> = model.api.findPwdSendPinCode(mobile)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class FindPwdSendPinCodeRequest(
    private val model: FindPwdOneViewModel,
    private val mobile: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = findPwdSendPinCodeRequest(model, mobile)
}
