// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a picker view is built from; the app writes the fields directly. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hours, minutes, seconds get a wheel (this stand-in has the first three). */
    public boolean[] type;
    public String textContentTitle;
    public int textColorConfirm;
    public int textColorCancel;
    /** Range of the time picker; null means 1900-01-01 and 2100-12-31. */
    public Calendar startDate;
    public Calendar endDate;
    /** Date the time picker starts on; null means now. */
    public Calendar date;
    /** The app always sets it: this stand-in always shows in a Dialog. */
    public boolean isDialog;

    /**
     * buildType is ignored, while the library picks the options or time layout by it.
     */
    public PickerOptions(int buildType) {
    }
}
