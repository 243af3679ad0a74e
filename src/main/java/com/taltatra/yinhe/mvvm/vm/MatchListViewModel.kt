/*
 * Pages through matches of matchType, ten per request, and posts each page to matchList. A success
 * sets nextPage to current plus one, and a failure posts the requested index to errorIndex.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.MatchItemBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class MatchListViewModel : BaseViewModel() {
    @JvmField
    var matchType = 0

    @JvmField
    val matchList = MutableLiveData<PageBean<MatchItemBean>>()
    @JvmField
    val errorIndex = MutableLiveData<Int>()
    @JvmField
    var nextPage = 1


    fun requestListData(index: Int) {
        request {
            api.getMatchList(matchType, index, 10)
        }.setOnSuccess {
            it?.let {
                nextPage = it.current + 1
            }
            matchList.postValue(it)
        }.apply { errorFilter = {
            errorIndex.postValue(index)
            false
        } }.request()
    }
}
