/*
 * Holds one decoded reply. isSuccess looks only at the code, so data may still be null when it is
 * true.
 */
package app.request

/**
 * The server's reply envelope {"code":200,"msg":"…","data":…}. Code 200 is success; 10000 means
 * not logged in.
 */
class ApiResult<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean get() = code == 200
}
