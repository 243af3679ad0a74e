package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets codeSent to true. The argument is never read, so any result, including
 * null, triggers it.
 */
public final class FindPwdOneFlagPoster extends Lambda implements Function1 {
    public final FindPwdOneViewModel viewModel;

    public FindPwdOneFlagPoster(FindPwdOneViewModel findPwdOneViewModel) {
        super(1);
        viewModel = findPwdOneViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postCodeSent(obj);
        return Unit.INSTANCE;
    }

    public final void postCodeSent(Object obj) {
        // postValue works from any thread. Observers get true later on the main thread.
        viewModel.codeSent.postValue(true);
    }
}
