/*
 * A stateless observer shared through INSTANCE; the private constructor prevents other copies. It
 * logs the user out only on an explicit true and ignores false and null.
 */
package listener;

import androidx.lifecycle.Observer;

import app.common.UserSession;

/**
 * Once the account is revoked (true), the user is logged out.
 */
public final class SettingsObserver implements Observer<Boolean> {
    public static final SettingsObserver INSTANCE = new SettingsObserver();

    @Override
    public void onChanged(Boolean revoked) {
        if (Boolean.TRUE.equals(revoked)) {
            UserSession.INSTANCE.logout();
        }
    }

    private SettingsObserver() {}
}
