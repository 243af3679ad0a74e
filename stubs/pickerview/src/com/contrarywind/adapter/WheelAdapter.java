// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.contrarywind.adapter;

/** The items a WheelView shows; each is drawn as its toString(). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
