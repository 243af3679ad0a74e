/*
 * Fetches prediction pages of ten, filtered by the optional keyword and typeId as they stand at
 * request time, so set them before calling requestListData.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.PageBean
import app.bean.PredictionItemBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class PredictionListViewModel : BaseViewModel() {

    @JvmField
    var keyword: String? = null

    @JvmField
    var typeId: Int? = null

    @JvmField
    val listData = MutableLiveData<PageBean<PredictionItemBean>?>()

    @JvmField
    val failedPage = MutableLiveData<Int>()

    @JvmField
    var nextPage = 1

    fun requestListData(index: Int) {
        request {
            api.getPredictionList(keyword, typeId, index, 10)
        }.apply {
            setOnSuccess {
                // A returned page with current 2 sets nextPage to 3; a null page is posted without
                // changing nextPage.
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
