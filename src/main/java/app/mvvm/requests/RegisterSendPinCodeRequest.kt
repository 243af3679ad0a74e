package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel

/**
 * Returns the API result unchanged; the caller handles success and failure.
 */
suspend fun registerSendPinCodeRequest(model: RegisterViewModel, mobile: String): ApiResult<Any> = model.api.registerSendPinCode(mobile)
