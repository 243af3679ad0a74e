/*
 * Copies two visibility switches from a RiskSwitchBean into the static InterestSwitch fields. Each
 * switch is on only when its field equals 1.
 */
package app.mvvm.requests;

import app.bean.RiskSwitchBean;
import app.global.InterestSwitch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterestSettingsUpdater extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final InterestSettingsUpdater INSTANCE = new InterestSettingsUpdater();

    public InterestSettingsUpdater() {
        super(1);
    }

    @Override
    public Object invoke(Object riskSwitchBean) {
        invoke((RiskSwitchBean) riskSwitchBean);
        return Unit.INSTANCE;
    }

    public final void invoke(RiskSwitchBean it) {
        boolean guessVisible = true;
        InterestSwitch.userInterestVisible = it != null && it.getUserInterestShow() == 1;
        // A null bean turns both flags off. For example, userInterestShow 1 with guesInterestShow
        // 0 gives user visible and guess hidden.
        if (it == null || it.getGuesInterestShow() != 1) {
            guessVisible = false;
        }
        InterestSwitch.guessInterestVisible = guessVisible;
    }
}
