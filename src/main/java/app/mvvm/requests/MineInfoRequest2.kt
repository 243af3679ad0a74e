package app.mvvm.requests

import app.bean.MineInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel

/**
 * Takes its API from MyInfoViewModel and returns the ApiResult without changes.
 */
suspend fun mineInfoRequest2(model: MyInfoViewModel): ApiResult<MineInfoBean> = model.api.mineInfo()
