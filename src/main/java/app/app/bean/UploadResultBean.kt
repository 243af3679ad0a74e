/*
 * Immutable upload result carrying three URL strings: real, show and native.
 */
package app.bean

data class UploadResultBean(
    val realUrl: String,
    val showUrl: String,
    val nativeUrl: String
)
