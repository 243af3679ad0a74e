package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.main.SplashActivity;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreesAndReachesMain() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taltatra.yinhe");
        SplashActivity splash = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tvDisagree).performClick();
        Dialog needAgree = ShadowDialog.getLatestDialog();
        assertTrue(needAgree.isShowing());
        needAgree.findViewById(R.id.btnKnow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tvAgree).performClick();
        MainActivity main = next(splash);
        assertTrue(splash.isFinishing());
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
