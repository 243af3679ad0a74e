/*
 * Immutable prediction totals; the count and both cumulative sums are strings.
 */
package app.bean

data class PredictionTotalBean(
    val forecastNumber: String,
    val cumulativeForecastedCoin: String,
    val cumulativeForecastedGold: String
)
