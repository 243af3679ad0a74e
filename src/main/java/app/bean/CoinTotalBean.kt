/*
 * Immutable coin totals snapshot; all five amounts are Strings, not numbers.
 */
package app.bean

data class CoinTotalBean(
        val available: String,
        val recharge: String,
        val expenditure: String,
        val refundTotal: String,
        val refundErrorMakeUp: String
)
