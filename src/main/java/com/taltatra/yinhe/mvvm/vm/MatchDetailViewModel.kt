package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.MatchInfo.BaseInfo
import app.bean.MatchInfo.BattleInfo
import app.bean.MatchInfo.TeamPoints
import bean.PageData
import com.taltatra.yinhe.mvvm.BaseViewModel

class MatchDetailViewModel : BaseViewModel() {
    var matchId = 0

    val matchInfo = MutableLiveData<BaseInfo>()
    val analysisList = MutableLiveData<List<TeamPoints>>()
    val battleRecordPage = MutableLiveData<PageData<BattleInfo>>()
    val errorIndex = MutableLiveData<Int>()
    val recentBattles = MutableLiveData<List<BattleInfo>>()
    val historyBattles = MutableLiveData<List<BattleInfo>>()
    val title = MutableLiveData<String>()

    var nextPage: Int = 1  //下一页
    var lastLoadedIndex: Int = 0


    var matchKey: String = ""
    var matchCode: String = ""

    val isCollapsed = MutableLiveData(false)

    fun requestBattleRecord(index: Int) {
        request {
            // Battle records load 20 per page, not the 10 used by the other lists.
            api.getBattleRecord(matchId, index, 20)
        }.setOnSuccess {
            it?.let {
                // For example, current 3 from the server sets nextPage to 4. A null result keeps
                // the old value.
                nextPage = it.current + 1
            }
            battleRecordPage.postValue(it)

        }.setErrorFilter {
            // The failing page index goes to errorIndex.
            errorIndex.postValue(index)
            false
        }.request()
    }
}
