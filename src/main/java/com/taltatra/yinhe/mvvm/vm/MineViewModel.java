/*
 * userInfo and unreadCount start without values, while loggedIn starts at false so its observers
 * get a value at once.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.bean.MineInfoBean;

import com.taltatra.yinhe.mvvm.BaseViewModel;

public final class MineViewModel extends BaseViewModel{

    public final MutableLiveData<MineInfoBean> userInfo = new MutableLiveData<>();

    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);
}
