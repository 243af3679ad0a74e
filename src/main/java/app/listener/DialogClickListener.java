package app.listener;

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

import java.io.File;
import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;

    public DialogClickListener(com.taltatra.yinhe.ui.mine.MyInfoActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    /**
     * This constructor always selects kind 2, the account revocation branch.
     */
    public DialogClickListener(SettingsActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MyInfoActivity activity = (MyInfoActivity) this.target;
                MyInfoActivity.Companion companion = MyInfoActivity.Companion;
                j.a_2.e(activity, "this$0");
                // The chosen item index is stored as is, so the dialog's item order defines the
                // stored value.
                activity.getViewModel().sexData.setValue(i);
                break;
            case 1:
                activity = (MyInfoActivity) this.target;
                companion = MyInfoActivity.Companion;
                j.a_2.e(activity, "this$0");
                // Index 0 opens the camera, 1 the gallery; any other index does nothing.
                if (i == 0) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File cacheDir;
                    // External cache when storage is mounted, internal cache otherwise; both use a
                    // temp_images subfolder, created if absent.
                    if (j.a_2.a("mounted", Environment.getExternalStorageState())) {
                        cacheDir = activity.getExternalCacheDir();
                        cacheDir = new File(cacheDir, "temp_images");
                    } else {
                        cacheDir = activity.getCacheDir();
                        cacheDir = new File(cacheDir, "temp_images");
                    }
                    if (!cacheDir.exists())
                        cacheDir.mkdirs();
                    // The millisecond timestamp gives each capture its own file name.
                    File file = new File(cacheDir, "YH_" + System.currentTimeMillis() + ".jpg");
                    Uri fromFile;
                    if (Build.VERSION.SDK_INT >= 24) {
                        fromFile = FileProvider.getUriForFile(activity, "com.taltatra.yinhe.fp", file);
                        j.a_2.d(fromFile,
                                "{\n            FileProvider.getUriForFile(context, \"com.taltatra.yinhe.fp\", file)\n        }");
                    } else {
                        fromFile = Uri.fromFile(file);
                        j.a_2.b(fromFile, "Uri.fromFile(this)");
                    }
                    // Kept so the result handler can find the photo the camera writes to this
                    // output Uri.
                    activity.photoUri = fromFile;
                    intent.putExtra("output", fromFile);
                    activity.startActivityForResult(intent, activity.requestCodeCamera);
                } else if (i == 1) {
                    // From API 23 storage read access is requested at runtime; the result goes to
                    // MyInfoDateListener.accept.
                    if (Build.VERSION.SDK_INT >= 23) {
                        t1.c_2 permissions = new t1.c_2(activity);
                        String[] permissionNames = new String[1];
                        permissionNames[0] = "android.permission.READ_EXTERNAL_STORAGE";
                        Object trigger = t1.c_2.b;
                        k2.i_2 triggerSource = new k2.i_2<>(trigger);
                        c2.f_2 source = new com.tbruyelle.rxpermissions3.a_2(permissions, permissionNames).a(triggerSource);
                        Objects.requireNonNull(source, "source is null");
                        c2.e_2 observable = source instanceof c2.e_2 ? (c2.e_2) source : new k2.h_2<>(source);
                        MyInfoDateListener permissionConsumer = new MyInfoDateListener(activity, 1);
                        f2.b_2 errorConsumer = h2.a_2.d;
                        f2.a_2 completeAction = h2.a_2.b;
                        f2.b_2 subscribeConsumer = h2.a_2.c;
                        observable.a(new j2.b_2<>(permissionConsumer, errorConsumer, completeAction, subscribeConsumer));
                    } else {
                        activity.openMatisse();
                    }
                }
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                j.a_2.e(settingsActivity, "this$0");
                SettingsViewModel viewModel = settingsActivity.getViewModel();
                // Loading is raised before the request; onComplete lowers it, and both callbacks
                // are attached before request() is called.
                viewModel.loading.postValue(Boolean.TRUE);
                RequestPromise requestPromise = viewModel.request(new RevokeAccountRequest(viewModel, null));
                requestPromise.setOnSuccess(new SettingsSuccessPoster(viewModel));
                requestPromise.onComplete = new SettingsHideLoading(viewModel);
                requestPromise.request();
        }
    }
}
