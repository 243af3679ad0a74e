package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel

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
