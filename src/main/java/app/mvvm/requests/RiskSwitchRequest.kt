package app.mvvm.requests

import app.bean.RiskSwitchBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MainViewModel

/**
 * Takes no arguments, so everything the call needs comes from api.
 */
suspend fun MainViewModel.requestRiskSwitch(): ApiResult<RiskSwitchBean> =
    api.getRiskSwitch()
