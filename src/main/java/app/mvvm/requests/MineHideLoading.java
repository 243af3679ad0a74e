/*
 * Kotlin no-argument callback that posts false to the Mine view model's loading flag when run.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineHideLoading extends Lambda implements Function0 {
    public final MineViewModel viewModel;

    public MineHideLoading(MineViewModel mineViewModel) {
        super(0);
        viewModel = mineViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue queues the false for the main thread, so calling from any thread works.
        viewModel.loading.postValue(false);
    }
}
