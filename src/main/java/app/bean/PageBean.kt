package app.bean

/**
 * One page of a paged list: the records and the paging counts the server sends.
 */
data class PageBean<T>(
    val records: List<T>? = null,
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0
)
