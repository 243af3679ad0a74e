/*
 * Pages through notices ten at a time: each page reaches listData and moves nextPage past its
 * current number.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.NoticeBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class NoticeListViewModel : BaseViewModel() {

    @JvmField
    val listData = MutableLiveData<PageBean<NoticeBean>?>()

    @JvmField
    val failedPage = MutableLiveData<Int>()

    @JvmField
    var nextPage = 1

    fun requestListData(index: Int) {
        request {
            api.getNoticeList(index, 10)
        }.apply {
            setOnSuccess {
                it?.run { nextPage = current + 1 }
                listData.postValue(it)
            }
            // A failure posts the requested index, not nextPage, so the caller can retry that same
            // page.
            errorFilter = {
                failedPage.postValue(index)
                false
            }
        }.request()
    }

}
