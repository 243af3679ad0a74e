// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Three linked wheels: the second lists the children of the first's item, the third those of the
 * second's; moving a wheel starts the ones after it on their first item.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wv1 = addWheel(true);
        wv2 = addWheel(true);
        wv3 = addWheel(true);
        wv1.setOnItemSelectedListener(index -> select(index, 0, 0));
        wv2.setOnItemSelectedListener(index -> select(wv1.getCurrentItem(), index, 0));
    }

    /**
     * A null options2Items or options3Items fails in select here, unlike the library, which hides
     * that wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        select(0, 0, 0);
    }

    /** Turns the wheels to these positions; setPicker has given them their items. */
    public void setSelectOptions(int option1, int option2, int option3) {
        select(option1, option2, option3);
    }

    private void select(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        wv2.setAdapter(new ArrayWheelAdapter<>(items2.get(option1)));
        wv2.setCurrentItem(option2);
        wv3.setAdapter(new ArrayWheelAdapter<>(items3.get(option1).get(option2)));
        wv3.setCurrentItem(option3);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), v);
        }
    }
}
