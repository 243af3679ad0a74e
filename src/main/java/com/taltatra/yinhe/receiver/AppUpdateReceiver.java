/*
 * Launches the package installer when a download started elsewhere finishes, but only if the
 * download id in the broadcast equals the static downloadId and the static pendingFile is an
 * existing regular file whose path ends in ".apk". The two static fields form a one-shot handoff:
 * the code that starts the download must set both first, and a matching broadcast clears both
 * before the file is checked.
 */
package com.taltatra.yinhe.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 软件更新下载完成管理接收器
 */
public final class AppUpdateReceiver extends BroadcastReceiver {

    //=================================== 静态属性与方法 =============================================

    public static long downloadId = 0L;
    /**
     * Read and cleared by onReceive; a broadcast whose id does not match leaves both fields
     * unchanged.
     */
    public static File pendingFile = null;
    
    //===================================== 重写的方法 ===============================================
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is turned into a null action, so it fails the equals check instead of
        // throwing.
        if (context == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent == null ? null : intent.getAction())) return;
        // -1000L is the fallback when the broadcast carries no download id.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1000L);
        // Also filters the state after a handled download, when the field has been reset to 0L.
        if (AppUpdateReceiver.downloadId != downloadId) return;
        // Both fields are cleared before the file checks, so a rejected file still uses up the
        // pending state.
        AppUpdateReceiver.downloadId = 0L;
        File file = AppUpdateReceiver.pendingFile;
        AppUpdateReceiver.pendingFile = null;
        if (file == null || !file.exists() || !file.isFile() || !file.getAbsolutePath().endsWith(".apk")) return;
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // Needed because a receiver's Context is not an Activity, and starting an activity from it
        // requires a new task.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.taltatra.yinhe.fp", file);
        } else {
            uri = Uri.fromFile(file);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }//onReceive
    
}
