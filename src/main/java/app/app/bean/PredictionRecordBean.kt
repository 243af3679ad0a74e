/*
 * Immutable prediction record whose amounts are strings and whose quizResult is an integer.
 */
package app.bean

data class PredictionRecordBean(
    val id: Int,
    val title: String,
    val forecastExpenditure: String,
    val forecastIncome: String,
    val gamePlay: String,
    val forecastContent: String,
    val forecastTime: String,
    val quizResult: Int
)
