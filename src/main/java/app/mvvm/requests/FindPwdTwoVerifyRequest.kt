package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel

/**
 * Passes both password fields through as given; no match check happens here.
 */
suspend fun findPwdTwoVerifyRequest(
    model: FindPwdTwoViewModel,
    mobile: String,
    pwd: String,
    pwdA: String
): ApiResult<Any> = model.api.findPwdTwoVerify(mobile, pwd, pwdA)
