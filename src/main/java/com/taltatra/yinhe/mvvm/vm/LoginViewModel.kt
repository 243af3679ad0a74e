/*
 * Holds the login form state and submits credentials, storing the returned user in UserSession and
 * then signalling loginSuccess. canSubmit merges the five form inputs so that one dispatcher
 * reacts to a change in any of them.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.common.UserSession
import app.mvvm.requests.ObserverDispatcher
import com.taltatra.yinhe.mvvm.BaseViewModel

class LoginViewModel : BaseViewModel() {

    // 登录方式
    @JvmField
    val loginType = MutableLiveData(0)
    @JvmField
    val mobile = MutableLiveData("")
    @JvmField
    val password = MutableLiveData("")
    @JvmField
    val captcha = MutableLiveData("")
    @JvmField
    val agreementChecked = MutableLiveData(false)

    @JvmField
    val canSubmit =  MediatorLiveData<Boolean>().apply {
        val canSubmitObserver = ObserverDispatcher(this@LoginViewModel)
        addSource(loginType, canSubmitObserver)
        addSource(mobile, canSubmitObserver)
        addSource(password, canSubmitObserver)
        addSource(captcha, canSubmitObserver)
        addSource(agreementChecked, canSubmitObserver)
    }


    @JvmField
    val loginSuccess = MutableLiveData<Boolean>()
    @JvmField
    val codeSent = MutableLiveData<Boolean>()

    fun requestLogin(mobile: String, credential: String, type: String?) {
        loading.postValue(true)
        request {
            api.login(mobile, credential, type)
        }.setOnSuccess {
            // The user is saved before loginSuccess is posted, so observers reacting to it find
            // the session already stored.
            UserSession.INSTANCE.saveUser(it)
            loginSuccess.postValue(true)
        }.setOnComplete {
            loading.postValue(false)
        }.request()
    }
}
