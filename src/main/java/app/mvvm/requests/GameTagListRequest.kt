package app.mvvm.requests

import app.bean.GameTagBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The argument is fixed at 1, so every call sends the same request.
 */
suspend fun gameTagListRequest(model: MyInfoViewModel): ApiResult<List<GameTagBean>> = model.api.gameTagList(1)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class GameTagListRequest(private val model: MyInfoViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<List<GameTagBean>> {
    override suspend fun invoke(p1: CoroutineScope) = gameTagListRequest(model)
}
