/*
 * Kotlin no-argument callback that posts false to the FindPwdOne view model's loading flag and
 * returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindPwdOneHideLoading extends Lambda implements Function0 {
    public final FindPwdOneViewModel viewModel;

    public FindPwdOneHideLoading(FindPwdOneViewModel findPwdOneViewModel) {
        super(0);
        viewModel = findPwdOneViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue lets this run off the main thread; observers get the false later, on the main
        // thread.
        viewModel.loading.postValue(false);
    }
}
