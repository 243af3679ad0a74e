package app.mvvm.requests

import app.bean.ExpertInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ExpertInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads model.expertId at call time, so set it before calling.
 */
suspend fun expertInfoRequest(model: ExpertInfoViewModel): ApiResult<ExpertInfoBean> = model.api.expertInfo(model.expertId)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class ExpertInfoRequest(private val model: ExpertInfoViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<ExpertInfoBean> {
    override suspend fun invoke(p1: CoroutineScope) = expertInfoRequest(model)
}
