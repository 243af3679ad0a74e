/*
 * Kotlin no-argument callback that switches off the ModifyPwd view model's loading flag and
 * returns Unit.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModifyPwdHideLoading extends Lambda implements Function0 {
    public final ModifyPwdViewModel viewModel;

    public ModifyPwdHideLoading(ModifyPwdViewModel modifyPwdViewModel) {
        super(0);
        viewModel = modifyPwdViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue is used instead of setValue, so a background caller is allowed and observers
        // see false on the main thread.
        viewModel.loading.postValue(false);
    }
}
