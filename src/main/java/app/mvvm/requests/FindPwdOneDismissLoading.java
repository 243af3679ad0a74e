/*
 * Kotlin no-argument callback that turns off the FindPwdOne view model's loading flag when run.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindPwdOneDismissLoading extends Lambda implements Function0 {
    public final FindPwdOneViewModel viewModel;

    public FindPwdOneDismissLoading(FindPwdOneViewModel findPwdOneViewModel) {
        super(0);
        viewModel = findPwdOneViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue delivers the false on the main thread, so this can safely be called from a
        // background thread.
        viewModel.loading.postValue(false);
    }
}
