/*
 * Kotlin no-argument callback that posts false to the Register view model's loading flag and
 * returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterHideLoading extends Lambda implements Function0 {
    public final RegisterViewModel viewModel;

    public RegisterHideLoading(RegisterViewModel registerViewModel) {
        super(0);
        viewModel = registerViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue hands the false to the main thread, so a background caller works fine.
        viewModel.loading.postValue(false);
    }
}
