/*
 * Notice record whose isRead can change while its other fields stay fixed.
 */
package app.bean

data class NoticeBean(
    val id: Int, val title: String,
    val content: String, val time: String, var isRead: Int
)
