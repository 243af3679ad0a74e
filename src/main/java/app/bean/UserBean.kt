/*
 * Holds seven string fields for a user, each defaulting to empty, with data-class equality and
 * copy.
 */
package app.bean

data class UserBean(
    val token: String = "",
    val mobile: String = "",
    val headUrl: String = "",
    val nickName: String = "",
    val goldNum: String = "",
    val mallNum: String = "",
    val coinNum: String = ""
)
