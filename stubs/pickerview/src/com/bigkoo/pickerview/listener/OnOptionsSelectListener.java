// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the three wheel positions when the options picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
