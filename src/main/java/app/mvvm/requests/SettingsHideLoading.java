/*
 * Kotlin no-argument callback that switches off the Settings view model's loading flag when it is
 * run.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsHideLoading extends Lambda implements Function0 {
    public final SettingsViewModel viewModel;

    public SettingsHideLoading(SettingsViewModel settingsViewModel) {
        super(0);
        viewModel = settingsViewModel;
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        // postValue lets this be called off the main thread; observers get the false there.
        viewModel.loading.postValue(false);
    }
}
