/*
 * Spreads one MatchInfoBean over the match detail view model. It records the guess management id,
 * decides whether the guess section shows, and posts the base match info and the team standings
 * list. A null bean posts null to both LiveData fields.
 */
package app.mvvm.requests;

import app.bean.MatchInfoBean;
import app.global.InterestSwitch;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MatchDetailUpdater extends Lambda implements Function1 {
    public final MatchDetailViewModel viewModel;

    public MatchDetailUpdater(MatchDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object matchInfoBean) {
        invoke((MatchInfoBean) matchInfoBean);
        return Unit.INSTANCE;
    }

    public final void invoke(MatchInfoBean it) {
        MatchInfoBean.BaseInfoBean matchManagementAppDto;
        MatchDetailViewModel matchDetailViewModel = this.viewModel;
        // Set to 0 when the bean or its base info is null, and otherwise to
        // getGuessManagementId().
        matchDetailViewModel.lastLoadedIndex = (it == null || (matchManagementAppDto = it.getMatchManagementAppDto()) == null) ? 0 : matchManagementAppDto.getGuessManagementId();
        // Must run after the line above, because it reads lastLoadedIndex. It is true only when
        // the global guess flag is on and the id is positive. For example, an id of 0 gives false
        // even with the flag on.
        this.viewModel.isCollapsed.postValue(Boolean.valueOf(InterestSwitch.guessInterestVisible && this.viewModel.lastLoadedIndex > 0));
        this.viewModel.matchInfo.postValue(it == null ? null : it.getMatchManagementAppDto());
        this.viewModel.analysisList.postValue(it != null ? it.getMatchTeamIntegrals() : null);
    }
}
