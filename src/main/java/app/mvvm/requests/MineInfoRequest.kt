package app.mvvm.requests

import app.bean.MineInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MineViewModel

/**
 * Suspends and delegates straight to api.getMineInfo with no arguments.
 */
suspend fun MineViewModel.requestMineInfo(): ApiResult<MineInfoBean> = api.getMineInfo()
