package app.mvvm.requests

import app.bean.MatchInfo
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel

/**
 * Shares matchId with requestMatchBaseInfo, so both requests target the same match.
 */
suspend fun MatchDetailViewModel.requestRecentMatchRecord(): ApiResult<MatchInfo.MatchRecord> =
    api.getRecentMatchRecord(
        matchId
    )
