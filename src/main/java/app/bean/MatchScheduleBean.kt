/*
 * Wraps a list of recent match records together with two boolean end flags.
 */
package app.bean

data class MatchScheduleBean(
    val upDataEnd: Boolean,
    val backDataEnd: Boolean,
    val recentRecordDto: List<ScheduleBean>
) {
    /**
     * One record, whose start time is kept both as text and as a Long timestamp.
     */
    data class ScheduleBean(
        val teamAname: String,
        val teamBname: String,
        val scoreVs: String,
        val matchType: String,
        val startPlay: String,
        val time: String,
        val startPlayTimeStamp: Long
    )
}
