package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.PredictionViewModel

/**
 * The result holds plain strings, not beans, and no argument is sent.
 */
suspend fun PredictionViewModel.requestCategoryList(): ApiResult<List<String>> =
    api.getCategoryList()
