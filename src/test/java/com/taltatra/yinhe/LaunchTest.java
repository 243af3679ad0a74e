/*
 * Checks the app's start: the splash, the agreement dialog, the main screen, the saved login and
 * the update flow. The first test launches from the launcher intent and opens both agreement
 * links. It then disagrees, returns to the agreement, agrees and reaches Main. After a login it
 * launches again, expecting Main at once with the user restored, and logs out to see Main return
 * to its first tab. The second test feeds MainUpdater an optional and then a forced update and
 * starts the download. It then sends download-complete broadcasts to show that AppUpdateReceiver
 * reacts only to its own download id.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.bean.AppUpdateBean;
import app.bean.UserBean;
import app.common.UserSession;
import app.global.InterestSwitch;
import app.mvvm.requests.MainUpdater;
import com.taltatra.yinhe.receiver.AppUpdateReceiver;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.main.SplashActivity;
import com.taltatra.yinhe.ui.mine.WebViewActivity;
import com.taltatra.yinhe.widget.AppUpdateDialog;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreesAndReachesMainThenALaterLaunchRestoresTheUser() {
        // The launcher intent is resolved from the manifest, so this checks that the splash is the
        // launch activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taltatra.yinhe");
        SplashActivity splash = start(launcher);
        // Advancing the main looper's clock by 1.6 seconds lets the splash's delayed work run; the
        // agreement dialog shows only after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView content = agreement.findViewById(R.id.tvContent);
        List<String> pages = new ArrayList<>();
        // Each span starts WebViewActivity with a title; starting that intent and seeing it stay
        // open shows that it got a usable URL.
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            pages.add(page.getStringExtra("title"));
            assertFalse(start(page).isFinishing());
        }
        assertEquals(Arrays.asList("用户协议", "隐私政策"), pages);
        // Disagreeing hides the agreement and shows a notice; its button brings the agreement
        // back, and idle lets that show run.
        agreement.findViewById(R.id.tvDisagree).performClick();
        Dialog needAgree = ShadowDialog.getLatestDialog();
        assertTrue(needAgree.isShowing());
        assertFalse(agreement.isShowing());
        needAgree.findViewById(R.id.btnKnow).performClick();
        idle();
        assertTrue(agreement.isShowing());
        // Agreeing starts Main and finishes the splash.
        agreement.findViewById(R.id.tvAgree).performClick();
        MainActivity main = next(splash);
        assertTrue(splash.isFinishing());
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("推荐", "资讯", "赛事", "我的")));
        // The risk switch and the version check answer; the server's version is the newest: no dialog.
        waitFor(() -> InterestSwitch.userInterestVisible && main.getViewModel().updateInfo.getValue() != null);
        // No update dialog means the server's version counts as the newest.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        main.findViewById(R.id.tvTabMine).performClick();
        // The mine tab is page 3 of the pager, and its tab view is marked selected.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tvTabMine).isSelected());

        // A login saves the user; a new process launches straight into Main with that user.
        String token = logIn("13600000001").getToken();
        // Emptying the in-memory user means the token found after the next launch must come from
        // saved storage.
        UserSession.user = new UserBean();
        // The count of shown dialogs before the second launch must stay the same, so no agreement
        // is shown again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Intent toMain = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(token, UserSession.user.getToken());
        // The intent the splash sent is used to build a second Main, as the system would.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        second.get().findViewById(R.id.tvTabMine).performClick();
        // Logout sends the main screen back to its first tab.
        UserSession.INSTANCE.logout();
        // Logout starts an intent for Main; delivering it through newIntent makes this Main reset
        // its pager to tab 0.
        second.newIntent(shadowOf(second.get()).getNextStartedActivity());
        assertEquals(0, ((ViewPager) second.get().findViewById(R.id.vpMain)).getCurrentItem());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    @Test
    public void updateDialogIsForcedOrOptionalAndTheReceiverInstallsOnlyItsDownload() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = start(new Intent(app, MainActivity.class));
        // Waiting for the app's own version answer first keeps it from arriving after the updates
        // injected below.
        waitFor(() -> main.getViewModel().updateInfo.getValue() != null);
        // The download URL is built from the yinhe.api.url system property, the same server the
        // app talks to.
        String url = System.getProperty("yinhe.api.url") + "files/yh.apk";
        // An optional update: cancelable, with a cancel button that closes it.
        new MainUpdater(main.getViewModel()).invoke(new AppUpdateBean(false, "2.0", false, url));
        idle();
        AppUpdateDialog optional = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(optional).isCancelable());
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(optional.isShowing());
        // A forced update: no cancel button, not cancelable, and it stays open while downloading.
        new MainUpdater(main.getViewModel()).invoke(new AppUpdateBean(false, "2.0", true, url));
        idle();
        AppUpdateDialog forced = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // With install permission granted, the positive button goes straight to the download.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        // An unrelated download is queued first so that its id differs from the update's and can
        // be broadcast as a decoy.
        long other = downloads.enqueue(new DownloadManager.Request(Uri.parse(url + ".other")));
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(forced.isShowing());
        // The receiver keeps the id of the update's download in a static field; the request behind
        // that id must carry the update URL.
        long id = AppUpdateReceiver.downloadId;
        assertNotEquals(other, id);
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        File apk = AppUpdateReceiver.pendingFile;
        // The receiver needs the file at pendingFile to exist, so an empty one and its folders are
        // made here.
        apk.getParentFile().mkdirs();
        try { apk.createNewFile(); } catch (Exception e) { throw new AssertionError(e); }
        // Another download's completion is ignored; its own opens the installer once.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, other));
        idle();
        // The decoy's completion starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // After the installer intent, downloadId goes back to 0, so a repeated broadcast with the
        // old id no longer matches.
        assertEquals(0, AppUpdateReceiver.downloadId);
    }
}
