package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for a pin code sent for registration. The argument is never read, so any result,
 * including null, marks the code as sent.
 */
public final class RegisterSuccessPoster extends Lambda implements Function1 {
    public final RegisterViewModel viewModel;

    public RegisterSuccessPoster(RegisterViewModel registerViewModel) {
        super(1);
        viewModel = registerViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postCodeSent(obj);
        return Unit.INSTANCE;
    }

    public final void postCodeSent(Object obj) {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread.
        viewModel.codeSent.postValue(true);
    }
}
