package app.mvvm.requests

import app.bean.CoinTotalBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel

/**
 * Sends loadStage as it is at call time; update it before each request.
 */
suspend fun CoinDetailViewModel.requestTotalInfo(): ApiResult<CoinTotalBean> =
    api.getCoinTotalInfo(
        loadStage
    )
