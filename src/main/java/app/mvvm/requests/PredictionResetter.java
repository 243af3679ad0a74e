/*
 * A Kotlin no-argument callback that hides the prediction loading indicator by posting false to
 * the view model's loading LiveData, then returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.PredictionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PredictionResetter extends Lambda implements Function0 {
    public final PredictionViewModel viewModel;

    public PredictionResetter(PredictionViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue may run on any thread.
        this.viewModel.loading.postValue(false);
    }
}
