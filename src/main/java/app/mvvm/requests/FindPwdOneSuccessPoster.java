package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets codeVerified to true. The argument is never read, so any result, including
 * null, triggers it.
 */
public final class FindPwdOneSuccessPoster extends Lambda implements Function1 {
    public final FindPwdOneViewModel viewModel;

    public FindPwdOneSuccessPoster(FindPwdOneViewModel findPwdOneViewModel) {
        super(1);
        viewModel = findPwdOneViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postCodeVerified(obj);
        return Unit.INSTANCE;
    }

    public final void postCodeVerified(Object obj) {
        // postValue works from any thread. Delivery to observers happens later on the main thread.
        viewModel.codeVerified.postValue(true);
    }
}
