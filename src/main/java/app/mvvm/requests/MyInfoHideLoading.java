/*
 * Kotlin no-argument callback, typed to return Unit, that clears the MyInfo view model's loading
 * flag.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyInfoHideLoading extends Lambda<Unit> implements Function0<Unit> {
    public final MyInfoViewModel viewModel;

    public MyInfoHideLoading(MyInfoViewModel myInfoViewModel) {
        super(0);
        viewModel = myInfoViewModel;
    }

    @Override
    public Unit invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue moves the false to the main thread, so the caller's thread does not matter.
        viewModel.loading.postValue(false);
    }
}
