package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are positional, so their order must match api.register's parameters.
 */
suspend fun RegisterViewModel.requestRegister(
    mobile: String,
    pinCode: String,
    pwd: String,
    pwdA: String
): ApiResult<Any> =
    api.register(
        mobile, pinCode, pwd, pwdA,
    )

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class RegisterRequest(
    private val model: RegisterViewModel,
    private val mobile: String,
    private val pinCode: String,
    private val pwd: String,
    private val pwdA: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestRegister(mobile, pinCode, pwd, pwdA)
}
