package app.mvvm.requests

import app.bean.PayWayBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes no arguments; the list returns inside ApiResult as api gives it.
 */
suspend fun ExchangeBeanViewModel.requestPayWayList(): ApiResult<List<PayWayBean>> =
    api.getPayWayList()

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class PayWayListRequest(private val model: ExchangeBeanViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<List<PayWayBean>> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestPayWayList()
}
