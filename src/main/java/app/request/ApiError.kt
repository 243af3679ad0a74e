package app.request

/**
 * A failed request: the server's code and message, or the exception the call threw.
 */
class ApiError(val code: Int = -1, val msg: String? = null, val throwable: Throwable? = null)
