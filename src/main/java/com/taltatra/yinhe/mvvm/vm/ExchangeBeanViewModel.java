/*
 * Keeps an amount starting at 50 and a PayWayBean list. enabled is a MediatorLiveData fed by a
 * ValidationObserver whenever amount changes, while enabled itself has an active observer.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.bean.PayWayBean;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import java.util.List;

import app.mvvm.requests.ValidationObserver;

public final class ExchangeBeanViewModel extends BaseViewModel{

    public final MutableLiveData<Integer> amount = new MutableLiveData<>(50);

    public void setAmount(int num) {
        Integer current = amount.getValue();
        // Skips setValue for an unchanged amount, so neither observers nor the validation source
        // fire; for example, calling 50 while 50 is held does nothing.
        boolean isChange = (current == null || current != num);
        if (isChange)
            amount.setValue(num);
    }


    public final MediatorLiveData<Boolean> enabled;

    public final MutableLiveData<List<PayWayBean>> exchangeList;

    public ExchangeBeanViewModel() {
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // The observer gets both the mediator and this view model.
        data.addSource(amount, new ValidationObserver(data, this));
        enabled = data;
        exchangeList = new MutableLiveData<>();
    }

}
