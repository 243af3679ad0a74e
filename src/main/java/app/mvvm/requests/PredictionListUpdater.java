/*
 * A Kotlin one-argument callback that publishes a list of tag strings on the prediction view
 * model's tags LiveData and returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.PredictionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PredictionListUpdater extends Lambda implements Function1 {
    public final PredictionViewModel viewModel;

    public PredictionListUpdater(PredictionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object list) {
        // Raw cast: element types are not checked when the list is posted.
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> it) {
        this.viewModel.tags.postValue(it);
    }
}
