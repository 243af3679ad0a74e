/*
 * Holds one AppUpdateBean in a LiveData that has no value until one is set.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.bean.AppUpdateBean;

import com.taltatra.yinhe.mvvm.BaseViewModel;

public final class MainViewModel extends BaseViewModel{

    public final MutableLiveData<AppUpdateBean> updateInfo = new MutableLiveData<>();
}
