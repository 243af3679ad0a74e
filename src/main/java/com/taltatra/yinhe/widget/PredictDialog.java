/*
 * Half-height bottom sheet that hosts a WebView page for a game forecast. onCreate configures the
 * WebView and writes an app_token cookie from the user session. It also exposes this dialog to
 * page scripts as the android object, and that object's closePredict and predictTip calls are
 * posted to the view's thread as PredictRunnable tasks. showForecast shows the dialog before
 * loading the page, so on first use onCreate has already created webView when the URL with the
 * game id is loaded.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taltatra.yinhe.R;

import app.common.UserSession;

import dialog.PredictRunnable;

public final class PredictDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public WebView webView;

    public PredictDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_predict);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            params.height = metrics.heightPixels / 2;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        webView = findViewById(R.id.webView);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // With no cache, each opening fetches the page from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDomStorageEnabled(true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A marker is appended to the default user agent instead of replacing it.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + ";yhApp");
        webView.addJavascriptInterface(this, "android");
        // cookie
        String url = "https://m.app-host.example";
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieValue = "";
        if (UserSession.INSTANCE.isLoggedIn()) {
            // The token is added only for a logged-in user.
            cookieValue = UserSession.user.getToken();
        }
        cookieManager.setCookie(url, "app_token=" + cookieValue);
        // flush writes the cookie to persistent storage.
        cookieManager.flush();
        webView.setWebChromeClient(new LoggingChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    @JavascriptInterface
    public final void closePredict() {
        // Script bridge calls arrive on a background thread, so the work is posted to the
        // WebView's own thread.
        webView.post(new PredictRunnable(this));
    }

    @JavascriptInterface
    public final void predictTip(String tip) {
        webView.post(new PredictRunnable(tip));
    }

    public final void showForecast(int gameId) {
        show();
        webView.loadUrl("https://m.app-host.example/forecast.html?id=" + gameId);
    }
}
