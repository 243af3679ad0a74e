/*
 * Holds one match's teams, logos, status, start, round and score; only the score is mutable.
 */
package app.bean

import java.io.Serializable

data class MatchItemBean(
    val id: Int,
    val title: String,
    val matchStatus: Int,
    val startPlay: String,
    val teamAName: String,
    val teamALogo: String,
    val teamBName: String,
    val teamBLogo: String,
    var scoreVs: String,
    val round: String):Serializable
