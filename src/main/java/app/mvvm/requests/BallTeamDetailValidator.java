/*
 * Error callback for the ball team detail request. For any non-null ApiError it hides the loading
 * indicator and returns false to its Kotlin caller.
 */
package app.mvvm.requests;

import app.request.ApiError;
import kotlin.jvm.internal.Intrinsics;
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BallTeamDetailValidator extends Lambda implements Function1 {
    public final BallTeamDetailViewModel viewModel;

    public BallTeamDetailValidator(BallTeamDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object apiError) {
        // The boolean result is boxed and returned as the Function1 value.
        return invoke((ApiError) apiError);
    }

    public final boolean invoke(ApiError it) {
        // A null error throws here, before the loading flag is cleared.
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.loading.postValue(false);
        return false;
    }
}
