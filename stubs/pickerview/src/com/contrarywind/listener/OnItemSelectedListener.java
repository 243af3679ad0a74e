// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.contrarywind.listener;

/** Told the index a WheelView stops on after a drag or a fling. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
