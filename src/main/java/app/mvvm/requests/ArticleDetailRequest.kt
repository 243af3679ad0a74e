package app.mvvm.requests

import app.bean.ArticleBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel

/**
 * Suspends. Passes id unchanged to api.getArticleDetail and returns its ApiResult.
 */
suspend fun ArticleDetailViewModel.requestDetailData(id:Int):ApiResult<ArticleBean> =
    api.getArticleDetail(id)
