package app.mvvm.requests

import app.bean.ArticleBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends. Passes id unchanged to api.getArticleDetail and returns its ApiResult.
 */
suspend fun ArticleDetailViewModel.requestDetailData(id:Int):ApiResult<ArticleBean> =
    api.getArticleDetail(id)

/**
 * The request as a suspend lambda, for vm.request(...): the captured arguments come first, the
 * Continuation is unused.
 */
class ArticleDetailRequest(
    private val model: ArticleDetailViewModel,
    private val id: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ApiResult<ArticleBean> {
    override suspend fun invoke(p1: CoroutineScope) = model.requestDetailData(id)
}
