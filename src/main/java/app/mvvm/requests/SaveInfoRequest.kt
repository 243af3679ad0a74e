/*
 * Uploads the portrait file held by MyInfoViewModel as one multipart form part named "file".
 * SaveInfoRequest holds the model and starts the upload only when invoked, ignoring the scope it
 * is given.
 */
package app.mvvm.requests

import app.bean.UploadResultBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveInfoRequest(model: MyInfoViewModel): ApiResult<UploadResultBean> {
    // portraitFile must be set before invoking; if it is null, this line throws
    // NullPointerException.
    val filename = model.portraitFile!!.name
    val requestBody = model.portraitFile!!.asRequestBody(MultipartBody.FORM)
    val part = MultipartBody.Part.createFormData("file", filename, requestBody)
    return model.api.uploadFile(part)
}

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class SaveInfoRequest(private val model: MyInfoViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<UploadResultBean> {
    override suspend fun invoke(p1: CoroutineScope) = saveInfoRequest(model)
}
