/*
 * Runs the app from its launcher activity and reports where a series of scripted taps leads.
 * follow is the core: it runs the looper and waits until the visible texts settle. Then it starts
 * whatever activity the front one launched and repeats, so each tap ends on the last screen
 * reached. window and dialog send both view lookups and printed texts to a dialog when one is
 * showing over the activity, since the dialog's views are not under the activity's decor view.
 */
package com.taltatra.yinhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test (surefire's default name patterns leave it out of
 * `mvn test`): starts the server stand-in and the app under Robolectric from the manifest's
 * launcher intent, runs the main looper through the splash, clicks the views named by the system
 * property "taps" (view id names, comma separated) in the front window in order, following the
 * activities the app starts, and prints the activity it reaches and its visible texts.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity front = follow(start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())));
        // An unset property yields one empty entry, which is skipped, so no taps run.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name, so the lookup finds nothing and the
            // next line throws.
            View view = window(front).findViewById(front.getResources().getIdentifier(tap, "id", front.getPackageName()));
            if (view == null) throw new AssertionError("no view with id " + tap + " in the front window");
            view.performClick();
            front = follow(front);
        }
        Dialog dialog = dialog();
        // Prints the activity class, followed by the dialog class when one is showing.
        System.out.println(front.getClass().getName() + (dialog == null ? "" : " + " + dialog.getClass().getName()));
        System.out.println(texts(window(front)));
    }

    /** Runs the main looper (coded delays, then until the app's requests have answered) and follows started activities. */
    private static Activity follow(Activity front) {
        while (true) {
            // Two seconds of looper time first let coded delays such as the splash run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            List<String> before = texts(window(front));
            // Then it polls every 50ms until the texts stay unchanged for 500ms, and gives up
            // after 10 seconds. Replies arrive on other threads, so one idle is not enough.
            long stable = System.currentTimeMillis(), end = stable + 10_000;
            while (System.currentTimeMillis() - stable < 500 && System.currentTimeMillis() < end) {
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
                idle();
                List<String> now = texts(window(front));
                if (!now.equals(before)) { before = now; stable = System.currentTimeMillis(); }
            }
            // getNextStartedActivity consumes the intent. An intent with no component stops the
            // following, as no intent at all does.
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return front;
            front = start(next);
        }
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; after it is dismissed, lookups fall
        // back to the activity's window.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View window(Activity front) {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : front.getWindow()).getDecorView();
    }
}
