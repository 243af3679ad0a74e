/*
 * Holds a list of string tags in a LiveData that starts with no value.
 */
package com.taltatra.yinhe.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.mvvm.BaseViewModel;

import java.util.List;

public final class PredictionViewModel extends BaseViewModel {
    public final MutableLiveData<List<String>> tags = new MutableLiveData<>();
}
