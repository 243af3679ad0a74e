/*
 * Value holder for one news entry, with equality over all six fields.
 */
package app.bean

data class NewsItemBean(val id: Int, val title: String, val pic: String,
                        val sourceInfo: String, val type: Int, val releaseTime: String)
