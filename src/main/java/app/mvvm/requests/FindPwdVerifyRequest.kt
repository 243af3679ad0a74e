package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends mobile and pinCode exactly as given; no format check happens here.
 */
suspend fun findPwdVerifyRequest(model: FindPwdOneViewModel, mobile: String, pinCode: String): ApiResult<Any> = model.api.findPwdVerify(mobile, pinCode)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class FindPwdVerifyRequest(
    private val model: FindPwdOneViewModel,
    private val mobile: String,
    private val pinCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = findPwdVerifyRequest(model, mobile, pinCode)
}
