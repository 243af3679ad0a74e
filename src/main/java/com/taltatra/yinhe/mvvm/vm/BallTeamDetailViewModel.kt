/*
 * Fetches one team's match schedule for teamId and publishes the match list, with flags saying
 * whether more data remains upward or backward. teamId must be set before
 * requestBallTeamMatchSchedule runs, because the request reads it when it executes.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.BallTeamBean
import app.bean.MatchScheduleBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class BallTeamDetailViewModel : BaseViewModel() {

    @JvmField
    var teamId: String = ""
    @JvmField
    var firstMatchTimeStamp: Long = 0
    @JvmField
    var lastMatchTimeStamp: Long = 0

    @JvmField
    val ballTeamDetail = MutableLiveData<BallTeamBean>()
    @JvmField
    val matchSchedule = MutableLiveData<List<MatchScheduleBean.ScheduleBean>>()
    @JvmField
    val canLoadUp = MutableLiveData<Boolean>()
    @JvmField
    val canLoadBack = MutableLiveData<Boolean>()

    fun requestBallTeamMatchSchedule(timeStamp: Long?, type: Int?, isFirst: Boolean) {
        if(isFirst) {
            // Only the first load shows the loading indicator, but the completion callback clears
            // it after every call.
            loading.postValue(true)
        }
        request {
            api.getBallTeamMatchSchedule(teamId, timeStamp, type)
        }.setOnSuccess {
            it?.let { schedule->
                // 记录首场与尾场时间戳
                if(schedule.recentRecordDto.isNotEmpty()) {
                    firstMatchTimeStamp = schedule.recentRecordDto.first().startPlayTimeStamp
                    lastMatchTimeStamp = schedule.recentRecordDto.last().startPlayTimeStamp
                }

                canLoadUp.postValue(!schedule.upDataEnd)
                canLoadBack.postValue(!schedule.backDataEnd)
                matchSchedule.postValue(schedule.recentRecordDto)
            }
        }.setOnComplete {
            loading.postValue(false)
        }.request()
    }

}
