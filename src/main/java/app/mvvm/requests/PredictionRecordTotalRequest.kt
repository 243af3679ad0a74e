package app.mvvm.requests

import app.bean.PredictionTotalBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CoinDetailViewModel.requestTotalInfo has the same name; the receiver type decides which runs.
 */
suspend fun PredictionRecordViewModel.requestTotalInfo():ApiResult<PredictionTotalBean> =
    api.getTotalInfo()

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class PredictionRecordTotalRequest(
    private val model: PredictionRecordViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<PredictionTotalBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestTotalInfo()
}
