/*
 * The shared fixture. The @Before method starts ApiServer once per JVM, points the app's API URL
 * at it, connects the server's SMS logger to SMS, and resets the statics the app keeps between
 * tests. The helpers fall into three groups. post, get, account and logIn call the server over
 * HTTP to set up accounts without the UI. withText, wheels, texts and turnTo search the view tree
 * and send touches. idle, waitFor, next and start run the looper and start activities, so
 * main-thread work and replies from other threads can interleave.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
    /**
     * Every message the SMS logger receives, in order. The same list also serves as the lock for
     * the one-time server start.
     */
    static final List<String> SMS = new ArrayList<>();
    /**
     * Zero until the server starts; after that it marks the one-time setup as done for the rest of
     * the JVM.
     */
    private static int port;

    @Before
    public void startServerAndResetApp() {
        synchronized (SMS) {
            if (port == 0) {
                // start(0) binds a free port and returns the port it actually bound.
                port = ApiServer.start(0);
                // This is set before any activity runs, so ApiClient, which reads the property
                // only once, sees this URL.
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
        // Prefs are cleared only if they already exist, so this step never creates them; creating
        // them needs an activity first.
        if (PrefsHolder.prefsLazy.isInitialized()) PrefsHolder.getPrefs().edit().clear().commit();
        // FileProvider keeps its roots per authority; each test has a fresh data dir.
        try {
            // sCache is FileProvider's private static map of roots. Clearing it makes the next
            // lookup read paths under the new test's data directory.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last SMS code the server sent to this mobile. */
    static String smsCode(String mobile) {
        synchronized (SMS) {
            // Searches newest first, so a resent code wins. The code is taken as the last six
            // characters of the first line found that contains the mobile.
            for (int i = SMS.size() - 1; i >= 0; i--) {
                String line = SMS.get(i);
                if (line.contains(mobile)) return line.substring(line.length() - 6);
            }
        }
        // Reached when no logged line mentions the mobile yet.
        throw new AssertionError("no SMS code for " + mobile);
    }

    /** Posts a form to the server stand-in, with the token header when one is given; returns its JSON answer. */
    static JsonObject post(String call, String form, String... token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yinhe.api.url") + "api/" + call).openConnection();
            // The token argument is optional; only its first element is used.
            if (token.length > 0) c.setRequestProperty("token", token[0]);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body is written before read asks for the response, which is when the request
            // completes.
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
            return read(c);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The data of the server's answer to a logged-in user's call. */
    static JsonElement get(String call, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("yinhe.api.url") + "api/" + call).openConnection();
            c.setRequestProperty("token", token);
            JsonObject reply = read(c);
            // Any code other than 200 fails the test, with the whole reply as the message.
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8 and expects a JSON object at the top level.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Makes an account with the code the server sent, as the register screen does. */
    static void account(String mobile, String password) {
        post("registerSendPinCode", "mobile=" + mobile);
        // pwdA repeats the password as the confirmation field.
        JsonObject reply = post("register", "mobile=" + mobile + "&pinCode=" + smsCode(mobile) + "&pwd=" + password + "&pwdA=" + password);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
    }

    /** Makes an account, logs it in and keeps the user as the login screen does (the app's prefs need an activity first). */
    static UserBean logIn(String mobile) {
        account(mobile, "pass123");
        // Logs in with the password pass123 set just above, using the password login type.
        JsonObject reply = post("login", "mobile=" + mobile + "&word=pass123&type=password");
        // The reply's data field is parsed with UserSession's Gson into a UserBean.
        UserBean user = UserSession.getGson().fromJson(reply.get("data"), UserBean.class);
        UserSession.INSTANCE.saveUser(user);
        return user;
    }

    /** Scrolls the list to the adapter position and returns its row (rows bound in the next frame may move it). */
    static View row(RecyclerView list, int position) {
        // Runs at most three scroll-and-idle rounds and stops early once the holder exists. If the
        // holder still doesn't exist, the next line throws NullPointerException.
        for (int i = 0; i < 3 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Searches depth first, checking each view before its children, so an outer match wins
        // over a nested one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picker wheels under view, in order. */
    static List<WheelView> wheels(View view) {
        List<WheelView> out = new ArrayList<>();
        if (view instanceof WheelView) out.add((WheelView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Drags the wheel slowly to the given item, as a finger does. */
    static void turnTo(WheelView wheel, int item) {
        // The drag distance is the item difference times 44 times the display density. Going from
        // item 2 to item 5 at density 2 gives 3 × 44 × 2 = 264, so the finger moves up from y 500
        // to y 236.
        float distance = (item - wheel.getCurrentItem()) * 44 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events are two seconds apart, so the drag is slow and leaves
        // little speed when the finger lifts.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 0, 500 - distance, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 0, 500 - distance, 0));
    }

    /** Runs the main looper's due tasks. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the deadline, so it still passes if it becomes true in
        // the last round. The 10ms sleep gives other threads time to post their replies to the
        // looper.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Starts the activity the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Consumes the started intent, so a second call gets the next intent or none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started by " + from);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // Loads the class named by the intent's component. setup then runs the activity
            // through create and resume with that intent and makes it visible.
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
        // Views that are not VISIBLE are skipped along with all their children, and empty texts
        // are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
