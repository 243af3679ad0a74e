/*
 * Routes clicks from several screens and dialogs through one View.OnClickListener. Each public
 * constructor accepts one concrete screen or dialog and pairs it with a fixed integer code. The
 * private primary constructor stops any other pairing from being built, so the unchecked casts in
 * the handlers always match the stored target. onClick switches on that code and calls one private
 * handler, which casts target back and acts on it. The update handler also writes the download id
 * and destination file into AppUpdateReceiver, and a later click reads that id to refuse a second
 * download.
 */
package app.ui.listener

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.common.UserSession
import app.common.ViewUtilsKt.startActivity
import app.mvvm.requests.AlwaysTrueFilter
import app.mvvm.requests.ExchangeListUpdater
import app.mvvm.requests.PayWayListRequest
import com.taltatra.yinhe.R
import com.taltatra.yinhe.YHApplication
import com.taltatra.yinhe.receiver.AppUpdateReceiver
import com.taltatra.yinhe.ui.BaseActivity
import com.taltatra.yinhe.ui.article.ArticleDetailActivity
import com.taltatra.yinhe.ui.article.ExpertInfoActivity
import com.taltatra.yinhe.ui.login.LoginActivity
import com.taltatra.yinhe.ui.match.MatchDetailActivity
import com.taltatra.yinhe.ui.mine.CoinDetailActivity
import com.taltatra.yinhe.ui.mine.ExchangeBeanActivity
import com.taltatra.yinhe.ui.prediction.PredictionActivity
import com.taltatra.yinhe.ui.prediction.PredictionRecordActivity
import com.taltatra.yinhe.widget.AppUpdateDialog
import com.taltatra.yinhe.widget.NeedAgreeDialog
import com.taltatra.yinhe.widget.PredictDialog
import com.taltatra.yinhe.widget.SeeMessageDialog
import java.io.File

/**
 * Shared click listener; [type] selects the action performed on [target].
 */
class ClickHandler private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : View.OnClickListener {
    /**
     * Codes 0 through 8 follow the constructor order, and onClick must use the same numbers.
     * Adding a target means adding a constructor and a branch with a matching code.
     */
    constructor(target: BaseActivity) : this(0, target)

    constructor(target: ArticleDetailActivity) : this(1, target)

    constructor(target: MatchDetailActivity) : this(2, target)

    constructor(target: CoinDetailActivity) : this(3, target)

    constructor(target: ExchangeBeanActivity) : this(4, target)

    constructor(target: PredictionActivity) : this(5, target)

    constructor(target: AppUpdateDialog) : this(6, target)

    constructor(target: NeedAgreeDialog) : this(7, target)

    constructor(target: SeeMessageDialog) : this(8, target)

    private fun goBack(view: View) {
        val baseActivity = target as BaseActivity
        baseActivity.onBackPressed()
    }

    /**
     * Does nothing while viewModel.articleDetail holds no value. Otherwise it opens
     * ExpertInfoActivity and passes the article's userId as the "id" extra.
     */
    private fun openExpertInfo(view: View) {
        val articleDetailActivity = target as ArticleDetailActivity
        val article = articleDetailActivity.viewModel.articleDetail.value
        if (article != null) {
            articleDetailActivity.startActivity(
                Intent(
                    articleDetailActivity,
                    ExpertInfoActivity::class.java
                ).putExtra("id", article.userId)
            )
        }
    }

    /**
     * Logged-in users get a PredictDialog opened at the view model's lastLoadedIndex. Everyone
     * else is sent to LoginActivity instead, and no dialog is shown.
     */
    private fun predictOrLogin(view: View) {
        val matchDetailActivity = target as MatchDetailActivity
        if (UserSession.INSTANCE.isLoggedIn()) {
            val predictDialog = PredictDialog(matchDetailActivity)
            predictDialog.showForecast(matchDetailActivity.getViewModel().lastLoadedIndex)
        } else {
            startActivity(matchDetailActivity, LoginActivity::class.java)
        }
    }

    private fun pickMonth(view: View) {
        val coinDetailActivity = target as CoinDetailActivity
        coinDetailActivity.dialog.show()
    }

    /**
     * A null or empty exchange list means the pay ways have not been loaded. In that case the
     * handler issues a PayWayListRequest, lets ExchangeListUpdater take the result, and returns
     * without showing the dialog, so the user must click again once the list is filled. Only a
     * non-empty list opens the dialog directly.
     */
    private fun choosePayWay(view: View) {
        val exchangeBeanActivity = target as ExchangeBeanActivity
        val beans = exchangeBeanActivity.viewModel.exchangeList.value
        if (beans == null || beans.isEmpty()) {
            val model = exchangeBeanActivity.viewModel
            val promise = model.request(PayWayListRequest(model, null))
            promise.setOnSuccess { ExchangeListUpdater(model).invoke(it) }
            promise.errorFilter = { AlwaysTrueFilter.INSTANCE.invoke(it) }
            promise.request()
        } else {
            exchangeBeanActivity.showWayDialog()
        }
    }

    private fun openPredictionRecord(view: View) {
        val predictionActivity = target as PredictionActivity
        startActivity(predictionActivity, PredictionRecordActivity::class.java)
    }

    /**
     * Runs a chain of guards, and each one shows a toast and returns early: a download already
     * recorded in AppUpdateReceiver, a missing or empty download URL, and, from API 26, no
     * permission to install packages. Only after all three pass is the APK download enqueued.
     */
    private fun updateApp() {
        val appUpdateDialog = target as AppUpdateDialog
        val appUpdateBean = appUpdateDialog.updateInfo!!
        // A nonzero downloadId marks a download that this handler already enqueued. A second click
        // therefore only shows a toast instead of starting another download.
        if (AppUpdateReceiver.downloadId.toInt() != 0) {
            val application = YHApplication.instance
            if (!TextUtils.isEmpty("下载中...")) {
                Toast.makeText(application, "下载中...", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (appUpdateBean.downloadUrl == null || appUpdateBean.downloadUrl!!.isEmpty()) {
            val application = YHApplication.instance
            if (!TextUtils.isEmpty("下载地址为空")) {
                Toast.makeText(application, "下载地址为空", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // canRequestPackageInstalls exists only from API 26. There, the user is sent to the system
        // screen that lets this package install apps, and the download is not started on this
        // click.
        if (Build.VERSION.SDK_INT >= 26 && !appUpdateDialog.context.packageManager.canRequestPackageInstalls()) {
            val application = YHApplication.instance
            if (!TextUtils.isEmpty("请开启安装应用设置")) {
                Toast.makeText(application, "请开启安装应用设置", Toast.LENGTH_SHORT).show()
            }
            val intent = Intent(
                "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                Uri.parse("package:" + appUpdateDialog.context.packageName)
            )
            // NEW_TASK lets the settings screen start even when the dialog's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appUpdateDialog.context.startActivity(intent)
            return
        }
        val context = appUpdateDialog.context
        // The APK goes to app_upgrade/yh.apk under the external cache when external storage is
        // mounted, otherwise under the internal cache. The path is fixed either way, so any stale
        // copy is removed first.
        val file = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) File(
            context.externalCacheDir,
            "app_upgrade/yh.apk"
        ) else File(context.cacheDir, "app_upgrade/yh.apk")
        if (file.exists()) {
            file.delete()
        }
        val downloadManager = appUpdateDialog.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(appUpdateBean.downloadUrl))
        request.setTitle(appUpdateDialog.context.getString(R.string.app_name))
        request.setDestinationUri(Uri.fromFile(file))
        // The returned id and the target file are stored on AppUpdateReceiver, so the guard at the
        // top of this method sees the pending download.
        AppUpdateReceiver.downloadId = downloadManager.enqueue(request)
        AppUpdateReceiver.pendingFile = file
        // A forced update leaves the dialog on screen after the download is queued. Optional
        // updates close the dialog.
        if (appUpdateBean.forceUpdate) {
            return
        }
        appUpdateDialog.dismiss()
    }

    /**
     * Dismisses first and then runs the dialog's callback, so the callback always runs with the
     * dialog already closed.
     */
    private fun acknowledge(view: View) {
        val dialog = target as NeedAgreeDialog
        dialog.dismiss()
        dialog.callback.invoke()
    }

    private fun closeMessage(view: View) {
        val seeMessageDialog = target as SeeMessageDialog
        seeMessageDialog.dismiss()
    }

    /**
     * Any code other than 0 to 7 falls to closeMessage, and the constructors can only produce 8
     * for that. updateApp is the only handler that ignores the clicked view.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> goBack(view)
            1 -> openExpertInfo(view)
            2 -> predictOrLogin(view)
            3 -> pickMonth(view)
            4 -> choosePayWay(view)
            5 -> openPredictionRecord(view)
            6 -> updateApp()
            7 -> acknowledge(view)
            else -> closeMessage(view)
        }
    }
}
