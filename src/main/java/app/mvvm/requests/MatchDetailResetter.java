package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MatchDetailResetter extends Lambda implements Function0 {
    public final MatchDetailViewModel viewModel;

    public MatchDetailResetter(MatchDetailViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }

    @Override
    public Object invoke() {
        res();
        return Unit.INSTANCE;
    }

    /**
     * Clears only the loading flag. Posted match data is left as it is.
     */
    public final void res() {
        this.viewModel.loading.postValue(false);
    }
}
