/*
 * A Kotlin one-argument callback that publishes a PredictionTotalBean on the record view model's
 * summaryData LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.PredictionTotalBean;
import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PredictionRecordUpdater extends Lambda implements Function1 {
    public final PredictionRecordViewModel viewModel;

    public PredictionRecordUpdater(PredictionRecordViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object predictionTotalBean) {
        // An argument of another type throws ClassCastException here. A null argument is posted to
        // summaryData as null.
        invoke((PredictionTotalBean) predictionTotalBean);
        return Unit.INSTANCE;
    }

    public final void invoke(PredictionTotalBean it) {
        this.viewModel.summaryData.postValue(it);
    }
}
