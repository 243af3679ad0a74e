/*
 * Requests a RiskSwitchBean from the MainViewModel's api and exposes that call as a suspend
 * function object over a CoroutineScope, holding only the view model.
 */
package app.mvvm.requests

import app.bean.RiskSwitchBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.requestRiskSwitch(): ApiResult<RiskSwitchBean> =
    api.getRiskSwitch()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class RiskSwitchRequest(private val model: MainViewModel) :
    suspend (CoroutineScope) -> ApiResult<RiskSwitchBean> {
    // The CoroutineScope parameter goes unused; the result is whatever ApiResult the api returns.
    override suspend fun invoke(p1: CoroutineScope) = model.requestRiskSwitch()
}
