package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MutableLiveData
import app.bean.ArticleBean
import app.bean.ExpertInfoBean
import bean.PageData
import com.taltatra.yinhe.mvvm.BaseViewModel

class ExpertInfoViewModel : BaseViewModel() {

    var expertId: Int = 0

    val expertInfo = MutableLiveData<ExpertInfoBean>()
    val articleList = MutableLiveData<PageData<ArticleBean>>()
    val errorIndex = MutableLiveData<Int>()
    var nextPage = 1

    /**
     * Pages of 10. nextPage becomes the server's current page plus one.
     */
    fun requestArticleList(index: Int) {
        request {
            api.getArticleList(expertId, index, 10)
        }.setOnSuccess {
            it?.let {
                nextPage = it.current + 1
            }

            articleList.postValue(it)
        }.setErrorFilter{
            // Posts the failing page index.
            errorIndex.postValue(index)
            false
        }.request()
    }

}
