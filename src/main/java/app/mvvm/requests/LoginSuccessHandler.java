/*
 * Success callback for the login request. It posts true to the view model's codeSent LiveData and
 * returns Unit to the Kotlin caller.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.LoginViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginSuccessHandler extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    public LoginSuccessHandler(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        // A null result also counts as success and still posts true.
        postCodeSent(result);
        return Unit.INSTANCE;
    }

    /**
     * The argument is ignored. Any success result posts true to codeSent.
     */
    public final void postCodeSent(Object it) {
        this.viewModel.codeSent.postValue(true);
    }
}
