/*
 * Kotlin one-argument callback that forwards an Integer count into the Mine view model's
 * unreadCount live data.
 */
package app.mvvm.requests;

import com.taltatra.yinhe.mvvm.vm.MineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MineBadgePoster extends Lambda implements Function1 {
    public final MineViewModel viewModel;

    public MineBadgePoster(MineViewModel mineViewModel) {
        super(1);
        viewModel = mineViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        // A null count is posted unchanged; postValue delivers it on the main thread.
        viewModel.unreadCount.postValue(num);
    }
}
