package app.mvvm.requests

import app.bean.PayWayBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel

/**
 * Takes no arguments; the list returns inside ApiResult as api gives it.
 */
suspend fun ExchangeBeanViewModel.requestPayWayList(): ApiResult<List<PayWayBean>> =
    api.getPayWayList()
