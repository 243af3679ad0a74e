/*
 * Plain data holders for one match: its base details plus a list of team standings, with nested
 * types for lists of past battle records. The data classes supply equals, hashCode and copy.
 */
package app.bean

data class MatchInfoBean(
    val matchManagementAppDto: BaseInfoBean,
    val matchTeamIntegrals: List<TeamPointsBean>
) {
    /**
     * Only scoreVs is var, so it can be reassigned in place, which also changes this object's
     * equals and hashCode results.
     */
    data class BaseInfoBean(
        val id: Int,
        val title: String,
        val matchStatus: Int,
        val startPlay: String,
        val teamAName: String,
        val teamALogo: String,
        val teamBName: String,
        val teamBLogo: String,
        var scoreVs:String,
        val round: String,
        val guessManagementId:Int
    )

    /**
     * Tallies, points, rank and win rate are all strings, so callers must parse them before any
     * arithmetic or numeric sorting.
     */
    data class TeamPointsBean(
        val id: Int,
        val teamName: String,
        val matchesTotal: String,
        val matchesWon: String,
        val matchesDraw: String,
        val matchesLost: String,
        val goalsPro: String,
        val goalsAgainst: String,
        val points: String,
        val ranks: String,
        val winRate: String
    )

    data class MatchRecordBean(
        val matchManagementA: List<BattleInfoBean>,
        val matchManagementB: List<BattleInfoBean>

    )

    data class BattleInfoBean(
        val id:Int,
        val homeTeam: String,
        val score: String,
        val awayTeam: String,
        val dates: String,
        val matchType: String
    )
}
