/*
 * Kotlin one-argument callback that, on any result, posts true to the Settings view model's
 * notificationEnabled live data.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsSuccessPoster extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public SettingsSuccessPoster(SettingsViewModel settingsViewModel) {
        super(1);
        viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        postSuccess(obj);
        return Unit.INSTANCE;
    }

    public final void postSuccess(Object obj) {
        // The argument is never read, so even a null result posts true, via postValue to the main
        // thread.
        viewModel.notificationEnabled.postValue(true);
    }
}
