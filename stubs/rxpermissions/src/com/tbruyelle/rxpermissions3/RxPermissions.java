// Stand-in for RxPermissions (served by no registry here), written from the app's calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

/** Asks the user for runtime permissions through a headless fragment of the activity. */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true, then completes, when every permission is granted, false when any is refused. Nothing
     * is asked when all are granted already; the request is made when the observable is subscribed to.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag("permissions");
                    if (fragment == null) {
                        fragment = new RxPermissionsFragment();
                        fragmentManager.beginTransaction().add(fragment, "permissions").commitNow();
                    }
                    // Asks for every listed permission, granted ones too; RxPermissions asks only
                    // for those not yet granted and lets overlapping requests share one answer per
                    // permission.
                    fragment.request(permissions, emitter);
                    return;
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }
}
