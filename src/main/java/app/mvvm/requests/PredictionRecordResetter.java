package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PredictionRecordResetter extends Lambda implements Function0 {
    public final PredictionRecordViewModel viewModel;

    public PredictionRecordResetter(PredictionRecordViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }

    @Override
    public Object invoke() {
        res();
        return Unit.INSTANCE;
    }

    /**
     * Clears only the loading flag. summaryData keeps its last posted value.
     */
    public final void res() {
        this.viewModel.loading.postValue(false);
    }
}
