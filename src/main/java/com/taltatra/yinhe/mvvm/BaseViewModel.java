package com.taltatra.yinhe.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c3.p_2;

import m3.a0_2;

import app.request.ApiResult;
import app.request.DataRepository;
import app.request.RequestPromise;

import s2.e_2;

import v2.d_2;

import y0.a_2;

/**
 * Base for the screen view models. It gives each a loading flag, a request helper and the
 * DataRepository.
 */
public abstract class BaseViewModel extends ViewModel{

    // 加载状态 LiveData
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // 懒加载 API 实例
    public final e_2 api = a_2.n(ApiServiceHolder.INSTANCE);
    /**
     * 发起请求
     */
    public final <T> RequestPromise<T> request(p_2<? super a0_2, ? super d_2<? super ApiResult<T>>, ? extends Object> block) {
        // Requests run in viewModelScope, so they are cancelled when the view model is cleared.
        return new RequestPromise<T>(ViewModelKt.getViewModelScope(this), block);
    }

    public final DataRepository getApi() {
        // Throws ClassCastException if api yields anything other than a DataRepository.
        return (DataRepository) api.getValue();
    }
}
