/*
 * A Kotlin one-argument callback that publishes an AppUpdateBean on the main view model's
 * updateInfo LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.AppUpdateBean;
import com.taltatra.yinhe.mvvm.vm.MainViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MainUpdater extends Lambda implements Function1 {
    public final MainViewModel viewModel;

    public MainUpdater(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object appUpdateBean) {
        // Any other type throws ClassCastException. Null is posted as null.
        invoke((AppUpdateBean) appUpdateBean);
        return Unit.INSTANCE;
    }

    public final void invoke(AppUpdateBean it) {
        this.viewModel.updateInfo.postValue(it);
    }
}
