package app.mvvm.requests

import app.bean.GameTagBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel

/**
 * The argument is fixed at 1, so every call sends the same request.
 */
suspend fun gameTagListRequest(model: MyInfoViewModel): ApiResult<List<GameTagBean>> = model.api.gameTagList(1)
