/*
 * Runs a suspending API call and routes its outcome to callbacks. A caller builds a
 * RequestPromise, sets handlers through the chained setters, then calls request. request launches
 * on the main dispatcher and runs the block on the IO dispatcher inside a flow. A thrown exception
 * becomes an ApiError whose message depends on the exception type, and a failed ApiResult becomes
 * an ApiError from the result's code and message. Unless errorFilter returns true, the message is
 * shown as a toast, and code 10000 also clears the logged-in user and opens the login screen.
 */
package app.request

import android.text.TextUtils
import android.widget.Toast
import app.common.UserSession
import app.common.ViewUtilsKt.startActivity
import com.google.gson.JsonParseException
import com.orhanobut.logger.Logger
import com.taltatra.yinhe.YHApplication
import com.taltatra.yinhe.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.text.ParseException
import kotlin.coroutines.CoroutineContext

class RequestPromise<T>(
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.() -> ApiResult<T>
) {
    /**
     * A filter returning true suppresses the toast and login redirect for that error, and the
     * default returns false. When the filter is null, no ApiError is built and no error UI runs,
     * so only onComplete fires.
     */
    var errorFilter: ((ApiError) -> Boolean)? = { false }

    private var launchContext: CoroutineContext = Dispatchers.Main
    private var flowContext: CoroutineContext = Dispatchers.IO

    private var onComplete: (() -> Unit)? = null
    private var onSuccess: ((data: T) -> Unit)? = null

    /**
     * Returns this so the setters can be chained before calling request.
     */
    fun setOnSuccess(callback: (data: T) -> Unit): RequestPromise<T> {
        this.onSuccess = callback
        return this
    }

    fun setOnComplete(onComplete: () -> Unit): RequestPromise<T> {
        this.onComplete = onComplete
        return this
    }

    fun request(): Job {
        return scope.launch(launchContext) {
            // The block receives the launch coroutine's scope. flowOn moves only the block onto
            // flowContext, while catch and collect run on launchContext.
            flow<ApiResult<T>> { emit(block(this@launch)) }
                .flowOn(flowContext)
                .catch { throwable ->
                    Logger.t("HttpRequestError").e(throwable, "Http请求异常")
                    val filter = errorFilter ?: run {
                        onComplete?.invoke()
                        return@catch
                    }
                    // Branches are tried in order. SocketTimeoutException is not a
                    // SocketException, so it reaches its own timeout message.
                    val error = when (throwable) {
                        is ConnectException, is SocketException, -> ApiError(msg = "网络连接异常", throwable = throwable)
                        is SocketTimeoutException -> ApiError(msg = "网络连接超时", throwable = throwable)
                        is UnknownHostException, is HttpException -> ApiError(msg = "服务器连接异常", throwable = throwable)
                        is JsonParseException, is JSONException, is ParseException -> ApiError(msg = "数据解析错误", throwable = throwable)
                        is UnknownServiceException -> ApiError(msg = "接口不存在", throwable = throwable)
                        else -> ApiError(msg = "未知错误", throwable = throwable)
                    }
                    if (!filter.invoke(error)) {
                        // The toast is posted in a separate coroutine, so onComplete below runs
                        // without waiting for it.
                        this@launch.launch(Dispatchers.Main) {
                            val msg = error.msg
                            val application = YHApplication.instance
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    onComplete?.invoke()
                }.collect { apiResult ->
                    if (apiResult.isSuccess) {
                        onSuccess?.invoke(apiResult.data as T)
                    } else {
                        errorFilter?.let {
                            val error = ApiError(apiResult.code, apiResult.msg)
                            if (!it.invoke(error)) {
                                this@launch.launch(Dispatchers.Main) {
                                    // For code 10000 the user is cleared only if logged in, and
                                    // the login screen opens only when a current activity exists.
                                    // The toast also appears only for a user who was logged in.
                                    if (apiResult.code == 10000) {
                                        val isLogin = UserSession.INSTANCE.isLoggedIn()
                                        if (isLogin) {
                                            UserSession.INSTANCE.saveUser(null)
                                        }
                                        //10000：清除登录信息并跳转登录页
                                        val activity = YHApplication.instance.getCurrentActivity()
                                        if (activity != null) {
                                            startActivity(activity, LoginActivity::class.java)
                                        }
                                        if (isLogin) {
                                            val msg = apiResult.msg
                                            val application = YHApplication.instance
                                            if (!TextUtils.isEmpty(msg)) {
                                                Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    } else {
                                        val msg = apiResult.msg
                                        val application = YHApplication.instance
                                        if (!TextUtils.isEmpty(msg)) {
                                            Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after successes and failures alike, including failures the filter
                    // suppressed.
                    onComplete?.invoke()
                }
        }
    }
}
