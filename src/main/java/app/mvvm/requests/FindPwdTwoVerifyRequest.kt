package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes both password fields through as given; no match check happens here.
 */
suspend fun findPwdTwoVerifyRequest(
    model: FindPwdTwoViewModel,
    mobile: String,
    pwd: String,
    pwdA: String
): ApiResult<Any> = model.api.findPwdTwoVerify(mobile, pwd, pwdA)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class FindPwdTwoVerifyRequest(
    private val model: FindPwdTwoViewModel,
    private val mobile: String,
    private val pwd: String,
    private val pwdA: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = findPwdTwoVerifyRequest(model, mobile, pwd, pwdA)
}
