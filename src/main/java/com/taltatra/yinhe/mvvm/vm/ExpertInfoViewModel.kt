/*
 * Pages through an expert's articles for expertId, ten per request, and posts each page to
 * articleList. A success sets nextPage to current plus one, so current 1 gives 2, and a failure
 * posts the requested index to errorIndex.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.ArticleBean
import app.bean.ExpertInfoBean
import app.bean.PageBean
import com.taltatra.yinhe.mvvm.BaseViewModel

class ExpertInfoViewModel : BaseViewModel() {

    @JvmField
    var expertId: Int = 0

    @JvmField
    val expertInfo = MutableLiveData<ExpertInfoBean>()
    @JvmField
    val articleList = MutableLiveData<PageBean<ArticleBean>>()
    @JvmField
    val errorIndex = MutableLiveData<Int>()
    @JvmField
    var nextPage = 1

    fun requestArticleList(index: Int) {
        request {
            api.getArticleList(expertId, index, 10)
        }.setOnSuccess {
            it?.let {
                nextPage = it.current + 1
            }

            articleList.postValue(it)
        }.apply { errorFilter = {
            errorIndex.postValue(index)
            false
        } }.request()
    }

}
