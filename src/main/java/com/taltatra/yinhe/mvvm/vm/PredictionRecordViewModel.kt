/*
 * Pages the user's prediction records ten per request. summaryData starts with a zero-filled
 * PredictionTotalBean, so observers have a value before any total arrives.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.PageBean
import app.bean.PredictionRecordBean
import app.bean.PredictionTotalBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class PredictionRecordViewModel : BaseViewModel() {

    @JvmField
    val summaryData = MutableLiveData(PredictionTotalBean("0", "0.00", "0.00"))

    @JvmField
    val listData = MutableLiveData<PageBean<PredictionRecordBean>?>()

    @JvmField
    val failedPage = MutableLiveData<Int>()

    @JvmField
    var nextPage = 1

    fun requestListData(index: Int) {
        request {
            api.getPredictionRecord(index, 10)
        }.apply {
            // Success moves nextPage past the page's current number and posts the page; errors
            // post the requested index to failedPage.
            setOnSuccess {
                it?.run { nextPage = current + 1 }
                listData.postValue(it)
            }
            errorFilter = {
                failedPage.postValue(index)
                false
            }
        }.request()
    }

}
