/*
 * A Kotlin one-argument callback that posts a loaded BallTeamBean to the view model, then asks the
 * view model for the team's match schedule.
 */
package app.mvvm.requests;

import app.bean.BallTeamBean;
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BallTeamDetailUpdater extends Lambda implements Function1 {
    public final BallTeamDetailViewModel viewModel;

    public BallTeamDetailUpdater(BallTeamDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object ballTeamBean) {
        invoke((BallTeamBean) ballTeamBean);
        return Unit.INSTANCE;
    }

    public final void invoke(BallTeamBean it) {
        this.viewModel.ballTeamDetail.postValue(it);
        // Runs after the detail is posted, so the schedule request is made again each time details
        // arrive, including when the bean is null.
        this.viewModel.requestBallTeamMatchSchedule(1L, null, false);
    }
}
