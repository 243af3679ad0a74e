package app.listener;

import app.common.ViewUtilsKt;

import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.mine.WebViewActivity;

/**
 * Runs the web page's forward(target) call on the main thread: "login" opens the login screen,
 * any other target closes the page.
 */
public final class JsForwardRunnable implements Runnable {
    public final WebViewActivity activity;
    public final String target;

    public JsForwardRunnable(WebViewActivity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void run() {
        if ("login".equals(target)) {
            ViewUtilsKt.startActivity(activity, LoginActivity.class);
        } else {
            activity.finish();
        }
    }
}
