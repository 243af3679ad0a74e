// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year, month and day wheels (those that type switches on) over the dates from startDate to endDate;
 * the month and day wheels list only the dates of that range in the chosen year and month.
 */
public class TimePickerView extends BasePickerView {
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final Calendar start;
    private final Calendar end;
    /** Values of the first items of the month (0-based) and day wheels. */
    private int monthFrom;
    private int dayFrom;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31);
        // type needs three entries here, while the library defaults it to year, month and day
        // shown.
        wvYear = addWheel(pickerOptions.type[0]);
        wvMonth = addWheel(pickerOptions.type[1]);
        wvDay = addWheel(pickerOptions.type[2]);
        for (WheelView wheelView : new WheelView[]{wvYear, wvMonth, wvDay}) {
            wheelView.setOnItemSelectedListener(index -> select(start.get(Calendar.YEAR) + wvYear.getCurrentItem(),
                    monthFrom + wvMonth.getCurrentItem(), dayFrom + wvDay.getCurrentItem()));
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        options.date = date;
        select(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** Fills the wheels for the given date, moved into the range, and turns them to it. */
    private void select(int year, int month, int day) {
        Calendar date = new GregorianCalendar(year, month, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date = date.before(start) ? start : date.after(end) ? end : date;
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        monthFrom = startYear ? start.get(Calendar.MONTH) : 0;
        int monthTo = endYear ? end.get(Calendar.MONTH) : 11;
        dayFrom = startYear && month == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayTo = endYear && month == end.get(Calendar.MONTH) ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvYear.setAdapter(new ArrayWheelAdapter<>(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年")));
        wvYear.setCurrentItem(year - start.get(Calendar.YEAR));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(range(monthFrom + 1, monthTo + 1, "月")));
        wvMonth.setCurrentItem(month - monthFrom);
        wvDay.setAdapter(new ArrayWheelAdapter<>(range(dayFrom, dayTo, "日")));
        wvDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - dayFrom);
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        return items;
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(new GregorianCalendar(start.get(Calendar.YEAR) + wvYear.getCurrentItem(),
                    monthFrom + wvMonth.getCurrentItem(), dayFrom + wvDay.getCurrentItem()).getTime(), v);
        }
    }
}
