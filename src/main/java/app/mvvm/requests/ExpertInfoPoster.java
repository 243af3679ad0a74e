/*
 * Kotlin one-argument callback that forwards an ExpertInfoBean result into the view model's
 * expertInfo live data.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.ExpertInfoViewModel;

import app.bean.ExpertInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpertInfoPoster extends Lambda implements Function1 {
    public final ExpertInfoViewModel viewModel;

    public ExpertInfoPoster(ExpertInfoViewModel expertInfoViewModel) {
        super(1);
        viewModel = expertInfoViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument, so any other type throws ClassCastException; the
        // Unit return satisfies Function1.
        invoke((ExpertInfoBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ExpertInfoBean expertInfoBean) {
        // postValue hands the bean to the main thread, so this may run on a worker thread.
        viewModel.expertInfo.postValue(expertInfoBean);
    }
}
