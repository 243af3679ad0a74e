/*
 * A Kotlin one-argument callback that publishes a CoinTotalBean on the view model's coinDetail
 * LiveData and returns Unit.
 */
package app.mvvm.requests;

import app.bean.CoinTotalBean;
import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CoinDetailUpdater extends Lambda implements Function1 {
    public final CoinDetailViewModel viewModel;

    public CoinDetailUpdater(CoinDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object coinTotalBean) {
        // Any other type throws ClassCastException here. A null argument is posted as null.
        invoke((CoinTotalBean) coinTotalBean);
        return Unit.INSTANCE;
    }

    public final void invoke(CoinTotalBean it) {
        this.viewModel.coinDetail.postValue(it);
    }
}
