package app.bean

/**
 * One page of a paged list: its records, the total count and the page number.
 */
data class PageBean<T>(val records: List<T>?, val total: Int, val current: Int)
