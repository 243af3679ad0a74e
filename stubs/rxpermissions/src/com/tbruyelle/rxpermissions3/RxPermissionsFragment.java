// Stand-in for RxPermissions (served by no registry here), written from the app's calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** The headless fragment RxPermissions adds: it makes the request and hands the answer on. */
public class RxPermissionsFragment extends Fragment {
    /**
     * Only one pending emitter: a second request replaces it, whereas RxPermissionsFragment keeps
     * one subject per permission.
     */
    private ObservableEmitter<Boolean> emitter;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1 || emitter == null) {
            return;
        }
        // an empty result means the request was interrupted: nothing was granted
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        emitter.onNext(granted);
        emitter.onComplete();
        emitter = null;
    }
}
