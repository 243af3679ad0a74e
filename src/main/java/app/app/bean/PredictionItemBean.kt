/*
 * Immutable record of one prediction pairing left and right participants, with time, winner and
 * score kept as strings.
 */
package app.bean

data class PredictionItemBean(
    val id: Int,
    val guessStatus: Int,
    val guessName: String,
    val leftParticipantLogo: String,
    val leftParticipant: String,
    val rightParticipantlogo: String,
    val rightParticipant: String,
    val time: String,
    val winner: String,
    val score: String
)
