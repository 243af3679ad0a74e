/*
 * Shows a payment page in a WebView and hands it the purchase details. The amount, an optional
 * title and a PayWayBean come from the launching intent. initView starts loading the bean's
 * h5PayUrl, or closes at once if that URL is missing. initData and initListener set up the
 * WebView. When that exact URL finishes loading, the page's getAPPData script function is called
 * with the API URL, the session token, the amount and the channel id. Back presses walk the web
 * history first.
 */
package com.taltatra.yinhe.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import app.bean.PayWayBean
import app.common.UserSession
import com.orhanobut.logger.Logger
import com.taltatra.yinhe.R
import com.taltatra.yinhe.R.id as ViewIds
import com.taltatra.yinhe.YHApplication
import com.taltatra.yinhe.ui.BaseActivity
import org.json.JSONObject

class WebPayActivity : BaseActivity() {
    override fun getLayoutRes() = R.layout.activity_webview
    private var amount: Int = 0
    private lateinit var payWay: PayWayBean
    private var title: String? = null

    companion object {
    }

    override fun initView() {
        amount = intent.getIntExtra("amount", 0)
        title = intent.getStringExtra("title")
        // The caller must pass a PayWayBean under "payWay"; a missing extra makes this cast fail.
        payWay = intent.getSerializableExtra("payWay") as PayWayBean
        if (payWay.h5PayUrl.isNullOrEmpty()) {
            val application = YHApplication.instance
            if (!TextUtils.isEmpty("支付链接为空")) {
                Toast.makeText(application, "支付链接为空", Toast.LENGTH_SHORT).show()
            }
            finish()
            return
        }
        findViewById<TextView>(ViewIds.tvTlbTitle).text = title
        findViewById<WebView>(ViewIds.webView).apply {
            loadUrl(payWay.h5PayUrl)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        findViewById<WebView>(ViewIds.webView).settings.also {
            it.javaScriptEnabled = true
            // Pages are always fetched fresh, and http content inside an https page is never
            // loaded.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.domStorageEnabled = true
            it.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    override fun initListener() {
        findViewById<WebView>(ViewIds.webView).webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Logger.t("WebPay")
                    .d("lineNumber====" + consoleMessage?.lineNumber())
                Logger.t("WebPay")
                    .d("message====" + consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page's own title is used only when the intent gave no title or an empty one.
                if (this@WebPayActivity.title.isNullOrEmpty()) {
                    findViewById<TextView>(ViewIds.tvTlbTitle).text = title
                }
            }
        }
        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Once the pay page has loaded, hand the payment parameters to its script
                if (url == payWay.h5PayUrl) {
                    // JSONObject.toString() yields a JavaScript object literal, so with amount 100
                    // the call becomes
                    // getAPPData({"apiUrl":…,"token":…,"coin":100,"channelId":…}). A redirect or a
                    // sub-page whose URL differs from h5PayUrl gets no call.
                    val jsonObject = JSONObject().apply {
                        put("apiUrl", payWay.h5Url)
                        put("token", UserSession.user.token)
                        put("coin", amount)
                        put("channelId", payWay.id)
                    }
                    findViewById<WebView>(ViewIds.webView).loadUrl("javascript:getAPPData($jsonObject)")
                }
            }
        }
    }

    override fun onBackPressed() {
        // Returns to the previous page inside the WebView and closes the activity only when there
        // is no history left.
        if (findViewById<WebView>(ViewIds.webView).canGoBack()) {
            findViewById<WebView>(ViewIds.webView).goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(ViewIds.webView)?.apply {
            stopLoading()
            destroy()
        }
    }

}
