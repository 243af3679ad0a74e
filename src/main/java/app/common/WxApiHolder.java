/*
 * Lazily creates a single WeChat API client from the activity current at first use and checks
 * whether the WeChat app is installed. warnIfWxNotInstalled shows a short toast on the current
 * activity and returns true when the app is missing, so callers can stop a WeChat action early.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltatra.yinhe.YHApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WxApiHolder {
    public final static WxApiHolder INSTANCE = null;
    /**
     * Kotlin's default lazy is synchronized, so the client is created only once even under
     * concurrent first calls.
     */
    public static final Lazy wxApiLazy = LazyKt.lazy(WxApiHolder.WxApiProvider.INSTANCE);


    public static final IWXAPI getWxApi() {
        return (IWXAPI) wxApiLazy.getValue();
    }

    // Shows a toast and returns true when WeChat is not installed.
    public static final boolean warnIfWxNotInstalled() {
        boolean notInstalled = false;
        if (!getWxApi().isWXAppInstalled()) {
            // The toast uses whichever activity is current at the time of the check.
            Context context = YHApplication.Companion.getInstance().getCurrentActivity();
            String message = "未安装微信";
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            notInstalled = true;
        } else {
            notInstalled = false;
        }

        return notInstalled;
    }


    public static final class WxApiProvider extends Lambda<IWXAPI>  implements Function0<IWXAPI> {
        public final static WxApiHolder.WxApiProvider INSTANCE = new WxApiHolder.WxApiProvider();

        public WxApiProvider (){
            super(0);
        }

        @Override
        public final IWXAPI invoke(){
            // Runs only on first access; later calls reuse this client even after that activity
            // has finished.
            Activity  baseActivity = YHApplication.Companion.getInstance().getCurrentActivity();
            return WXAPIFactory.createWXAPI(baseActivity, "YOUR_WECHAT_APP_ID");
        }
    }
}
