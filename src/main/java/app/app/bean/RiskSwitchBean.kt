/*
 * Immutable set of four integer show flags, one per area.
 */
package app.bean

data class RiskSwitchBean(
    val userGameShow: Int,
    val userInterestShow: Int,
    val articleInterestShow: Int,
    val guesInterestShow: Int
)
