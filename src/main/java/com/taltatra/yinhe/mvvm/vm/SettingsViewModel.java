/*
 * Holds a Boolean notification setting in a LiveData that starts with no value.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel{

    public final MutableLiveData<Boolean> notificationEnabled = new MutableLiveData<>();

}
