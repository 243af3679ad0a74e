/*
 * Kotlin no-argument callback that clears the FindPwdTwo view model's loading flag when it is
 * invoked.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindPwdTwoHideLoading extends Lambda implements Function0 {
    public final FindPwdTwoViewModel viewModel;

    public FindPwdTwoHideLoading(FindPwdTwoViewModel findPwdTwoViewModel) {
        super(0);
        viewModel = findPwdTwoViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // Because postValue is used, a worker-thread caller is fine; several posts before the main
        // thread runs deliver only the last.
        viewModel.loading.postValue(false);
    }
}
