/*
 * Shows any URL in a WebView, with a title bar and a JavaScript bridge. launch passes the URL and
 * title as intent extras, and initView closes the activity when the URL is missing. initData turns
 * on JavaScript and DOM storage and tags the user agent. It registers this activity as the script
 * object "android" and stores the session token as the app_token cookie. Page scripts can call
 * forward, which is run on the view's UI thread.
 */
package com.taltatra.yinhe.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import app.common.UserSession
import app.listener.JsForwardRunnable
import com.orhanobut.logger.Logger
import com.taltatra.yinhe.R
import com.taltatra.yinhe.R.id as ViewIds
import com.taltatra.yinhe.YHApplication
import com.taltatra.yinhe.ui.BaseActivity

class WebViewActivity : BaseActivity() {
    override fun getLayoutRes() = R.layout.activity_webview
    private var title: String? = null

    companion object {
        /**
         * The default title is empty, so onReceivedTitle fills the bar with the page's own title.
         */
        fun launch(context: Context?, url: String?, title: String? = "") {
            context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    /**
     * Only methods with this annotation are callable from the page. They run on a WebView
     * background thread, not the UI thread, so the work is posted to the view.
     */
    @JavascriptInterface
    fun forward(target: String?) {
        findViewById<WebView>(ViewIds.webView).post(JsForwardRunnable(this, target))
    }

    override fun initView() {
        val url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        if (url.isNullOrEmpty()) {
            val application = YHApplication.instance
            if (!TextUtils.isEmpty("url为空")) {
                Toast.makeText(application, "url为空", Toast.LENGTH_SHORT).show()
            }
            finish()
            return
        }
        findViewById<TextView>(ViewIds.tvTlbTitle).text = title
        findViewById<WebView>(ViewIds.webView).apply {
            loadUrl(url)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        findViewById<WebView>(ViewIds.webView).settings.also {
            it.javaScriptEnabled = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.domStorageEnabled = true
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Appends ";yhApp" to the existing user agent, so every request from this view carries
            // it.
            it.userAgentString = it.userAgentString + ";yhApp"
        }
        // Page scripts reach this activity as window.android.
        findViewById<WebView>(ViewIds.webView).addJavascriptInterface(this, "android")
        // When no user is logged in, the token stays empty and the cookie is set as "app_token=".
        var token: String? = ""
        if (UserSession.INSTANCE.isLoggedIn()) {
            token = UserSession.user.token
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie("https://m.webapp.example", "app_token=$token")
        // Writes the cookie to persistent storage instead of leaving it only in memory.
        cookieManager.flush()
    }

    override fun initListener() {
        findViewById<WebView>(ViewIds.webView).webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Logger.t("WebView")
                    .d("lineNumber====" + consoleMessage?.lineNumber())
                Logger.t("WebView")
                    .d("message====" + consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (this@WebViewActivity.title.isNullOrEmpty()) {
                    findViewById<TextView>(ViewIds.tvTlbTitle).text = title
                }
            }
        }
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        findViewById<WebView>(ViewIds.webView).webViewClient = WebViewClient()
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the activity only at the first
        // page.
        if (findViewById<WebView>(ViewIds.webView).canGoBack()) {
            findViewById<WebView>(ViewIds.webView).goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any load in progress and releases the WebView's resources when the activity goes
        // away.
        findViewById<WebView>(ViewIds.webView)?.apply {
            stopLoading()
            destroy()
        }
    }

}
