/*
 * Holds detail state for the match given by matchId and pages through its battle records, twenty
 * per request. Of the LiveData fields, only battleRecordPage and errorIndex are written by code in
 * this class; a success sets nextPage and a failure posts the requested index to errorIndex.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.MatchInfoBean.BaseInfoBean
import app.bean.MatchInfoBean.BattleInfoBean
import app.bean.MatchInfoBean.TeamPointsBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class MatchDetailViewModel : BaseViewModel() {
    @JvmField
    var matchId = 0

    @JvmField
    val matchInfo = MutableLiveData<BaseInfoBean>()
    @JvmField
    val analysisList = MutableLiveData<List<TeamPointsBean>>()
    @JvmField
    val battleRecordPage = MutableLiveData<PageBean<BattleInfoBean>>()
    @JvmField
    val errorIndex = MutableLiveData<Int>()
    @JvmField
    val recentBattles = MutableLiveData<List<BattleInfoBean>>()
    @JvmField
    val historyBattles = MutableLiveData<List<BattleInfoBean>>()
    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    var nextPage: Int = 1  //下一页
    @JvmField
    var lastLoadedIndex: Int = 0


    @JvmField
    var matchKey: String = ""
    @JvmField
    var matchCode: String = ""

    @JvmField
    val isCollapsed = MutableLiveData(false)

    fun requestBattleRecord(index: Int) {
        request {
            api.getBattleRecord(matchId, index, 20)
        }.setOnSuccess {
            it?.let {
                // With current 3, nextPage becomes 4; a null page leaves nextPage unchanged, but
                // null is still posted to battleRecordPage.
                nextPage = it.current + 1
            }
            battleRecordPage.postValue(it)

        }.apply { errorFilter = {
            errorIndex.postValue(index)
            false
        } }.request()
    }
}
