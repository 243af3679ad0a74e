package app.mvvm.requests

import app.bean.MatchInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the view model's current matchId; change it before calling to switch match.
 */
suspend fun MatchDetailViewModel.requestMatchBaseInfo(): ApiResult<MatchInfoBean> =
    api.getMatchBaseInfo(
        matchId
    )

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class MatchBaseInfoRequest(
    private val model: MatchDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<MatchInfoBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestMatchBaseInfo()
}
