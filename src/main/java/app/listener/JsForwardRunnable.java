/*
 * Carries a web page's forward request over to the screen that hosts the page. The runnable holds
 * the activity and the requested target. run compares the host of the page now loaded in the
 * activity's webView with the host of the activity's "url" extra, and it acts only when the two
 * match.
 */
package app.listener;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import app.common.ViewUtilsKt;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.mine.WebViewActivity;

/**
 * Runs the web page's forward(target) call on the main thread: "login" opens the login screen,
 * any other target closes the page. Only a page on the host that the app opened may do either.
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
        // The WebView is looked up at run time, so the host compared is that of the page showing
        // now, not of the page that made the call.
        WebView webView = activity.findViewById(R.id.webView);
        if (!TextUtils.equals(Uri.parse(String.valueOf(webView.getUrl())).getHost(),
                Uri.parse(String.valueOf(activity.getIntent().getStringExtra("url"))).getHost())) {
            return;
        }
        // "login" is matched exactly; a null target closes the screen, as any other value does.
        if ("login".equals(target)) {
            ViewUtilsKt.startActivity(activity, LoginActivity.class);
        } else {
            activity.finish();
        }
    }
}
