package app.mvvm.requests

import app.bean.BallTeamBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel

/**
 * Reads teamId from the view model when called, so set it first.
 */
suspend fun BallTeamDetailViewModel.requestBallTeamInfo(): ApiResult<BallTeamBean> =
    api.getBallTeamInfo(
        teamId
    )
