package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets passwordReset to true. The argument is never read, so any result, including null,
 * triggers it.
 */
public final class FindPwdTwoFlagPoster extends Lambda implements Function1 {
    public final FindPwdTwoViewModel viewModel;

    public FindPwdTwoFlagPoster(FindPwdTwoViewModel findPwdTwoViewModel) {
        super(1);
        viewModel = findPwdTwoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postPasswordReset(obj);
        return Unit.INSTANCE;
    }

    public final void postPasswordReset(Object obj) {
        // postValue may be called from any thread. Delivery happens later on the main thread.
        viewModel.passwordReset.postValue(true);
    }
}
