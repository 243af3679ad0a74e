/*
 * Loads news pages of ten items for an optional typeId and posts each page to listData. A failed
 * request posts its page index to failedPage instead.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.NewsItemBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class NewsListViewModel : BaseViewModel() {

    @JvmField
    var typeId: Int? = null

    @JvmField
    val listData = MutableLiveData<PageBean<NewsItemBean>?>()

    @JvmField
    val failedPage = MutableLiveData<Int>()

    @JvmField
    var nextPage = 1

    fun requestListData(index: Int) {
        request {
            api.getNewsList(typeId, index, 10)
        }.apply {
            setOnSuccess {
                // A page with current 3 sets nextPage to 4; a null page is still posted and leaves
                // nextPage unchanged.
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
