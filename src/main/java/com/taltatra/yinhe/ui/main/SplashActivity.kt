/*
 * Shows the splash screen for 1.5 seconds, then either goes straight to MainActivity or asks the
 * user to accept the usage agreement. The check reads the "agree_use_app" flag from the shared
 * prefs inside a main-thread coroutine started in initData. The agreement dialogs are built only
 * when first shown, and each gets a listener holding this activity. enterMainActivity is static,
 * so any code holding the activity can restore the saved user and move on.
 */
package com.taltatra.yinhe.ui.main

import android.app.Dialog
import android.content.Intent
import app.bean.UserBean
import app.common.PrefsHolder
import app.common.UserSession
import listener.NeedAgreeListener
import listener.UseAgreementListener
import com.taltatra.yinhe.R
import com.taltatra.yinhe.ui.BaseActivity
import com.taltatra.yinhe.widget.NeedAgreeDialog
import com.taltatra.yinhe.widget.UseAgreementDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    override fun getLayoutRes() = R.layout.activity_splash

    companion object {
        const val DEFAULT_INDEX = 0
        fun enterMainActivity(activity: SplashActivity) {
            // An empty stored string makes Gson return null, so the session falls back to a blank
            // UserBean instead of staying unset.
            val loginUserInfo = PrefsHolder.getPrefs().getString("login_userInfo", "")
            val userBean = UserSession.getGson().fromJson(loginUserInfo, UserBean::class.java)
            UserSession.user = userBean ?: UserBean()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    var splashJob: Job? = null
    /**
     * Built lazily, so neither dialog exists when the flag is already true.
     */
    val useAgreementDialog: Dialog by lazy {
        UseAgreementDialog(this).apply { callback = UseAgreementListener(this@SplashActivity) }
    }
    val needAgreeDialog: Dialog by lazy {
        NeedAgreeDialog(this).apply { callback = NeedAgreeListener(this@SplashActivity) }
    }

    override fun initData() {
        splashJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1500)
            if (PrefsHolder.getPrefs().getBoolean("agree_use_app", false)) {
                enterMainActivity(this@SplashActivity)
            } else {
                useAgreementDialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a splash closed within the 1.5 second delay from opening MainActivity
        // or showing a dialog on a destroyed activity.
        splashJob?.cancel()
    }
}
