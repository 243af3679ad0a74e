package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegisterSuccessHandler extends Lambda implements Function1 {
    public final RegisterViewModel viewModel;

    public RegisterSuccessHandler(RegisterViewModel $receiver) {
        super(1);
        this.viewModel = $receiver;
    }

    @Override
    public Object invoke(Object result) {
        res(result);
        return Unit.INSTANCE;
    }

    /**
     * The result is ignored. Any success posts true to submitting (registered).
     */
    public final void res(Object it) {
        this.viewModel.submitting.postValue(true);
    }
}
