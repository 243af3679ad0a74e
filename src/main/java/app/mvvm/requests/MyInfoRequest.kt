/*
 * Wraps the profile request so it can be passed where a suspend function taking a CoroutineScope
 * is expected.
 */
package app.mvvm.requests

import app.bean.MineInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Takes its API from MyInfoViewModel and returns the ApiResult without changes.
 */
suspend fun myInfoRequest(model: MyInfoViewModel): ApiResult<MineInfoBean> = model.api.mineInfo()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class MyInfoRequest(private val model: MyInfoViewModel) :
    suspend (CoroutineScope) -> ApiResult<MineInfoBean> {
    // The scope argument is not used; the request runs in the coroutine that invokes it.
    override suspend fun invoke(p1: CoroutineScope) = myInfoRequest(model)
}
