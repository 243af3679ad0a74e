package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel

/**
 * Sends mobile and pinCode exactly as given; no format check happens here.
 */
suspend fun findPwdVerifyRequest(model: FindPwdOneViewModel, mobile: String, pinCode: String): ApiResult<Any> = model.api.findPwdVerify(mobile, pinCode)
