/*
 * Fetches the unread message count for MineViewModel: invoking UnreadMessageCountRequest ignores
 * its scope and returns model.api.unreadMessageCount() as an ApiResult<Int>.
 */
package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.MineViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun unreadMessageCountRequest(model: MineViewModel): ApiResult<Int> = model.api.unreadMessageCount()

/**
 * The request as a suspend lambda, for vm.request(...).
 */
class UnreadMessageCountRequest(private val model: MineViewModel) :
    suspend (CoroutineScope) -> ApiResult<Int> {
    override suspend fun invoke(p1: CoroutineScope) = unreadMessageCountRequest(model)
}
