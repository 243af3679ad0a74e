package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel

/**
 * Sends mobile unchanged; every call makes a new request.
 */
suspend fun findPwdSendPinCodeRequest(model: FindPwdOneViewModel, mobile: String): ApiResult<Any> = model.api.findPwdSendPinCode(mobile)
