package app.mvvm.requests

import app.bean.BallTeamBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads teamId from the view model when called, so set it first.
 */
suspend fun BallTeamDetailViewModel.requestBallTeamInfo(): ApiResult<BallTeamBean> =
    api.getBallTeamInfo(
        teamId
    )

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class BallTeamInfoRequest(
    private val model: BallTeamDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<BallTeamBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestBallTeamInfo()
}
