package app.mvvm.requests

import app.bean.PredictionTotalBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel

/**
 * CoinDetailViewModel.requestTotalInfo has the same name; the receiver type decides which runs.
 */
suspend fun PredictionRecordViewModel.requestTotalInfo():ApiResult<PredictionTotalBean> =
    api.getTotalInfo()
