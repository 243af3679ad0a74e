/*
 * Drives the account screens end to end under Robolectric against the API server that AppTest
 * starts. Each test fills forms through view bindings and reads SMS codes from the server's log
 * through smsCode. It runs the main looper with idle or waitFor, because replies arrive on other
 * threads. It then checks toasts, whether buttons are enabled, the stored session and which
 * activities have finished. Each test uses its own mobile number, because AppTest starts the
 * server only once per JVM and never resets it, while the app's session and prefs are cleared
 * before each test.
 */
package com.taltatra.yinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.bean.UserBean;
import app.common.PrefsHolder;
import app.common.UserSession;

import com.taltatra.yinhe.databinding.ActivityFindPwdOneBindingImpl;
import com.taltatra.yinhe.databinding.ActivityFindPwdTwoBindingImpl;
import com.taltatra.yinhe.databinding.ActivityLoginBinding;
import com.taltatra.yinhe.databinding.ActivityRegisterBindingImpl;
import com.taltatra.yinhe.ui.login.FindPwdOneActivity;
import com.taltatra.yinhe.ui.login.FindPwdTwoActivity;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.login.RegisterActivity;
import com.taltatra.yinhe.ui.main.MainActivity;

/** Login, register and find password. */
public class AccountTest extends AppTest {

    @Test
    public void registerThenLogInByPasswordAndByCode() {
        // Opens the mine tab and its login link, then the register link. next() starts each
        // activity the previous one launched.
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tvTabMine).performClick();
        idle();
        main.findViewById(R.id.tvLogin).performClick();
        LoginActivity login = next(main);
        login.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = next(login);

        ActivityRegisterBindingImpl form = (ActivityRegisterBindingImpl) register.getBinding();
        form.phoneEdit.setText("13700000001");
        form.pinCodeView.performClick();
        // The button disables itself once its countdown starts; the test waits for that before
        // reading the code from the SMS log.
        waitFor(() -> !form.pinCodeView.isEnabled());
        assertFalse(register.isFinishing());
        form.codeEdit.setText(smsCode("13700000001"));
        form.passwordEdit.setText("secret1");
        form.confirmPasswordEdit.setText("secret1");
        idle();
        // With every field filled but the agreement box unticked, the button stays disabled;
        // ticking the box enables it.
        assertFalse(form.registerButton.isEnabled());
        form.agreeCheckBox.performClick();
        idle();
        assertTrue(form.registerButton.isEnabled());
        form.registerButton.performClick();
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The login screen stayed under the register screen, so after registering the test uses
        // that login screen's binding directly.
        ActivityLoginBinding binding = login.getBinding();
        binding.phoneEdit.setText("13700000001");
        // On this tab captchaEdit takes the password, and rememberPwdCheckBox is the box the login
        // button waits for, as loginFormRules also shows.
        binding.captchaEdit.setText("secret1");
        binding.rememberPwdCheckBox.performClick();
        idle();
        binding.loginButton.performClick();
        waitFor(login::isFinishing);
        // A successful login stores the user with a non-empty token and writes that token into the
        // login_userInfo preference.
        String token = UserSession.user.getToken();
        assertFalse(token.isEmpty());
        assertTrue(PrefsHolder.getPrefs().getString("login_userInfo", "").contains(token));

        LoginActivity byCode = start(new Intent(main, LoginActivity.class));
        ActivityLoginBinding codeForm = byCode.getBinding();
        // Clicking registerText switches the login screen to the code tab, where passwordEdit
        // takes the SMS code.
        codeForm.registerText.performClick();
        codeForm.phoneEdit.setText("13700000001");
        codeForm.pinCodeView.performClick();
        waitFor(() -> !codeForm.pinCodeView.isEnabled());
        codeForm.passwordEdit.setText(smsCode("13700000001"));
        codeForm.rememberPwdCheckBox.performClick();
        idle();
        codeForm.loginButton.performClick();
        waitFor(byCode::isFinishing);
        // The second login issues a token different from the first.
        assertNotEquals(token, UserSession.user.getToken());
    }

    /** "Get code" refuses an empty mobile; the button follows the agreement and the tab's fields. */
    @Test
    public void loginFormRules() {
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ActivityLoginBinding form = login.getBinding();
        // On the code tab with an empty mobile, the get-code click is refused with a toast before
        // any request is sent. The button stays enabled and the loading dialog is never
        // initialized.
        form.registerText.performClick();
        form.pinCodeView.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(form.pinCodeView.isEnabled());
        assertFalse(login.loadingDialog.isInitialized());

        // Still on the code tab, the mobile, captchaEdit and the ticked box are not enough to
        // enable the button; only filling passwordEdit enables it.
        form.phoneEdit.setText("13700000002");
        form.captchaEdit.setText("secret2");
        form.rememberPwdCheckBox.performClick();
        idle();
        assertFalse(form.loginButton.isEnabled());
        form.passwordEdit.setText("123456");
        idle();
        assertTrue(form.loginButton.isEnabled());
        // The button stays enabled across the forgetPwdText click, and unticking
        // rememberPwdCheckBox disables it again.
        form.forgetPwdText.performClick();
        idle();
        assertTrue(form.loginButton.isEnabled());
        form.rememberPwdCheckBox.performClick();
        idle();
        assertFalse(form.loginButton.isEnabled());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndWrongCode() {
        RegisterActivity register = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ActivityRegisterBindingImpl form = (ActivityRegisterBindingImpl) register.getBinding();
        form.phoneEdit.setText("13700000003");
        form.pinCodeView.performClick();
        waitFor(() -> !form.pinCodeView.isEnabled());
        // The real code is read once and reused. The wrong code is picked so it always differs
        // from it, using 111111 if the real one happens to be 000000.
        String code = smsCode("13700000003");
        form.codeEdit.setText(code);
        form.passwordEdit.setText("secret3");
        form.confirmPasswordEdit.setText("secret4");
        form.agreeCheckBox.performClick();
        idle();
        form.registerButton.performClick();
        // The mismatch toast appears right at the click, with no waiting, and after idling it is
        // still the only toast.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, ShadowToast.shownToastCount());

        form.confirmPasswordEdit.setText("secret3");
        form.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        form.registerButton.performClick();
        // The wrong code is checked on the server, so the test waits for the second toast, and the
        // screen stays open.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // The code can be asked for again once the countdown has run out.
        assertTrue(form.pinCodeView.getText().toString().matches("\\d+s"));
        // The countdown runs on the main looper, so moving that looper's clock forward 60 seconds
        // is enough to end it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(form.pinCodeView.isEnabled());
        assertEquals(register.getString(R.string.get_pin_code), form.pinCodeView.getText().toString());
        // A countdown cut off by taking the view off the window leaves it ready to ask again.
        form.pinCodeView.performClick();
        waitFor(() -> !form.pinCodeView.isEnabled());
        // Reinserting the view at its old index keeps the row's order. The reset shows without
        // running the looper.
        ViewGroup row = (ViewGroup) form.pinCodeView.getParent();
        int at = row.indexOfChild(form.pinCodeView);
        row.removeView(form.pinCodeView);
        row.addView(form.pinCodeView, at);
        assertTrue(form.pinCodeView.isEnabled());
        assertEquals(register.getString(R.string.get_pin_code), form.pinCodeView.getText().toString());
    }

    @Test
    public void loginShowsTheServersErrors() {
        // The account is made directly through the API, so only the login screen is driven.
        account("13700000004", "secret4");
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ActivityLoginBinding form = login.getBinding();
        form.phoneEdit.setText("13700000004");
        // A wrong password on the password tab: the server's error becomes the first toast.
        form.captchaEdit.setText("wrong");
        form.rememberPwdCheckBox.performClick();
        idle();
        form.loginButton.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // Next comes the code tab with a wrong code. After both errors nobody is logged in and the
        // screen stays open.
        form.registerText.performClick();
        form.pinCodeView.performClick();
        waitFor(() -> !form.pinCodeView.isEnabled());
        String code = smsCode("13700000004");
        form.passwordEdit.setText(code.equals("000000") ? "111111" : "000000");
        idle();
        form.loginButton.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
    }

    /** An answer 10000 (here to the mine tab's calls with a stale token) clears the user and opens login. */
    @Test
    public void answer10000ClearsTheUserAndOpensLogin() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // saveUser persists this user, so clearing it later can be seen in the login_userInfo
        // preference.
        UserSession.INSTANCE.saveUser(new UserBean("stale", "13700000005", "", "", "", "", ""));
        main.findViewById(R.id.tvTabMine).performClick();
        waitFor(() -> !UserSession.INSTANCE.isLoggedIn());
        idle();
        // Clearing the user writes the string "null" into the preference, not an empty value.
        assertEquals("null", PrefsHolder.getPrefs().getString("login_userInfo", ""));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // both calls answer 10000 and each opens login; one login screen stays
        LoginActivity first = next(main);
        // The second call's login screen may be started later, so the test waits for it before
        // taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        LoginActivity second = next(main);
        // isFinishing on the first screen shows it was closed, not just covered by the second.
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }

    @Test
    public void findPasswordInTwoStepsThenLogIn() {
        // An account with the old password exists before the flow starts.
        account("13700000006", "old6");
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.getBinding().noticeText.performClick();
        FindPwdOneActivity one = next(login);
        ActivityFindPwdOneBindingImpl first = (ActivityFindPwdOneBindingImpl) one.getBinding();
        // mboundView1 takes the mobile and mboundView2 the code. Clicking mboundView4 submits this
        // step.
        first.mboundView1.setText("13700000006");
        first.pinCodeTextView.performClick();
        waitFor(() -> !first.pinCodeTextView.isEnabled());
        first.mboundView2.setText(smsCode("13700000006"));
        idle();
        first.mboundView4.performClick();
        // Step two starts asynchronously, so the test waits for the started activity instead of
        // calling next at once.
        waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        FindPwdTwoActivity two = next(one);

        ActivityFindPwdTwoBindingImpl second = (ActivityFindPwdTwoBindingImpl) two.getBinding();
        // Different passwords are refused with an immediate toast; once they match, the form
        // submits.
        second.mboundView1.setText("new6");
        second.mboundView2.setText("new7");
        idle();
        second.submitButton.performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        second.mboundView2.setText("new6");
        idle();
        second.submitButton.performClick();
        waitFor(two::isFinishing);
        LoginActivity again = next(two);
        // nothing of find password, and no older login screen, is left under the new one
        assertTrue(login.isFinishing() && one.isFinishing());

        ActivityLoginBinding form = again.getBinding();
        form.phoneEdit.setText("13700000006");
        // Logging in with the new password shows that the change reached the server.
        form.captchaEdit.setText("new6");
        form.rememberPwdCheckBox.performClick();
        idle();
        form.loginButton.performClick();
        waitFor(again::isFinishing);
        assertTrue(UserSession.INSTANCE.isLoggedIn());
    }
}
