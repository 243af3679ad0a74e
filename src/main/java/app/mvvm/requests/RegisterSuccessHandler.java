/*
 * Success callback for registration. It posts true to the view model's registered LiveData and
 * returns Unit to the Kotlin caller.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegisterSuccessHandler extends Lambda implements Function1 {
    public final RegisterViewModel viewModel;

    public RegisterSuccessHandler(RegisterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        // A null result also counts as success.
        postRegistered(result);
        return Unit.INSTANCE;
    }

    /**
     * The result is ignored. Any success posts true to registered.
     */
    public final void postRegistered(Object it) {
        this.viewModel.registered.postValue(true);
    }
}
