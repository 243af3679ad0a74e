/*
 * formValid is a MediatorLiveData with five sources: phone, referralCode, password, code and
 * agreed. All of them feed one ObserverDispatcher. The text fields start empty and agreed starts
 * false, so an active formValid observer triggers the dispatcher once per source with these
 * starting values. codeSent and registered start without values.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import app.mvvm.requests.ObserverDispatcher;

public final class RegisterViewModel extends BaseViewModel{

    public final MutableLiveData<String> phone = new MutableLiveData<>("");

    public final MutableLiveData<String> password = new MutableLiveData<>("");

    public final MutableLiveData<String> code= new MutableLiveData<>("");

    public final MutableLiveData<String> referralCode = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>(false);

    public final MediatorLiveData<Boolean> formValid;

    public final MutableLiveData<Boolean> codeSent;

    public final MutableLiveData<Boolean> registered;

    public RegisterViewModel() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // Unlike ValidationObserver elsewhere, ObserverDispatcher is given only this view model,
        // not the mediator.
        ObserverDispatcher observer = new ObserverDispatcher(this);
        data.addSource(phone, observer);
        data.addSource(referralCode, observer);
        data.addSource(password, observer);
        data.addSource(code, observer);
        data.addSource(agreed, observer);
        formValid = data;
        codeSent = new MutableLiveData<>();
        registered = new MutableLiveData<>();
    }

}
