/*
 * Requests recommended articles ten per page with a null first argument, and stores the next page
 * number after each success.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.ArticleBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class RecommendViewModel : BaseViewModel() {

    @JvmField
    val listData = MutableLiveData<PageBean<ArticleBean>?>()

    @JvmField
    val failedPage = MutableLiveData<Int>()

    @JvmField
    var nextPage = 1

    fun requestListData(page: Int) {
        request {
            api.getRecommendList(null, page, 10)
        }.apply {
            setOnSuccess {
                it?.run { nextPage = current + 1 }
                listData.postValue(it)
            }
            // On error the requested page number goes to failedPage, so that page can be asked for
            // again.
            errorFilter = {
                failedPage.postValue(page)
                false
            }
        }.request()
    }

}
