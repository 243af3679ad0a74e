package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel

/**
 * Reads each field's current value once, at the moment of the call.
 */
suspend fun modifyPwdSubmitRequest(model: ModifyPwdViewModel): ApiResult<Any> {
    return model.api.modifyPassword(
        model.oldPassword.value,
        model.newPassword.value,
        model.confirmPassword.value
    )
}
