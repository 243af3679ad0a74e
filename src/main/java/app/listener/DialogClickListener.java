/*
 * Handles the choices from three dialogs. Kind 0 stores the picked gender index, and kind 1 starts
 * the camera or the gallery for a profile photo; both work on MyInfoActivity. The SettingsActivity
 * constructor gives kind 2, which sends the revoke-account request. In the photo flow, the gallery
 * choice goes through a runtime permission request whose result MyInfoDateListener.accept handles.
 */
package app.listener;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.mvvm.requests.RevokeAccountRequest;
import app.mvvm.requests.SettingsHideLoading;
import app.mvvm.requests.SettingsSuccessPoster;
import app.request.RequestPromise;

import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.ui.mine.SettingsActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;

    public DialogClickListener(com.taltatra.yinhe.ui.mine.MyInfoActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * Only this constructor gives kind 2, so the cast to SettingsActivity in the default branch
     * matches the target it stores.
     */
    public DialogClickListener(SettingsActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                MyInfoActivity activity = (MyInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog's item position is written as-is, so the position order in the gender
                // dialog decides the stored value.
                activity.getViewModel().sexData.setValue(which);
                break;
            case 1:
                activity = (MyInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Position 0 starts the camera and position 1 the gallery; any other position does
                // nothing.
                if (which == 0) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File cacheDir;
                    // External cache is used only when external storage is mounted; otherwise the
                    // photo goes under the app's internal cache.
                    if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
                        cacheDir = activity.getExternalCacheDir();
                        cacheDir = new File(cacheDir, "temp_images");
                    } else {
                        cacheDir = activity.getCacheDir();
                        cacheDir = new File(cacheDir, "temp_images");
                    }
                    // The temp_images folder has to exist before the camera app can write the file
                    // into it.
                    if (!cacheDir.exists())
                        cacheDir.mkdirs();
                    // The current time in milliseconds makes each photo name distinct, so an
                    // earlier capture is not overwritten.
                    File file = new File(cacheDir, "YH_" + System.currentTimeMillis() + ".jpg");
                    Uri fromFile;
                    // From Android N on, a file URI handed to another app is rejected. The photo
                    // location is therefore shared as a FileProvider content URI under the given
                    // authority.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fromFile = FileProvider.getUriForFile(activity, "com.taltatra.yinhe.fp", file);
                        Intrinsics.checkNotNullExpressionValue(fromFile,
                                "{\n            FileProvider.getUriForFile(context, \"com.taltatra.yinhe.fp\", file)\n        }");
                    } else {
                        fromFile = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(fromFile, "Uri.fromFile(this)");
                    }
                    // The URI is kept on the activity before launch, because a capture written to
                    // the output extra location gives no data of its own.
                    activity.photoUri = fromFile;
                    intent.putExtra("output", fromFile);
                    activity.startActivityForResult(intent, activity.requestCodeCamera);
                } else if (which == 1) {
                    // From Android M on, read storage access must be granted at run time; the
                    // request emits a Boolean that MyInfoDateListener receives.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new MyInfoDateListener(activity, 1));
                    } else {
                        activity.openMatisse();
                    }
                }
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsViewModel viewModel = settingsActivity.getViewModel();
                // The loading flag is posted before the request. The success and completion
                // handlers are attached before request() starts the call, so neither outcome is
                // missed.
                viewModel.loading.postValue(Boolean.TRUE);
                RequestPromise requestPromise = viewModel.request(new RevokeAccountRequest(viewModel, null));
                requestPromise.setOnSuccess(new SettingsSuccessPoster(viewModel));
                requestPromise.setOnComplete(new SettingsHideLoading(viewModel));
                requestPromise.request();
        }
    }
}
