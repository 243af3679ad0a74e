/*
 * Holds the logged-in user in memory and persists it as JSON under login_userInfo in PrefsHolder's
 * preferences. The user field starts as an empty UserBean and saveUser never leaves it null;
 * isLoggedIn only tests for a non-empty token. logout clears the saved user, then restarts
 * MainActivity with a tabIndex extra of 0.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.ui.main.MainActivity;

import app.bean.UserBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UserSession {
    public final static UserSession INSTANCE = new UserSession();
    public static UserBean user;
    public static final Lazy gsonLazy = LazyKt.lazy(UserSession.GsonProvider.INSTANCE);


    public final boolean isLoggedIn() {
        String token = user.getToken();
        return ! TextUtils.isEmpty(token);
    }

    public final void logout() {
        saveUser(null);

        Context context = YHApplication.Companion.getInstance().getCurrentActivity();
        // Navigation is skipped when no activity is current, but the user is cleared either way.
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            int tabIndex = 0;
            context.startActivity(intent.putExtra("tabIndex", tabIndex));
        }

    }

    /**
     * Synchronized on the instance, so the in-memory user and stored JSON are replaced by one
     * caller at a time.
     */
    public final synchronized void saveUser( final UserBean userBean) {
        user = userBean != null ? userBean : new UserBean();
        SharedPreferences prefs = PrefsHolder.getPrefs();
        Gson gson = getGson();
        // Serializes the argument, not the substituted user, so a null argument stores Gson's text
        // null rather than an empty user.
        String json = gson.toJson(userBean);
        // apply updates the preferences in memory at once and writes to disk in the background.
        prefs.edit().putString("login_userInfo", json).apply();
    }

    public static Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    static {

        // Starts with an empty user so isLoggedIn can be called before any save.
        user = new UserBean();
    }

    public static final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {
        public final static UserSession.GsonProvider INSTANCE = new UserSession.GsonProvider();

        public GsonProvider() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return new Gson();
        }
    }
}
