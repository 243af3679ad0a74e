/*
 * Passes a notice id to the NoticeListViewModel's api through seeNotice and packages that call as
 * a suspend function object, with the id captured at construction.
 */
package app.mvvm.requests

import app.bean.NoticeBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.NoticeListViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun NoticeListViewModel.requestSeeNotice(
    id: Int
) : ApiResult<NoticeBean> =
    api.seeNotice(id)

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class SeeNoticeRequest(private val model: NoticeListViewModel, private val id: Int) :
    suspend (CoroutineScope) -> ApiResult<NoticeBean> {
    // The constructor's id is passed through unchanged, so one instance always targets the same
    // notice; the scope is ignored.
    override suspend fun invoke(p1: CoroutineScope) = model.requestSeeNotice(id)
}
