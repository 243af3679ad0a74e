/*
 * Fetches a MineInfoBean through the MineViewModel's api and wraps that call as a suspend function
 * object that takes a CoroutineScope and holds only the view model.
 */
package app.mvvm.requests

import app.bean.MineInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MineViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun MineViewModel.requestMineInfo(): ApiResult<MineInfoBean> = api.getMineInfo()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class MineInfoRequest(private val model: MineViewModel) :
    suspend (CoroutineScope) -> ApiResult<MineInfoBean> {
    // The scope argument is ignored, and each invocation calls requestMineInfo again.
    override suspend fun invoke(p1: CoroutineScope) = model.requestMineInfo()
}
