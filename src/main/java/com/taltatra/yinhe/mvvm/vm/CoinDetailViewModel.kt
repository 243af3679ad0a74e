/*
 * Loads coin records for the month held in monthKey, page by page, and picks one of three
 * endpoints by loadStage. reload cancels any running request and restarts at page 1. Each
 * successful page sets nextPage, and a failed page posts its index to errorIndex.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.CoinRecordListBean
import app.bean.CoinTotalBean
import com.taltatra.yinhe.mvvm.BaseViewModel
import kotlinx.coroutines.Job

class CoinDetailViewModel : BaseViewModel() {

    @JvmField
    var requestJob: Job? = null

    @JvmField
    val coinDetail = MutableLiveData<CoinTotalBean>()

    @JvmField
    val monthInfo = MutableLiveData<CoinRecordListBean>()

    @JvmField
    val monthKey = MutableLiveData<String>()        //当前请求的时间key
    @JvmField
    val errorIndex = MutableLiveData<Int>()

    @JvmField
    val coinName = MutableLiveData<String>()
    @JvmField
    val coinSymbol = MutableLiveData<String>()
    @JvmField
    val coinPrice = MutableLiveData<String>()
    @JvmField
    val coinChange = MutableLiveData<String>()
    @JvmField
    val coinDescription = MutableLiveData<String>()

    @JvmField
    var loadStage = 1   //记录翻页阶段
    @JvmField
    var nextPage = 1
    fun reload() {
        requestJob?.cancel()
        loading.postValue(true)
        // Keeping the Job lets the next reload cancel this request.
        requestJob = requestMonthInfo(1)
    }

    fun requestMonthInfo(index: Int): Job {
        return request {
            // Stages 2 and 3 each select their own endpoint; every other value, including the
            // starting 1, uses the latest-records endpoint, always with page size 10.
            when(loadStage) {
                2 -> {
                    api.getCoinMonthInfo(monthKey.value, index, 10)
                }
                3 -> {
                    api.getCoinMonthInfoPage(monthKey.value, index, 10)
                }
                else -> {
                    api.getCoinMonthInfoLatest(monthKey.value, index, 10)
                }
            }
        }.setOnSuccess {
            it?.let {
                // A response with current 2 makes nextPage 3; a null response leaves nextPage
                // unchanged but is still posted to monthInfo.
                nextPage = it.current + 1
            }

            monthInfo.postValue(it)
        }.apply { errorFilter = {
            errorIndex.postValue(index)
            false
        } }.request()
    }
}
