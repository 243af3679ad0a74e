package com.taltatra.yinhe.widget;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import log.Logger;

/**
 * 用于控制台输出日志信息
 */
public final class LoggingChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Guards against a null message. The line and the text are logged separately.
        Logger.forTag("PredictWebView").log("lineNumber====" + (consoleMessage == null ? null : consoleMessage.lineNumber()));
        Logger.forTag("PredictWebView").log("message====" + (consoleMessage == null ? null : consoleMessage.message()));
        // Returns the default handler's result, so default console handling is unchanged.
        return super.onConsoleMessage(consoleMessage);
    }
}
