package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class ModifyPwdSubmitRequest(
    private val model: ModifyPwdViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(p1: CoroutineScope) = modifyPwdSubmitRequest(model)
}
