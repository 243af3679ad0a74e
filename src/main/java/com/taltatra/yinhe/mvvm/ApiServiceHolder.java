/*
 * Serves as a zero-argument Kotlin function object whose invoke asks the shared Retrofit instance
 * in ApiClient for a DataRepository implementation.
 */
package com.taltatra.yinhe.mvvm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import request.ApiClient;
import app.request.DataRepository;

public final class ApiServiceHolder extends Lambda<DataRepository> implements Function0<DataRepository> {

    public static final ApiServiceHolder INSTANCE = new ApiServiceHolder();

    public ApiServiceHolder() {
        // 0 is the function's arity, as Function0 requires.
        super(0);
    }

    @Override
    public final DataRepository invoke() {
        // Each call runs create again.
        return ApiClient.retrofit.create(DataRepository.class);
    }
}
