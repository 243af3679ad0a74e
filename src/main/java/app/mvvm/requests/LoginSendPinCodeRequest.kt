package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.LoginViewModel

/**
 * Returns the ApiResult as is; the caller decides how to show failure.
 */
suspend fun loginSendPinCodeRequest(model: LoginViewModel, mobile: String): ApiResult<Any> = model.api.loginSendPinCode(mobile)
