/*
 * Immutable value pairing two Boolean flags with version and download strings.
 */
package app.bean

data class AppUpdateBean(
        val newest: Boolean,
        val version: String,
        val forceUpdate: Boolean,
        val downloadUrl: String
)
