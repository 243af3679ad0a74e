/*
 * A Kotlin one-argument callback that publishes a list of PayWayBean on the view model's
 * exchangeList LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.PayWayBean;
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExchangeListUpdater extends Lambda implements Function1 {
    public final ExchangeBeanViewModel viewModel;

    public ExchangeListUpdater(ExchangeBeanViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object list) {
        // Raw cast: only the List type is checked. Elements of another type are not detected until
        // an observer reads them.
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<PayWayBean> it) {
        this.viewModel.exchangeList.postValue(it);
    }
}
