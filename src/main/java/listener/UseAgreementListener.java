/*
 * Routes the use-agreement answer for SplashActivity. True goes straight to the main screen. False
 * shows the need-agree dialog, and NeedAgreeListener turns the closing of that dialog back into
 * the use-agreement dialog.
 */
package listener;

import com.taltatra.yinhe.ui.main.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The use-agreement dialog's answer: agreed opens the main screen, declined shows the need-agree dialog.
 */
public final class UseAgreementListener implements Function1<Boolean, Unit> {
    public final SplashActivity activity;

    @Override
    public Unit invoke(Boolean agreed) {
        if (agreed) {
            SplashActivity.Companion.enterMainActivity(activity);
        } else {
            activity.getNeedAgreeDialog().show();
        }
        return Unit.INSTANCE;
    }

    public UseAgreementListener(SplashActivity activity) {
        this.activity = activity;
    }
}
