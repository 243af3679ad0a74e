package app.mvvm.requests

import app.bean.MatchInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shares matchId with requestMatchBaseInfo, so both requests target the same match.
 */
suspend fun MatchDetailViewModel.requestRecentMatchRecord(): ApiResult<MatchInfoBean.MatchRecordBean> =
    api.getRecentMatchRecord(
        matchId
    )

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class RecentMatchRecordRequest(
    private val model: MatchDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<MatchInfoBean.MatchRecordBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestRecentMatchRecord()
}
