/*
 * WebView console hook that logs each message's line number and text under the PredictWebView tag,
 * then keeps the default handling.
 */
package com.taltatra.yinhe.widget;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.orhanobut.logger.Logger;

/**
 * 用于控制台输出日志信息
 */
public final class LoggingChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A null message is logged as null instead of throwing.
        Logger.t("PredictWebView").d("lineNumber====" + (consoleMessage == null ? null : consoleMessage.lineNumber()));
        Logger.t("PredictWebView").d("message====" + (consoleMessage == null ? null : consoleMessage.message()));
        return super.onConsoleMessage(consoleMessage);
    }
}
