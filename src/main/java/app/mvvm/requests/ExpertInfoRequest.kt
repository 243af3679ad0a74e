package app.mvvm.requests

import app.bean.ExpertInfoBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ExpertInfoViewModel

/**
 * Reads model.expertId at call time, so set it before calling.
 */
suspend fun expertInfoRequest(model: ExpertInfoViewModel): ApiResult<ExpertInfoBean> = model.api.expertInfo(model.expertId)
