/*
 * formValid merges account and password through one ValidationObserver given the mediator and this
 * view model. codeVerified and codeSent start with no value.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import app.mvvm.requests.ValidationObserver;

public final class FindPwdOneViewModel extends BaseViewModel{
    public final MutableLiveData<String> account = new MutableLiveData<>("") ;

    public final MutableLiveData<String> password = new MutableLiveData<>("");

    public final MediatorLiveData<Boolean> formValid;

    public final MutableLiveData<Boolean> codeVerified;

    public final MutableLiveData<Boolean> codeSent;

    public FindPwdOneViewModel() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // One observer instance serves both sources; MediatorLiveData keys sources by LiveData, so
        // sharing an observer across different sources is allowed.
        ValidationObserver observer = new ValidationObserver(data, this);
        data.addSource(account, observer);
        data.addSource(password, observer);
        formValid = data;
        codeVerified = new MutableLiveData<>();
        codeSent = new MutableLiveData<>();
    }

}
