/*
 * Failure callback for login that hides the loading indicator by posting false to the view model's
 * loading LiveData, then returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginFailureHandler extends Lambda implements Function0 {
    public final LoginViewModel viewModel;

    public LoginFailureHandler(LoginViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue can be called off the main thread.
        this.viewModel.loading.postValue(false);
    }
}
