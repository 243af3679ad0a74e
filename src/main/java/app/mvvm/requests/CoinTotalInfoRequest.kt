package app.mvvm.requests

import app.bean.CoinTotalBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends loadStage as it is at call time; update it before each request.
 */
suspend fun CoinDetailViewModel.requestTotalInfo(): ApiResult<CoinTotalBean> =
    api.getCoinTotalInfo(
        loadStage
    )

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class CoinTotalInfoRequest(private val model: CoinDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<CoinTotalBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestTotalInfo()
}
