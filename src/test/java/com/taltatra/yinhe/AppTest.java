package com.taltatra.yinhe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bean.UserBean;
import app.common.PrefsHolder;
import app.common.UserSession;
import app.global.InterestSwitch;
import server.ApiServer;

/**
 * Base of the app's tests: the API server stand-in runs once per test JVM on a free port, and the
 * app reaches it through ApiClient's setting (yinhe.api.url). Helpers drive the main looper while
 * the app's requests run on their own threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final List<String> SMS = new ArrayList<>();
    private static int port;

    @Before
    public void startServerAndResetApp() {
        synchronized (SMS) {
            if (port == 0) {
                port = ApiServer.start(0);
                System.setProperty("yinhe.api.url", "http://127.0.0.1:" + port + "/");
                // The server logs every SMS code it sends; the tests read them as a user reads SMS.
                Logger.getLogger("yinhe.server.sms").addHandler(new Handler() {
                    @Override public void publish(LogRecord record) { synchronized (SMS) { SMS.add(record.getMessage()); } }
                    @Override public void flush() {}
                    @Override public void close() {}
                });
            }
        }
        // The app keeps these in statics across Robolectric's fresh applications.
        UserSession.user = new UserBean();
        InterestSwitch.userInterestVisible = false;
        InterestSwitch.guessInterestVisible = false;
        if (PrefsHolder.prefs$delegate.isInitialized()) PrefsHolder.getPrefs().edit().clear().commit();
    }

    /** The last SMS code the server sent to this mobile. */
    static String smsCode(String mobile) {
        synchronized (SMS) {
            for (int i = SMS.size() - 1; i >= 0; i--) {
                String line = SMS.get(i);
                if (line.contains(mobile)) return line.substring(line.length() - 6);
            }
        }
        throw new AssertionError("no SMS code for " + mobile);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Starts the activity the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started by " + from);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
