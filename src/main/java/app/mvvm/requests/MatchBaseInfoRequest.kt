package app.mvvm.requests

import app.bean.MatchInfo
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel

/**
 * Sends the view model's current matchId; change it before calling to switch match.
 */
suspend fun MatchDetailViewModel.requestMatchBaseInfo(): ApiResult<MatchInfo> =
    api.getMatchBaseInfo(
        matchId
    )
