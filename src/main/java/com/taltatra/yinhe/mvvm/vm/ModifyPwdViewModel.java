/*
 * formValid merges oldPassword, newPassword and confirmPassword, each starting as an empty string,
 * through one ValidationObserver. That observer is built with the mediator and this view model.
 * passwordModified starts without a value.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import app.mvvm.requests.ValidationObserver;

public final class ModifyPwdViewModel extends BaseViewModel{

    public final MutableLiveData<String> oldPassword = new MutableLiveData<>("");

    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");

    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>("");

    public final MediatorLiveData<Boolean> formValid;

    public final MutableLiveData<Boolean> passwordModified;

    public ModifyPwdViewModel() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // One observer is registered for all three sources; a change to any of them runs it while
        // formValid is being observed.
        ValidationObserver observer = new ValidationObserver(data, this);
        data.addSource(oldPassword, observer);
        data.addSource(newPassword, observer);
        data.addSource(confirmPassword, observer);
        formValid = data;
        passwordModified = new MutableLiveData<>();
    }

}
