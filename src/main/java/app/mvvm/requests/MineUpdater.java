/*
 * A Kotlin one-argument callback that publishes a MineInfoBean on the view model's userInfo
 * LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.MineInfoBean;
import com.taltatra.yinhe.mvvm.vm.MineViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MineUpdater extends Lambda implements Function1 {
    public final MineViewModel viewModel;

    public MineUpdater(MineViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object mineInfoBean) {
        invoke((MineInfoBean) mineInfoBean);
        return Unit.INSTANCE;
    }

    public final void invoke(MineInfoBean it) {
        // postValue works from background threads. A null bean is posted as null.
        this.viewModel.userInfo.postValue(it);
    }
}
