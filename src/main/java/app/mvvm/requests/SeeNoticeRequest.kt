package app.mvvm.requests

import app.bean.NoticeBean
import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.NoticeListViewModel

/**
 * The notice id goes straight to api.seeNotice with no local check.
 */
suspend fun NoticeListViewModel.requestSeeNotice(
    id: Int
) : ApiResult<NoticeBean> =
    api.seeNotice(id)
