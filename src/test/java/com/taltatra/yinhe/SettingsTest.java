/*
 * Runs each settings action on its own account. Changing the password is gated on the confirm
 * field, a mismatch is refused before any request, and a wrong old password is refused by the
 * server. Logging out clears the session and prefs and ends the server token. Revoking the account
 * frees its mobile for a new registration. Outcomes are confirmed through the server's replies to
 * login, mineInfo and registration.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsHolder;
import app.common.UserSession;

import com.taltatra.yinhe.databinding.ActivityModifyPwdBindingImpl;
import com.taltatra.yinhe.ui.main.MainActivity;
import com.taltatra.yinhe.ui.mine.ModifyPwdActivity;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.ui.mine.SettingsActivity;

/** Settings — modify password, logout, revoke the account. */
public class SettingsTest extends AppTest {

    @Test
    public void modifyPasswordThenLogOut() {
        SettingsActivity settings = loggedIn("13700000101");
        settings.findViewById(R.id.btnModifyProfile).performClick();
        // getNextStartedActivity takes the info screen's intent, so next below finds the password
        // screen instead.
        assertEquals(MyInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.btnModifyPwd).performClick();
        ModifyPwdActivity modify = next(settings);
        ActivityModifyPwdBindingImpl form = (ActivityModifyPwdBindingImpl) modify.getBinding();
        form.etOldPwd.setText("pass123");
        form.etNewPwd.setText("new1");
        idle();
        // With only the old and new fields filled, submit stays disabled; filling the confirm
        // field enables it.
        assertFalse(form.btnSubmit.isEnabled());
        form.etConfirmPwd.setText("new1");
        idle();
        form.btnSubmit.performClick();
        waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server now accepts the new password for this mobile.
        assertEquals(200, post("login", "mobile=13700000101&word=new1&type=password").get("code").getAsInt());

        // The token is kept before logout so it can be tried again afterwards.
        String token = UserSession.user.getToken();
        settings.findViewById(R.id.btnLogout).performClick();
        waitFor(() -> !UserSession.INSTANCE.isLoggedIn());
        idle();
        // The saved user info becomes the string "null" rather than being removed.
        assertEquals("null", PrefsHolder.getPrefs().getString("login_userInfo", ""));
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Logout reopens the main screen on tab 0.
        assertEquals(0, main.getIntExtra("tabIndex", -1));
        // The old token is now refused with 10000, the same code that ended a session in the
        // message tests.
        assertEquals(10000, post("mineInfo", "", token).get("code").getAsInt());
    }

    @Test
    public void modifyPasswordRefusesWrongOldPasswordAndMismatch() {
        SettingsActivity settings = loggedIn("13700000102");
        settings.findViewById(R.id.btnModifyPwd).performClick();
        ModifyPwdActivity modify = next(settings);
        ActivityModifyPwdBindingImpl form = (ActivityModifyPwdBindingImpl) modify.getBinding();
        form.etOldPwd.setText("pass123");
        form.etNewPwd.setText("new2");
        form.etConfirmPwd.setText("new3");
        idle();
        form.btnSubmit.performClick();
        // The mismatch is caught locally: the toast appears and the loading dialog is never
        // created.
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(modify.loadingDialog.isInitialized());

        form.etOldPwd.setText("wrong");
        form.etConfirmPwd.setText("new2");
        idle();
        form.btnSubmit.performClick();
        // The second toast follows the server's reply, so the wait counts toasts instead of
        // reading the latest at once.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        // The old password still logs in, so the refused attempt changed nothing.
        assertEquals(200, post("login", "mobile=13700000102&word=pass123&type=password").get("code").getAsInt());
    }

    @Test
    public void revokeRemovesTheAccount() {
        SettingsActivity settings = loggedIn("13700000103");
        settings.findViewById(R.id.btnRevoke).performClick();
        // Revoking first asks for confirmation, and its positive button sends the request.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !UserSession.INSTANCE.isLoggedIn());
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The mobile is free to register again.
        assertEquals(200, post("registerSendPinCode", "mobile=13700000103").get("code").getAsInt());
    }

    /** The settings screen of a user logged in with a fresh account (the prefs need the activity first). */
    private static SettingsActivity loggedIn(String mobile) {
        SettingsActivity settings = start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        logIn(mobile);
        return settings;
    }
}
