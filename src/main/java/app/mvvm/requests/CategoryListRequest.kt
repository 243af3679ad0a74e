package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.PredictionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The result holds plain strings, not beans, and no argument is sent.
 */
suspend fun PredictionViewModel.requestCategoryList(): ApiResult<List<String>> =
    api.getCategoryList()

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class CategoryListRequest(private val model: PredictionViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ApiResult<List<String>> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestCategoryList()
}
