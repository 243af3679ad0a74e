/*
 * formValid is a MediatorLiveData driven by code and newPassword through one ValidationObserver
 * built with the mediator and this view model. passwordReset starts without a value.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import app.mvvm.requests.ValidationObserver;

public final class FindPwdTwoViewModel extends BaseViewModel{
    public final MutableLiveData<String> account = new MutableLiveData<>("");

    public final MutableLiveData<String> code= new MutableLiveData<>("");

    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");

    public final MediatorLiveData<Boolean> formValid;

    public final MutableLiveData<Boolean> passwordReset;

    public FindPwdTwoViewModel() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // Sharing the instance works because MediatorLiveData keys each registration by its
        // source.
        ValidationObserver observer = new ValidationObserver(data, this);
        data.addSource(code, observer);
        data.addSource(newPassword, observer);
        formValid = data;
        passwordReset = new MutableLiveData<>();
    }

}
