package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets passwordModified to true. The argument is never read, so any result, including null,
 * triggers it.
 */
public final class ModifyPwdSuccessPoster extends Lambda implements Function1 {
    public final ModifyPwdViewModel viewModel;

    public ModifyPwdSuccessPoster(ModifyPwdViewModel modifyPwdViewModel) {
        super(1);
        viewModel = modifyPwdViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postPasswordModified(obj);
        return Unit.INSTANCE;
    }

    public final void postPasswordModified(Object obj) {
        // Posted asynchronously. If several values are posted before delivery, only the latest one
        // reaches observers.
        viewModel.passwordModified.postValue(true);
    }
}
