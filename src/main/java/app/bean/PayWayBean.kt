/*
 * Serializable payment option record that can test its jump type.
 */
package app.bean

import java.io.Serializable

data class PayWayBean(
        val id: Int, val name: String,
        val jumpType: String, val h5Url: String, val h5PayUrl: String
) : Serializable {
    /**
     * Exact, case-sensitive match, so "H5" returns false.
     */
    fun isH5() = jumpType == "h5"
}
