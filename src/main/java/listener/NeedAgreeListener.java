/*
 * Reopens SplashActivity's use-agreement dialog after the need-agree dialog closes. A declining
 * user is therefore asked again until they agree.
 */
package listener;

import com.taltatra.yinhe.ui.main.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the need-agree dialog is closed, the use-agreement dialog is shown again.
 */
public final class NeedAgreeListener implements Function0<Unit> {
    public final SplashActivity activity;

    @Override
    public Unit invoke() {
        activity.getUseAgreementDialog().show();
        return Unit.INSTANCE;
    }

    public NeedAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }
}
