/*
 * Gives lazy, one-time access to a private SharedPreferences file named sp_ke, opened from the
 * activity that is current at first use. getPrefs runs PrefsProvider on its first call and returns
 * that same instance afterwards.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.taltatra.yinhe.YHApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PrefsHolder {
    public final static PrefsHolder INSTANCE = null;
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    public static final Lazy<SharedPreferences> prefsLazy = LazyKt.lazy(PrefsHolder.PrefsProvider.INSTANCE);

    public static SharedPreferences getPrefs() {
        return prefsLazy.getValue();
    }

    public static final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public static final PrefsHolder.PrefsProvider INSTANCE = new PrefsHolder.PrefsProvider();

        public PrefsProvider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // A current activity must exist at first access; the named file belongs to the app, so
            // later activities see the same data.
            Activity activity = YHApplication.Companion.getInstance().getCurrentActivity();
            return activity.getSharedPreferences("sp_ke", Context.MODE_PRIVATE);
        }
    }
}
