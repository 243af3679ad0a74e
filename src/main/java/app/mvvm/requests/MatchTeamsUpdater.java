/*
 * A Kotlin one-argument callback that splits a MatchRecordBean into the view model's recentBattles
 * and historyBattles LiveData fields.
 */
package app.mvvm.requests;

import app.bean.MatchInfoBean;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MatchTeamsUpdater extends Lambda implements Function1 {
    public final MatchDetailViewModel viewModel;

    public MatchTeamsUpdater(MatchDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object matchRecordBean) {
        invoke((MatchInfoBean.MatchRecordBean) matchRecordBean);
        return Unit.INSTANCE;
    }

    public final void invoke(MatchInfoBean.MatchRecordBean it) {
        // Part A goes to recentBattles and part B goes to historyBattles. A null record posts null
        // to both.
        this.viewModel.recentBattles.postValue(it == null ? null : it.getMatchManagementA());
        this.viewModel.historyBattles.postValue(it != null ? it.getMatchManagementB() : null);
    }
}
