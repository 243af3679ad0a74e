/*
 * Holds one ArticleBean in a LiveData that starts without a value until one is set.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.bean.ArticleBean;

import com.taltatra.yinhe.mvvm.BaseViewModel;

public final class ArticleDetailViewModel extends BaseViewModel {

    public final MutableLiveData<ArticleBean> articleDetail = new MutableLiveData<>();
}
