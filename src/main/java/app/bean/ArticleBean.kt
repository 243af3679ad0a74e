/*
 * Immutable article record; data class gives value equality over all seven fields.
 */
package app.bean

data class ArticleBean (

        val id: Int,
        val title: String,
        val userName: String,
        val userId: Int,
        val headPortrait: String,
        val content: String,
        val createDate: String
)
